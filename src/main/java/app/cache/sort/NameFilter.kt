/*
 * A one-method test on names, where Name is CacheKey under an alias; ALL_NAMES accepts every name.
 */
package app.cache.sort

import lookup.CacheKey as Name

/** Tells which member names a scope query takes. */
fun interface NameFilter {
    fun invoke(name: Name): Boolean

    companion object {
        val ALL_NAMES = NameFilter { true }
    }
}
