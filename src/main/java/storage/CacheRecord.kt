package storage

/** A record component found by a member index. */
class CacheRecord
