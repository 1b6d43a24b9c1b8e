/*
 * Lets Java code call Kotlin's null-aware compareValues on two Comparable values.
 */
package comparison;

import kotlin.comparisons.ComparisonsKt;

public final class CompareUtils {
    /** Orders two values, null first. */
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
