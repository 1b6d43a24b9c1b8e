package h6

import com.cem.admodule.data.AdUnitItem

object ViewUtils {
    /** A random non-null unit of list, or null when there is none. */
    fun pickOrNull(list: ArrayList<AdUnitItem?>): AdUnitItem? = list.filterNotNull().randomOrNull()
}
