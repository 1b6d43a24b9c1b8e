/*
 * Relays AppLovin MAX display events for the ConfigState's ad to its interstitial callback, each
 * tagged AdNetwork.APPLOVIN; load events are ignored here.
 */
package app.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.cem.admodule.enums.AdNetwork

class AppLovinAdListener(@JvmField val adapter: ConfigState) : MaxAdListener {
   override fun onAdLoaded(ad: MaxAd) {

    }

   /**
    * onOpenAdLoaded is cleared before onAdDismissed runs; a null callback skips only the report.
    */
   override fun onAdHidden(ad: MaxAd) {
       adapter.onOpenAdLoaded = null
       adapter.interstitialCallback?.onAdDismissed(AdNetwork.APPLOVIN)
   }

   override fun onAdDisplayed(ad: MaxAd) {
       adapter.interstitialCallback?.onAdShown(AdNetwork.APPLOVIN)
   }

   override fun onAdClicked(ad: MaxAd) {
       adapter.interstitialCallback
    }

   override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

   override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        adapter.interstitialCallback?.onAdFailedToShow(error.message)
    }
}
