/*
 * Loads and renders one Google native ad. load builds an AdLoader whose NativeAdLoadedListener
 * receives this adapter and whose LoggingAdListener reports failures, and nativeAd stays null
 * until something assigns it. populate copies the held ad's assets into a CustomNativeView and
 * registers them with its NativeAdView. destroy releases the ad, so later populate calls draw
 * nothing.
 */
package ads2

import adapters.NativeAdCallback
import adapters.NativeAdProvider
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.ads3.DeckRepository
import com.cem.admodule.R
import com.cem.admodule.manager.CustomNativeView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import listeners.NativeAdLoadedListener

class NativeAdAdapter(val adUnitId: String?) : NativeAdProvider {
    var nativeAd: NativeAd? = null

    override fun load(context: Context, listener: NativeAdCallback): NativeAdProvider {
        // With no unit id nothing is requested and the listener is never called.
        if (adUnitId == null) return this
        var adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(16, this, listener))
            .withAdListener(LoggingAdListener(listener))
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(3)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .build()
        // The request runs asynchronously, and the adapter is returned before any ad or failure
        // arrives.
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
        return this
    }

    override fun populate(view: CustomNativeView) {
        try {
            // The template is applied before the null check, so the view gets its layout even when
            // no ad is held.
            view.setTemplateType(R.layout.my_template);
            if (adUnitId == null || nativeAd == null) return
            val store = nativeAd!!.getStore()
            val advertiser = nativeAd!!.getAdvertiser()
            var headline = nativeAd!!.getHeadline()
            val body = nativeAd!!.getBody()
            val cta = nativeAd!!.getCallToAction()
            val starRating = nativeAd!!.getStarRating()
            val icon = nativeAd!!.getIcon()
            val adView = view.nativeAdView
            if (adView != null) {
                if (view.callToActionView != null) {
                    adView.callToActionView = view.callToActionView
                }
                if (view.primaryView != null) {
                    adView.headlineView = view.primaryView
                }
                if (view.mediaView != null) {
                    adView.mediaView = view.mediaView
                }
                if (view.secondaryView != null) {
                    view.secondaryView!!.visibility = View.VISIBLE
                }
                // The secondary line prefers the store when CustomNativeView.hasOnlyStore says so,
                // then a non-empty advertiser, else an empty string, and the view role registered
                // on adView matches the chosen field.
                val msg: String?
                if (CustomNativeView.hasOnlyStore(nativeAd)) {
                    adView.storeView = view.secondaryView
                    msg = store
                } else if (TextUtils.isEmpty(advertiser).not()) {
                    adView.advertiserView = view.secondaryView
                    msg = advertiser
                } else msg = ""
                if (view.primaryView != null) {
                    view.primaryView!!.text = headline
                }
                if (view.callToActionView != null) {
                    view.callToActionView!!.text = cta
                }
                // A secondary view wins over the star rating. With one, the rating bar is hidden.
                // Without one, a rating such as 4.5 shows on a bar with max 5 and 4.5 stars, while
                // a null or 0 rating leaves the bar untouched.
                if (view.secondaryView != null) {
                    (view.secondaryView as TextView).text = msg
                    view.secondaryView!!.visibility = View.VISIBLE
                    if (view.ratingBar != null) {
                        view.ratingBar!!.visibility = View.GONE
                    }
                } else if (starRating != null && starRating > 0.0) {
                    if (view.ratingBar != null) {
                        view.ratingBar!!.visibility = View.VISIBLE
                    }
                    if (view.ratingBar != null) {
                        view.ratingBar!!.max = 5
                        view.ratingBar!!.rating = starRating.toFloat()
                    }
                    if (view.ratingBar != null) {
                        adView.starRatingView = view.ratingBar
                    }
                }
                if (icon != null) {
                    if (view.iconView != null) {
                        view.iconView!!.visibility = View.VISIBLE
                    }
                    if (view.iconView != null) {
                        view.iconView!!.setImageDrawable(icon.getDrawable())
                    }
                } else if (view.iconView != null) {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    view.iconView!!.visibility = View.INVISIBLE
                }
                if (view.tertiaryView != null) {
                    view.tertiaryView!!.text = body
                    adView.bodyView = view.tertiaryView
                }
                // Bound last, after every asset view has been assigned to adView.
                val ad = nativeAd ?: return
                adView.setNativeAd(ad)
            }
        } catch (e: Exception) {
            // Any exception during population is logged and swallowed, so the view may be left
            // partly filled.
            Log.d(TAG, "show: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Releases the ad and clears the field, so a second call does nothing and populate returns
     * early.
     */
    override fun destroy() {
        if (nativeAd != null)
            nativeAd!!.destroy()
        nativeAd = null
    }

    companion object {
        val TAG: String = DeckRepository.TAG
    }
}
