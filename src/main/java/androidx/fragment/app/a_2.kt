package androidx.fragment.app

import android.util.Log

object a_2 {
    @JvmStatic
    fun v(prefix: String, message: String?, tag: String) {
        Log.d(tag, prefix + message)
    }
}
