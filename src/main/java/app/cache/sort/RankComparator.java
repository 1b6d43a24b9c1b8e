/*
 * Orders ClassDescriptor objects by the rank that SortItemWrapper reports for each, and leaves the
 * actual comparison to CompareUtils.compareValues.
 */
package app.cache.sort;

import java.util.Comparator;

import comparison.CompareUtils;
import descriptor.ClassDescriptor;
import sorting.SortItemWrapper;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object1) {
        // Both arguments must be ClassDescriptor instances, because any other type fails the cast
        // with ClassCastException.
        return CompareUtils.compareValues(SortItemWrapper.of((ClassDescriptor)object).getRank(), SortItemWrapper.of((ClassDescriptor)object1).getRank());
    }
}
