/*
 * Logs the Firebase app instance id at debug level when its task succeeds; a failed task is
 * ignored.
 */
package analytics

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Completion of the Firebase app instance id task: the id, when there is one, is logged. */
class AppInstanceIdLogger : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) Log.d("FirebaseAnalytics", "appInstanceId: ${task.result}")
    }
}
