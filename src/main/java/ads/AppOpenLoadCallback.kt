/*
 * Receives the result of one app-open ad load and passes it back to the AppOpenAdManager and the
 * wrapped callback. On success it stores the ad and its load time, then attaches paid-event
 * logging and signals onLoaded. On failure it reports an error built from the load error message.
 */
package ads

import android.util.Log

import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

import java.util.Date

class AppOpenLoadCallback(val manager: AppOpenAdManager, val callback: CallbackAdapter, val adUnit : String) : AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.d(AppOpenAdManager.TAG, "onAdFailedToLoad admob: $adUnit ${error.message}")
        // A failure leaves manager.appOpenAd untouched, so an earlier loaded ad stays available.
        callback.onError(NullPointerException("Load open ad ${error.message}"))
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        ad.onPaidEventListener = OnPaidEventListener { adValue ->
            AppLog.logThirdPartyAdImpression(
                MyAppApplication.getInstance(),
                adValue = adValue,
                adUnitId = ad.adUnitId,
                mediationUnitId = ad.responseInfo.mediationAdapterClassName,
                adFormat = AppLog.FORMAT_APP_OPEN,
                source = "Admod"
            )
        }

        Log.d("Admob", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
        // Set before onLoaded, so code reacting to onLoaded already sees the new load time in
        // isAdAvailable.
        manager.loadTime = Date().time
        callback.onLoaded(manager)
    }
}
