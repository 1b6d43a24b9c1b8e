/*
 * Declares one network's native ad, whose default methods forward load to loadAd and bindView
 * through renderAd to populate, so an implementation overrides whichever name it uses. The
 * callback and rewarded types of other packages get names here.
 */
package adapter

import android.content.Context
import com.cem.admodule.manager.CustomNativeView

/**
 * One native ad of one network. Loading is load or loadAd, and filling the view is bindView,
 * renderAd or populate: an implementation overrides one name of each and the others forward to it.
 */
interface NativeAdAdapter {
    fun load(context: Context, callback: NativeAdCallback): NativeAdAdapter = loadAd(context, callback)

    /**
     * The default returns this adapter without loading or calling callback.
     */
    fun loadAd(context: Context, callback: NativeAdCallback): NativeAdAdapter = this

    fun bindView(customNativeView: CustomNativeView) = renderAd(customNativeView)

    fun renderAd(customNativeView: CustomNativeView) = populate(customNativeView)

    fun populate(view: CustomNativeView) {}

    fun bind(view: CustomNativeView?) {
        // A null view is skipped, so callers may pass an optional slot.
        if (view != null) bindView(view)
    }

    fun destroy()
}

typealias NativeAdCallback = callbacks.NativeAdCallback
typealias RewardedAdapter = adcore.RewardAdSource
