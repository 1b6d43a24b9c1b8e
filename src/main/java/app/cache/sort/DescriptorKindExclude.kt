/*
 * A single exclusion, CLASSIFIERS, kept apart from the mask bits.
 */
package app.cache.sort

/** Kinds of descriptor a filter leaves out beyond its mask. */
enum class DescriptorKindExclude {
    CLASSIFIERS
}
