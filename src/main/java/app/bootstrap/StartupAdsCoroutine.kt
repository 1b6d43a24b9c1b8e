/*
 * Launches a child coroutine in the given scope and returns Unit at once, without waiting for it.
 * The child runs loadData, then starts the ad SDKs with a default AdConfig. When they are ready,
 * compareAndSet lets handleFirstOpen run only if navigated was still false, so the splash moves on
 * once at most.
 */
package app.bootstrap

import app.ads2.AdSdkInit
import app.config.AdConfig
import com.example.appgame.view.activity.StartViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The splash's start-up: the SDK keys are loaded, the ad SDKs and consent set up, then the splash
 * moves on unless its timer already has.
 */
class StartupAdsCoroutine(val activity: StartViewActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        scope.launch {
            activity.loadData()
            AdSdkInit.initializeAdSdks(activity, AdConfig()) {
                if (activity.navigated.compareAndSet(false, true)) activity.handleFirstOpen()
            }
        }
        return Unit
    }
}
