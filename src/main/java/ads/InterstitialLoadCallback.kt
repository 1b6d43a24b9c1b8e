/*
 * Handles the result of one interstitial load for an InterstitialAdManager. A failure clears the
 * manager's ad and passes the message and code on as a LoadError. A success stores the ad,
 * notifies the LoadCallback, then attaches paid-event logging.
 */
package ads

import loading.LoadCallback
import errors.LoadError

import android.util.Log

import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(val manager: InterstitialAdManager, val callback: LoadCallback) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d(InterstitialAdManager.TAG, "load: onLoadFailed ${manager.unitId}")
        // Clearing on failure means a later showAd reports dismissal at once instead of showing an
        // older ad.
        manager.interstitialAd = null
        callback.onLoadFailed(LoadError(error.message, error.code))
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        Log.d(InterstitialAdManager.TAG, "load: onLoaded ${manager.unitId}")
        manager.interstitialAd = ad
        Log.d("Admob", "onAdLoaded: ${ad.responseInfo.mediationAdapterClassName}")
        callback.onLoaded(manager)
        // Attached after onLoaded returns, whereas the app-open callback sets its paid-event
        // listener before reporting the load.
        ad.onPaidEventListener = OnPaidEventListener {
            AppLog.logThirdPartyAdImpression(
                MyAppApplication.getInstance(),
                adValue = it,
                adUnitId = ad.adUnitId,
                mediationUnitId = ad.responseInfo.mediationAdapterClassName,
                adFormat = AppLog.FORMAT_INTERSTITIAL,
                source = "Admod"
            )
        }
    }
}
