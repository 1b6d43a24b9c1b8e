/*
 * Declares lookups over a cache: three key sets (cached, pending and entry keys), plus the values,
 * record and metadata for a single CacheKey.
 */
package app.cache.sort;

import java.util.Collection;
import java.util.Set;

import lookup.CacheKey;
import storage.CacheMetadata;
import storage.CacheRecord;

public interface SortableCache {
    Set getCachedKeys();

    Collection getValuesFor(CacheKey key);

    Set getPendingKeys();

    Set getEntryKeys();

    CacheRecord getRecord(CacheKey key);

    CacheMetadata getMetadata(CacheKey key);
}
