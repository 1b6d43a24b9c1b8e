package S3

import java.util.Collections

object ListUtils {
    /** A read-only view of [collection]. */
    fun unmodifiable(collection: MutableCollection<Any?>): Any = Collections.unmodifiableCollection(collection)
}
