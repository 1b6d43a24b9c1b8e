// Stand-in for AppLovin MAX native ads: the loader reports no fill to its listener.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
}

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) {
        this.listener = listener
    }

    /**
     * Always fails with no fill, where the real loader fetches one.
     */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            listener?.onNativeAdLoadFailed(adUnitId, object : MaxError {
                override val message = "No fill"
            })
        }
    }

    /**
     * Never renders, unlike the real loader.
     */
    fun render(view: MaxNativeAdView, ad: MaxAd): Boolean = false

    fun destroy() {
        listener = null
    }
}

class MaxNativeAd

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    companion object {
        /** Click on a rendered ad's view; there is never one here. */
        @JvmStatic
        fun b(ad: MaxNativeAd, view: View?) {}
    }
}

class MaxNativeAdViewBinder private constructor(val layoutResourceId: Int) {
    class Builder(private val layoutResourceId: Int) {
        /**
         * Ids are dropped; the real builder keeps them for binding.
         */
        fun setTitleTextViewId(id: Int): Builder = this
        fun setBodyTextViewId(id: Int): Builder = this
        fun setIconImageViewId(id: Int): Builder = this
        fun setCallToActionButtonId(id: Int): Builder = this
        fun build(): MaxNativeAdViewBinder = MaxNativeAdViewBinder(layoutResourceId)
    }
}
