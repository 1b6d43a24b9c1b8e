/*
 * Kinds are bit flags 1, 2 and 4, combined with OR into a mask. accepts is true when the kind
 * shares a bit with the mask: ALL's mask of 7 accepts 2, while ONLY_FUNCTIONS' mask of 1 does not.
 * accepts checks only the mask.
 */
package app.cache.sort

/** Which kinds of descriptor a scope query takes: a bit mask of kinds, less [excludedKinds]. */
class DescriptorKindFilter(private val kindMask: Int, val excludedKinds: List<DescriptorKindExclude> = emptyList()) {
    fun accepts(kind: Int): Boolean = kindMask and kind != 0

    companion object {
        const val FUNCTIONS = 1
        const val VARIABLES = 2
        const val CLASSIFIERS = 4

        val ALL = DescriptorKindFilter(FUNCTIONS or VARIABLES or CLASSIFIERS)
        val ONLY_FUNCTIONS = DescriptorKindFilter(FUNCTIONS)
        val ONLY_VARIABLES = DescriptorKindFilter(VARIABLES)
        val ONLY_CLASSIFIERS = DescriptorKindFilter(CLASSIFIERS)
    }
}
