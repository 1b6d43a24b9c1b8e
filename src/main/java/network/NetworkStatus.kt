/*
 * isConnected returns the inherited isNetworkAvailable result on each call.
 */
package network

import android.content.Context

/** The online check as the home screen asks it. */
class NetworkStatus(context: Context) : NetworkHelper(context) {
    fun isConnected() = isNetworkAvailable()
}
