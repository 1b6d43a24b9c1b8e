/*
 * Finds the AdNetwork constant whose nameNetwork equals the given name, else null.
 */
package app.adnetwork

import com.cem.admodule.enums.AdNetwork

object AdNetworkLookup {
    fun findNetworkByName(name: String?): AdNetwork? =
        AdNetwork.values().firstOrNull { it.nameNetwork == name }
}
