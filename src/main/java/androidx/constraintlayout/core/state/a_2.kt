package androidx.constraintlayout.core.state

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Completion of a Firebase task; [kind] selects the handler (14: the app instance id, logged). */
class a_2(val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            else -> if (task.isSuccessful) Log.d("FirebaseAnalytics", "appInstanceId: ${task.result}")
        }
    }
}
