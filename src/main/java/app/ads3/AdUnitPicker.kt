/*
 * Picks a random ad unit, skipping the null entries of the list.
 */
package app.ads3

import com.cem.admodule.data.AdUnitItem

object AdUnitPicker {
    /** A random non-null unit of list, or null when there is none. */
    fun pickOrNull(list: ArrayList<AdUnitItem?>): AdUnitItem? = list.filterNotNull().randomOrNull()
}
