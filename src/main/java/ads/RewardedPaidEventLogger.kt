/*
 * Sends each paid event of one AdMob rewarded ad to AppLog as a rewarded impression, using the
 * application context.
 */
package ads

import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd

/** Logs the revenue of a rewarded ad. */
class RewardedPaidEventLogger(val ad: RewardedAd) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // The mediation adapter class name from the ad's response info fills ad_source and may be
        // null.
        AppLog.logThirdPartyAdImpression(
            MyAppApplication.getInstance(),
            adValue = adValue,
            adUnitId = ad.adUnitId,
            mediationUnitId = ad.responseInfo.mediationAdapterClassName,
            adFormat = AppLog.FORMAT_REWARDED,
            source = "Admod"
        )
    }
}
