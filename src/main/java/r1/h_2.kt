package r1

import android.content.Context

/** The app's default Firebase app: its context and persistence key. */
class h_2(@JvmField val a: Context) {
    /** Throws once the app is deleted; it never is. */
    fun b() {}

    fun e(): String = "[DEFAULT]"
}
