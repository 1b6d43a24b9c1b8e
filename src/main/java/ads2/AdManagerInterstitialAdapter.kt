/*
 * Wraps an Ad Manager interstitial. load hands the work to InterstitialLoadCoroutine in the
 * activity's lifecycle scope, which fills ad and listener on this object. show displays ad only
 * when both a unit id and an ad are held, and otherwise reports an ADX failure.
 */
package ads2

import adapters.InterstitialAdapter
import adapters.InterstitialCallback
import ads.FullScreenContentListener
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads3.DeckDataSource
import callbacks.AdCallback
import com.cem.admodule.enums.AdNetwork
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import kotlinx.coroutines.launch

class AdManagerInterstitialAdapter(val adUnitId: String?) : InterstitialAdapter {
    var ad: AdManagerInterstitialAd? = null
    var listener: AdCallback? = null
    var callback: InterstitialCallback? = null

    /**
     * The activity must be an AppCompatActivity or the cast throws, and the adapter is returned
     * before the ad arrives.
     */
    override fun load(activity: Activity, callback: AdCallback): InterstitialAdapter {
        (activity as AppCompatActivity).lifecycleScope.launch(block = InterstitialLoadCoroutine(this, callback, activity))
        return this
    }

    override fun show(activity: Activity, callback: InterstitialCallback?) {
        if (adUnitId != null && ad != null) {
            this.callback = callback
            ad?.fullScreenContentCallback = FullScreenContentListener(this, 3)
            ad?.show(activity)
        } else callback?.onAdFailed(AdNetwork.ADX)
    }

    companion object {
        val TAG = DeckDataSource.TAG
    }
}
