/*
 * Holds one string constant, TAG, in a single shared object.
 */
package config

object AdConfig {
    const val TAG = "AdmobNativeAd"
}
