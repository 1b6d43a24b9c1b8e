/*
 * Loads and shows one interstitial ad for a fixed unit id. loadAd starts a load whose
 * InterstitialLoadCallback stores the ad here and reports to the LoadCallback. showAd attaches a
 * type-1 FullScreenContentListener, which clears the ad after dismissal or a failed show, so each
 * show needs a new load.
 */
package ads

import loading.LoadCallback
import errors.LoadError

import android.app.Activity

import app.ads3.InterstitialLog

import com.cem.admodule.enums.AdNetwork
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

import adcore.InterstitialAdapter
import adcore.InterstitialCallback

class InterstitialAdManager(val unitId: String) : InterstitialAdapter {
    /**
     * Set on a successful load; cleared on load failure, dismissal or a failed show.
     */
    var interstitialAd: InterstitialAd? = null
    var listener: InterstitialCallback? = null
    override fun loadAd(
        activity: Activity,
        callback: LoadCallback
    ): InterstitialAdapter {
        if (unitId != null) {
            InterstitialAd.load(
                activity,
                unitId.trim(),
                AdRequest.Builder().build(),
                InterstitialLoadCallback(this, callback)
            )
        } else {
            callback.onLoadFailed(LoadError("unitId null", -1))
        }
        // Returns before the load completes; the result comes through callback.
        return this
    }

    override fun showAd(
        activity: Activity,
        listener: InterstitialCallback
    ) {
        // Shows only when an ad is loaded; the passed listener hears the outcome either way.
        this.listener = listener
        if (unitId != null && interstitialAd != null) {
            // Attached before show so that show, dismiss and failure events reach this manager's
            // listener.
            interstitialAd!!.fullScreenContentCallback = FullScreenContentListener(this, 1)
            if (interstitialAd != null) {
                interstitialAd!!.show(activity)
            }
        } else {
            // With no ad, the listener passed now gets onAdDismissed at once.
            val currentListener = this.listener
            currentListener?.onAdDismissed(AdNetwork.ADMOB)
        }
    }

    companion object {
        val TAG = InterstitialLog.TAG
    }
}
