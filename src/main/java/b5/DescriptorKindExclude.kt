package b5

/** Kinds of descriptor a filter leaves out beyond its mask. */
enum class DescriptorKindExclude {
    CLASSIFIERS
}
