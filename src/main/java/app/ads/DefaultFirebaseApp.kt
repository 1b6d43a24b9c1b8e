/*
 * Gives the default Firebase app's context and its fixed persistence key.
 */
package app.ads

import android.content.Context

/** The app's default Firebase app: its [context], and its [persistenceKey]. */
class DefaultFirebaseApp(@JvmField val context: Context) {
    /** Throws once the app is deleted; it never is. */
    fun checkNotDeleted() {}

    fun persistenceKey(): String = "[DEFAULT]"
}
