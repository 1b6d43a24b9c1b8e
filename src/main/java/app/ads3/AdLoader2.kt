/*
 * Picks one unit from adUnitList through AdUnitPicker.pickOrNull and maps that unit's adNetwork
 * name to a RewardAdSource: RewardAdManager, RewardAdLoader or RewardedAdapter. It then starts the
 * load with an AdLoadCallback that carries the caller's listener, the full list, the chosen unit,
 * this loader and the activity. If either step yields null, the listener gets forwardDismissed
 * with a short reason and nothing is loaded.
 */
package app.ads3

import adcallback.AdLoadCallback
import adcore.RewardAdSource
import ads.RewardAdManager
import ads2.RewardedAdapter
import android.app.Activity
import android.content.Context
import app.ads.RewardAdLoader
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.enums.AdNetwork

/**
 * Picks an ad unit from a list and loads it through the manager of its ad network.
 */
class AdLoader2(
    val context: Context
) {
    companion object {
        var instance: AdLoader2? = null

        val companion = ManagerFactory()
        /**
         * Returns the same ManagerFactory held in companion, so both names reach one shared
         * object.
         */
        val factory: ManagerFactory
            get() = companion
    }

    private val cache = HashMap<Any?, Any?>()
    private val lazyHelper: Lazy<Any?> = lazy {
        AdResultListener()
    }


    fun loadAd(
        act: Activity,
        adUnitName: String?,
        adUnitList: ArrayList<AdUnitItem?>,
        listener: AdCallbackForwarder
    ) {
        // A null pick ends the call with "ad unit null" before any manager is built.
        val randomItem = AdUnitPicker.pickOrNull(adUnitList)
        if (randomItem == null) {
            listener.forwardDismissed("ad unit null")
            return
        }
        // Null comes from two cases: a name that findNetworkByName does not resolve, or a resolved
        // network outside the three handled ones.
        val adManager: RewardAdSource? = AdNetwork.findNetworkByName(randomItem.adNetwork).let { randomAdNetwork ->
            randomAdNetwork?.let { network ->
                when(network) {
                    AdNetwork.GOOGLE_ADS -> RewardAdManager(
                        randomItem.adUnit
                    )
                    AdNetwork.ADS2 -> RewardAdLoader(
                        randomItem.adUnit
                    )
                    AdNetwork.ADS1 -> RewardedAdapter(
                        randomItem.adUnit
                    )
                    else -> null
                }
            } ?: run {
                null
            }
        }


        if (adManager == null) {
            listener.forwardDismissed("ad manager null")
            return
        }
        // adUnitName is passed on as lastKey.
        adManager.load(
            act,
            AdLoadCallback(
            lastKey = adUnitName,
            originalListener = listener,
            adUnitList = adUnitList,
            currentAdUnit = randomItem,
            loader = this,
            activity = act

        ))
    }


}
