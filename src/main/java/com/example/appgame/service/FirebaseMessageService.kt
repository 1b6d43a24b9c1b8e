/*
 * Turns each incoming push message that carries a notification payload into a system notification
 * that opens MainActivity when tapped. The tap intent is wrapped in a PendingIntent, and the
 * notification is built on a channel named after the app package. On Android O and later that
 * channel is registered just before posting. Messages with only a data payload produce nothing.
 */
package com.example.appgame.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.example.appgame.MainActivity
import com.example.appgame.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import compat.NotificationChannelHelper

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Builds the notification from the message bundle when it carries notification data
        val notification = message.notification ?: return

        // Starts MainActivity in a fresh, cleared task, and the action string marks the launch as
        // coming from a notification.
        val intent = Intent(this, MainActivity::class.java).apply {
            action = "NOTIFICATION_SEND"
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent and
        // replace its extras. FLAG_IMMUTABLE exists only from API 23, hence the version check.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The package name doubles as the channel id, so the builder and the channel must use this
        // same value or the notification is not shown on Android O and later.
        val channelId = applicationContext.packageName

        // A blank or missing title falls back to a fixed text, while the body is shown exactly as
        // sent and may be null.
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentIntent(pendingIntent)
            .setColor(ContextCompat.getColor(this, R.color.notification_color))
            .setContentTitle(
                if (notification.title.isNullOrBlank()) "You have new messages" else notification.title
            )
            .setContentText(notification.body)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setNumber(1)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists only updates its name, so repeating this for
        // every message still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepare()
            val channel = NotificationChannelHelper.createChannel(
                channelId,
                getString(R.string.appgame_custom_id)
            )
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id means each new message replaces the previous notification instead of stacking
        // beside it.
        notificationManager.notify(35, builder.build())
    }

    override fun onNewToken(token: String) {

    }
}
