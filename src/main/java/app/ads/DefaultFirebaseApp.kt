package app.ads

import android.content.Context

/** The app's default Firebase app: its context [a], and [e] its persistence key. */
class DefaultFirebaseApp(@JvmField val a: Context) {
    /** Throws once the app is deleted; it never is. */
    fun b() {}

    fun e(): String = "[DEFAULT]"
}
