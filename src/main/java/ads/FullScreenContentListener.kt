/*
 * One FullScreenContentCallback shared by several ad holders, with type choosing how owner is
 * cast: 0 AppOpenAdManager, 1 InterstitialAdManager, 2 SessionState, any other
 * AdManagerInterstitialAdapter. Each event sets or clears that holder's ad, showing flag and
 * last-shown time as needed, then relays to its listener or callback. Each branch casts without
 * checking, so an owner that does not match its type throws ClassCastException.
 */
package ads

import ads2.AdManagerInterstitialAdapter
import ads2.SessionState
import android.util.Log
import com.cem.admodule.enums.AdNetwork
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FullScreenContentListener(val owner: Any, val type: Int) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        when (type) {
            1 -> { super.onAdClicked(); val listener = (owner as InterstitialAdManager).listener }
            3 -> {
                super.onAdClicked()
                val callback = (owner as AdManagerInterstitialAdapter).callback
            }

            else -> super.onAdClicked()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        when (type) {
            // Clears the ad, so a new load is needed, and restarts the interval clock from the
            // moment the user closes the ad.
            0 -> {
                val manager = owner as AppOpenAdManager
                manager.appOpenAd = null
                manager.isShowing = false
                manager.listener?.onAdDismissed(AdNetwork.ADMOB)
                manager.lastShownTime = System.currentTimeMillis()
            }

            // The listener is called before interstitialAd is cleared.
            1 -> {
                super.onAdDismissedFullScreenContent()
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdDismissedFullScreenContent:${manager.unitId}")
                manager.listener?.onAdDismissed(AdNetwork.ADMOB)
                manager.interstitialAd = null
            }

            // Mirrors the app-open branch: drop the ad, reset showing, restart the interval clock.
            2 -> {
                val state = owner as SessionState
                state.ad = null
                state.isShowing = false
                state.listener?.onAdDismissed(AdNetwork.ADMOB)
                state.lastShownTime = System.currentTimeMillis()
            }

            else -> {
                // The Ad Manager adapter reports the ADX network rather than ADMOB.
                super.onAdDismissedFullScreenContent()
                val adapter = owner as AdManagerInterstitialAdapter
                Log.d(
                    AdManagerInterstitialAdapter.TAG,
                    "onAdDismissedFullScreenContent:${adapter.adUnitId}"
                )
                adapter.ad = null
                adapter.callback?.onAdDismissed(AdNetwork.ADX)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (type) {
            // Leaves appOpenAd and isShowing as they were, so a later showAdIfAvailable can try
            // the same ad again.
            0 -> {
                super.onAdFailedToShowFullScreenContent(error)
                (owner as AppOpenAdManager).listener?.onAdFailedToShow(error.message)
            }

            // Passes the error code as text, not the message, and drops the ad so the next showAd
            // needs a new load.
            1 -> {
                super.onAdFailedToShowFullScreenContent(error)
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdFailedToShowFullScreenContent:${manager.unitId}")
                manager.listener?.onAdFailedToShow(error.code.toString())
                manager.interstitialAd = null
            }

            2 -> {
                super.onAdFailedToShowFullScreenContent(error)
                (owner as SessionState).listener?.onAdFailedToShow(error.message)
            }

            else -> {
                super.onAdFailedToShowFullScreenContent(error)
                val adapter = owner as AdManagerInterstitialAdapter
                Log.d(
                    AdManagerInterstitialAdapter.TAG,
                    "onAdFailedToShowFullScreenContent:${adapter.adUnitId}"
                )
                // Drops the ad, as the interstitial branch does, and passes the error code as
                // text.
                adapter.ad = null
                adapter.callback?.onAdFailedToShow(error.code.toString())
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when (type) {
            // Clears the ad as soon as it appears and starts the interval from show time;
            // dismissal later moves lastShownTime forward again.
            0 -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as AppOpenAdManager
                manager.isShowing = true
                manager.appOpenAd = null
                manager.lastShownTime = System.currentTimeMillis()
                manager.listener?.onAdShown(AdNetwork.ADMOB)
            }

            // Only notifies; interstitialAd stays set until dismissal or a failed show.
            1 -> {
                super.onAdShowedFullScreenContent()
                val manager = owner as InterstitialAdManager
                Log.d(InterstitialAdManager.TAG, "onAdShowedFullScreenContent:${manager.unitId}")
                manager.listener?.onAdShown(AdNetwork.ADMOB)
            }

            // Unlike the app-open branch, this keeps state.ad until dismissal.
            2 -> {
                super.onAdShowedFullScreenContent()
                val state = owner as SessionState
                state.isShowing = true
                state.lastShownTime = System.currentTimeMillis()
                state.listener?.onAdShown(AdNetwork.ADMOB)
            }

            else -> {
                super.onAdShowedFullScreenContent()
                val adapter = owner as AdManagerInterstitialAdapter
                Log.d(
                    AdManagerInterstitialAdapter.TAG,
                    "onAdShowedFullScreenContent:${adapter.adUnitId}"
                )
                adapter.callback?.onAdShown(AdNetwork.ADX)
            }
        }
    }
}
