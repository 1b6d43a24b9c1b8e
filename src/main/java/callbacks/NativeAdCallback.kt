/*
 * Implementers define onNativeLoaded and onNativeFailed; the other load names forward to them, and
 * load does nothing unless overridden.
 */
package callbacks

/**
 * Native load results: onNativeLoaded / onNativeFailed, also called onAdLoaded and onAdLoadFailed
 * or onAdFailed. load() is the no-argument form of a loaded ad, for a callback that knows its
 * adapter.
 */
interface NativeAdCallback {
    fun onNativeLoaded(view: NativeAdAdapter)

    fun onNativeFailed(error: String?)

    fun onAdLoaded(adapter: NativeAdAdapter) = onNativeLoaded(adapter)

    /**
     * Both failure names reach onNativeFailed with a non-null message.
     */
    fun onAdLoadFailed(message: String) = onNativeFailed(message)

    fun onAdFailed(message: String) = onNativeFailed(message)

    fun load() {}
}
