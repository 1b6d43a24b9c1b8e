/*
 * Returns one app-open loader per class: each branch reuses that class's stored instance, or
 * builds one from app and stores it first. Any kind but 0 or 1, say 5, takes the last branch.
 */
package app.ads3

import adcore.AdLoader
import ads.AppOpenAdManager
import ads2.SessionState
import app.ads.ConfigState
import com.example.appgame.MyAppApplication

/** Makes the one app-open manager of a network, by kind: 0 AdMob, 1 AppLovin, 2 Ad Manager. */
class OpenAdFactory(val kind: Int) {
    fun init(app: MyAppApplication): AdLoader = when (kind) {
        0 -> AppOpenAdManager.instance ?: AppOpenAdManager(app).also { AppOpenAdManager.instance = it }
        1 -> ConfigState.instance ?: ConfigState(app).also { ConfigState.instance = it }
        else -> SessionState.instance ?: SessionState(app).also { SessionState.instance = it }
    }
}
