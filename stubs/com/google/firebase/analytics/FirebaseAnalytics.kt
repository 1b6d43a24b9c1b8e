// Stand-in for Firebase Analytics: events are only written to the log, nothing leaves the machine.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAnalytics private constructor() {
    /**
     * Complete at once with a fixed value; Firebase gives the app instance id.
     */
    val appInstanceId: Task<String> = Tasks.forResult("")

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
