package R4

/** A member name, under the names the scope and filter code use. */
typealias Name = lookup.CacheKey

typealias f = lookup.CacheKey
