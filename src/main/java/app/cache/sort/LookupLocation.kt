/*
 * A single lookup origin: the listing of all the descriptors in a scope.
 */
package app.cache.sort

/** Where a scope lookup comes from. */
enum class LookupLocation {
    WHEN_GET_ALL_DESCRIPTORS
}
