// Stand-in for the ad module's ad settings (com.cem.admodule.data): placements and ad units parsed from JSON.
package com.cem.admodule.data

import com.google.gson.Gson

class AdManager(
    val placementList: Map<String, PlacementItem>? = null,
    val adUnitList: Map<String, List<AdUnitItem>>? = null,
    val adInterval: Long? = null,
    val openInterval: Long? = null,
    val nativeInterval: Long = 0L,
) {
    companion object {
        /** Null for a null, empty or malformed text. */
        @JvmStatic
        fun fromJson(json: String?): AdManager? =
            if (json.isNullOrEmpty()) null else runCatching { Gson().fromJson(json, AdManager::class.java) }.getOrNull()
    }
}

class PlacementItem(
    val enable: Boolean = false,
    val showDirect: Boolean = false,
    val adsUnit: String? = null,
    val nativeFull: Boolean = false,
)

class AdUnitItem(
    val adNetwork: String? = null,
    val adUnit: String? = null,
    val allowReLoad: Boolean = false,
)
