/*
 * Small lookups into the parsed ad config: a placement by its key and ad units by unit key, each
 * null when its map is missing.
 */
package adutils

import android.view.View
import com.cem.admodule.data.AdManager
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.data.PlacementItem

fun findPlacement(manager: AdManager, key: String): PlacementItem? = manager.placementList?.get(key)

fun getAdUnits(manager: AdManager, unitKey: String?): Collection<AdUnitItem>? = manager.adUnitList?.get(unitKey)

/** A native slot with nothing to show is taken out of the layout. */
fun hideView(view: View) {
    view.visibility = View.GONE
}

/** Whether the rewarded ads' SDK has started. */
object AdStatus {
    var isReady = false
}
