/*
 * Queries ConnectivityManager afresh on each call. With no active network the info is null, and
 * the check returns false rather than throwing.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** The online check: true while the device has a connected network. */
open class NetworkHelper(private val context: Context) {
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
