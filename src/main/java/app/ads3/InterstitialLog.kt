/*
 * Holds one constant: a log tag, the text InterstitialAdManager.
 */
package app.ads3

object InterstitialLog {
    const val TAG = "InterstitialAdManager"
}
