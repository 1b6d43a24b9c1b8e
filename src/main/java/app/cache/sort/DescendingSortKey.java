/*
 * Singleton sort key whose only member is the shared INSTANCE; all behaviour comes from
 * AbstractSortKey.
 */
package app.cache.sort;

import sortkey.AbstractSortKey;

public final class DescendingSortKey extends AbstractSortKey {
    public static final DescendingSortKey INSTANCE = new DescendingSortKey();
}
