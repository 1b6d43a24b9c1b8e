/*
 * Loads one AppLovin MAX native ad for a fixed ad unit and draws it into a CustomNativeView.
 * loadAd creates the loader with a listener that writes the loaded ad back into loadedAd. renderAd
 * needs both fields, so it only draws after a successful load and before destroy.
 */
package app.ads

import adapter.NativeAdAdapter
import adapter.NativeAdCallback
import android.content.Context
import android.view.LayoutInflater
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.cem.admodule.manager.CustomNativeView
import com.google.android.gms.ads.nativead.MediaView
import app.ads3.DeckRepository
import com.example.appgame.R
import util.ViewUtils

class NativeAdProvider(private val adUnitId: String) : NativeAdAdapter {

    var adLoader: MaxNativeAdLoader? = null
    var loadedAd: MaxAd? = null


    override fun loadAd(context: Context, callback: NativeAdCallback): NativeAdAdapter {
        adLoader = MaxNativeAdLoader(adUnitId, context)
        adLoader?.setNativeAdListener(
            NativeAdLoadListener(
                this@NativeAdProvider,
                callback
            )
        )
        // Loading is asynchronous, so the returned adapter holds no ad until the listener fires.
        adLoader?.loadAd()
        return this
    }


    override fun renderAd(customNativeView: CustomNativeView) {
        try {
            val inflatedView = LayoutInflater.from(customNativeView.context)
                .inflate(R.layout.avia_admob_native_ad_with_loading, customNativeView, false)

            customNativeView.addView(inflatedView)
            val binding = AviaAdmobNativeAdWithLoadingBinding.bind(inflatedView)

            val adView = createAdView(customNativeView)
            // If no ad has loaded yet, the inflated layout stays in the container and nothing is
            // rendered.
            val ad = loadedAd ?: return

            adLoader?.render(adView, ad)
            adView.findViewById<MediaView>(R.id.ad_media)?.let { ViewUtils.hide(it) }
            binding.root.removeAllViews()
            binding.root.addView(adView)
            customNativeView.backgroundView?.removeAllViews()
        } catch (e: Exception) {
            // Any failure while inflating, binding or rendering hides the whole container instead
            // of propagating.
            ViewUtils.hide(customNativeView)
            e.printStackTrace()
        }
    }

    override fun destroy() {
        adLoader?.destroy()
        adLoader = null
        // Clearing both fields makes a later renderAd return early until loadAd runs again.
        loadedAd = null
    }

    companion object {
        val TAG = DeckRepository.LOG_TAG

        /**
         * Binds only the views the container actually has, so a missing view leaves that asset
         * unbound in the template.
         */
        fun createAdView(customNativeView: CustomNativeView): MaxNativeAdView {
            val builder = MaxNativeAdViewBinder.Builder(customNativeView.templateType)
            customNativeView.primaryView?.let { builder.setTitleTextViewId(it.id) }
            customNativeView.tertiaryView?.let { builder.setBodyTextViewId(it.id) }
            customNativeView.iconView?.let { builder.setIconImageViewId(it.id) }
            customNativeView.callToActionView?.let { builder.setCallToActionButtonId(it.id) }

            return MaxNativeAdView(builder.build(), customNativeView.context)
        }
    }
}
