package lookup

/** The name of a declared member, the key its lookups go by. */
class CacheKey
