/*
 * prepare does nothing. createChannel returns a high-importance channel without registering it, so
 * the caller must still pass it to NotificationManager.createNotificationChannel.
 */
package compat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The notification channel of the push messages (API 26 and up). */
object NotificationChannelHelper {
    fun prepare() {}

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
}
