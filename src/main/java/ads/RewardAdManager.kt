/*
 * Loads a rewarded ad inside the activity's lifecycle coroutine scope. RewardedLoadCallback in
 * mode 0 turns the SDK callback into a suspended AdResult. On success the ad is kept in
 * rewardedAd, the caller is told through onAdLoaded and a paid-event logger is attached. On
 * failure the error is cast to a String and passed to onAdFailed.
 */
package ads

import adapter.RewardedAdapter
import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callbacks.RewardedCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import result.AdFailure
import result.AdResult
import result.AdSuccess

class RewardAdManager(val adUnitId: String?) : RewardedAdapter {
    var rewardedAd: RewardedAd? = null
    /**
     * The activity must be an AppCompatActivity or the cast throws. If that lifecycle is destroyed
     * while the coroutine is suspended, the coroutine is cancelled and neither callback method
     * runs.
     */
    override fun loadRewardAd(activity: Activity, callback: RewardedCallback): RewardedAdapter {
        (activity as AppCompatActivity).lifecycleScope.launch {
            // A null ad unit ID is a failure at once.
            val result = suspendCancellableCoroutine<AdResult> { continuation ->
                adUnitId?.let { adUnitId ->
                    val adRequest = AdRequest.Builder().build()
                    RewardedAd.load(
                        activity,
                        adUnitId,
                        adRequest,
                        RewardedLoadCallback(continuation, 0)
                    )
                } ?: continuation.resume(AdFailure("adUnit null"))
            }
            when (result) {
                is AdSuccess<*> -> {
                    val rewardedAd = result.value as RewardedAd
                    this@RewardAdManager.rewardedAd = rewardedAd
                    Log.d("Admob", "onAdLoaded: ${rewardedAd.responseInfo.mediationAdapterClassName}")
                    callback.onAdLoaded(this@RewardAdManager)
                    // The paid-event listener is attached only after the caller has already been
                    // told the ad loaded.
                    rewardedAd.setOnPaidEventListener(
                        RewardedPaidEventLogger(rewardedAd)
                    )
                }

                is AdFailure -> {
                    Log.d("CemRewardAdManager", "load: onLoadedFailed $adUnitId")
                    callback.onAdFailed(result.error as String)
                }
            }
        }
        return this
    }
}
