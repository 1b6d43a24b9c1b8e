/*
 * Blocks its thread until Remote Config has fetched and activated, then returns the task's
 * Boolean. On any exception it prints the error and returns Unit instead. The constructor only
 * keeps activity and drops the completion.
 */
package app.bootstrap

import com.example.appgame.view.activity.StartViewActivity
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Fetches and activates the remote config the SDK keys come from; it blocks, so it runs on the io dispatcher. */
class LoadSdkKeysCoroutine(val activity: StartViewActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        try {
            // Tasks.await throws if it is called on the main thread.
            Tasks.await(FirebaseRemoteConfig.getInstance().fetchAndActivate())
        } catch (e: Exception) {
            e.printStackTrace()
        }
}
