/*
 * Loads an AppLovin MAX rewarded ad for one unit and reports the outcome to RewardedCallback;
 * display, hide, click and display-failure events are ignored.
 */
package app.ads

import adcore.RewardAdSource
import android.app.Activity
import callbacks.RewardedCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxRewardedAd

/** The AppLovin MAX rewarded ad of one ad unit. */
class RewardAdLoader(val adUnit: String?) : RewardAdSource {
    override fun load(activity: Activity, callback: RewardedCallback): RewardAdSource {
        // A null unit fails at once with "adUnit null" and starts no load.
        if (adUnit == null) {
            callback.onAdFailed("adUnit null")
            return this
        }
        val ad = MaxRewardedAd.getInstance(adUnit, activity)
        ad.setListener(object : MaxAdListener {
            // The loader itself, not the MAX ad, is handed to onAdLoaded.
            override fun onAdLoaded(ad: MaxAd) = callback.onAdLoaded(this@RewardAdLoader)

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) = callback.onAdFailed(error.message)

            override fun onAdDisplayed(ad: MaxAd) {}

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        ad.loadAd()
        return this
    }
}
