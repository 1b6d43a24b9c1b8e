// Stand-in for Firebase Cloud Messaging: the service that receives push messages and the message itself.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}

/** A message as delivered in a Bundle; its notification part comes from the gcm.notification.* keys. */
class RemoteMessage(private val bundle: Bundle) {
    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.notification.") })
            Notification(bundle.getString("gcm.notification.title"), bundle.getString("gcm.notification.body"))
        else null

    class Notification(val title: String?, val body: String?)
}
