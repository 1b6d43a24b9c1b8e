/*
 * Loads one native ad through the Google Mobile Ads AdLoader and later copies its assets into the
 * views held by a CustomNativeView. load keeps the delivered ad in nativeAd and signals the
 * callback, while NativeAdFailureListener handles failures. bindView reads that shared field, so
 * it does nothing until a load has succeeded. destroy releases the ad and clears the field, so
 * binding stops until the next load.
 */
package ads

import adapter.NativeAdAdapter
import adapter.NativeAdCallback
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.cem.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import config.AdConfig

class NativeAdController(
    val adUnitId: String?
) : NativeAdAdapter {

    companion object {
        @JvmField
        val TAG: String = AdConfig.TAG
    }

    /**
     * Holds the ad from the latest successful load. It is replaced on each load, cleared by
     * destroy and read by bindView.
     */
    var nativeAd: NativeAd? = null

    override fun load(
        context: Context,
        callback: NativeAdCallback
    ): NativeAdAdapter {
        // Agar Ad Unit ID hi nahi hai, to yahin se wapas chalen
        if (adUnitId == null) {
            // No request is made and no callback method is called, so the caller gets this adapter
            // back with nothing loaded.
            return this
        }

        // The options accept media of any aspect ratio and put the AdChoices icon at the top
        // right.
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { loadedAd ->
                // An ad still held from an earlier load is released first.
                nativeAd?.destroy()
                nativeAd = loadedAd
                callback.load()
            }
            .withAdListener(
                NativeAdFailureListener(callback, this)
            )
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()

        // The request runs asynchronously, so this method returns before either the ad lambda or
        // the failure listener runs.
        adLoader.loadAd(AdRequest.Builder().build())
        return this
    }

    override fun bindView(customNativeView: CustomNativeView) {
        try {
            if (adUnitId == null) {
                return
            }

            val currentAd = nativeAd ?: return
            var store = currentAd.store
            val advertiser = currentAd.advertiser
            val headline = currentAd.headline
            val body = currentAd.body
            val cta = currentAd.callToAction
            val starRating = currentAd.starRating
            val icon = currentAd.icon

            // Without a NativeAdView container there is nothing to register the assets on, so
            // binding stops here.
            val nativeAdView = customNativeView.nativeAdView ?: return

            customNativeView.callToActionView?.let {
                nativeAdView.callToActionView = it
            }

            customNativeView.primaryView?.let {
                nativeAdView.headlineView = it
            }

            customNativeView.mediaView?.let {
                nativeAdView.mediaView = it
            }

            // Bind Secondary View (Store or Advertiser)
            customNativeView.secondaryView?.visibility = View.VISIBLE
            // Picks the secondary text: the store name for store ads, otherwise a non-empty
            // advertiser, otherwise an empty string. The same secondary view is registered as
            // storeView or advertiserView to match.
            store = when {
                CustomNativeView.isStoreAd(nativeAd) -> { // Store ads show the store name
                    nativeAdView.storeView = customNativeView.secondaryView
                    store
                }
                !TextUtils.isEmpty(advertiser) -> {
                    nativeAdView.advertiserView = customNativeView.secondaryView
                    advertiser
                }
                else -> {
                    ""
                }
            }

            customNativeView.primaryView?.text = headline
            // --- CTA Button Styling and Binding ---
            customNativeView.callToActionView?.let { ctaView ->
                // Bigger CTA text
                ctaView.textSize = 18f
                val lowerCaseCta = cta?.lowercase()
                // Lowercases the text and then capitalizes only its first character, so "INSTALL
                // NOW" becomes "Install now". A null or empty CTA passes through unchanged.
                val formattedCta = if (lowerCaseCta.isNullOrEmpty()) lowerCaseCta else {
                    val firstChar = lowerCaseCta[0]
                    buildString {
                        append(firstChar.uppercaseChar())
                        append(lowerCaseCta.substring(1))
                    }
                }
                ctaView.text = formattedCta ?: cta
                ctaView.isAllCaps = false

            }
            // When a secondary view exists, it shows the store or advertiser text and the rating
            // bar is hidden. The star rating is bound only when there is no secondary view and the
            // rating is above zero, on a 5-point scale.
            customNativeView.secondaryView?.let {
                it.text = store
                it.visibility = View.VISIBLE
                customNativeView.ratingBar?.visibility = View.GONE
            } ?: run {
                if (starRating != null && starRating > 0) {
                    customNativeView.ratingBar?.visibility = View.VISIBLE
                    customNativeView.ratingBar?.max = 5
                    customNativeView.ratingBar?.rating = starRating.toFloat()
                    customNativeView.ratingBar?.let { nativeAdView.starRatingView = it }
                }
            }

            if (icon != null) {
                customNativeView.iconView?.visibility = View.VISIBLE
                customNativeView.iconView?.setImageDrawable(icon.drawable)
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                customNativeView.iconView?.visibility = View.INVISIBLE
            }

            customNativeView.tertiaryView?.let {
                it.text = body
                nativeAdView.bodyView = it
            }

            val finalAd = nativeAd ?: return
            // The ad is registered last, after every asset view above has been assigned to
            // nativeAdView.
            nativeAdView.setNativeAd(finalAd)
        } catch (e: Exception) {
            // Any exception during binding is logged and swallowed, which can leave the views
            // partly filled.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }

    override fun destroy() {
        // Releases the ad and clears the field, so bindView returns early until a new load
        // succeeds.
        nativeAd?.destroy()
        nativeAd = null
        Log.d(TAG, "destroy: ")
    }
}
