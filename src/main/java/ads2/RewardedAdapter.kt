/*
 * Holds a rewarded ad unit and loads it through RewardedLoadCoroutine in the activity's lifecycle
 * scope. The coroutine stores the loaded ad in rewardedAd and reports to the callback.
 */
package ads2

import adapters.RewardedAdProvider
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callbacks.AdCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.launch

class RewardedAdapter(val adUnitId: String?) : RewardedAdProvider {
    var rewardedAd: RewardedAd? = null
    override fun load(activity: Activity, callback: AdCallback): RewardedAdProvider {
        (activity as AppCompatActivity).lifecycleScope.launch(block = RewardedLoadCoroutine(this, activity, callback))
        return this
    }
}
