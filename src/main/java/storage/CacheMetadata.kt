package storage

/** A field found by a member index. */
class CacheMetadata
