/*
 * Shows the game screen's interstitial through the AdController singleton, and no callback hears
 * its end.
 */
package ads

import android.app.Activity
import app.ads3.AdController

/** The interstitial placement of the game screen. */
const val GAME_INTERSTITIAL = "inter_play"

fun showInterstitial(activity: Activity) {
    AdController.getInstance(activity).showInterstitial(activity, GAME_INTERSTITIAL, null)
}
