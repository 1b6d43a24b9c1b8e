package app.descriptor.filter

import descriptor.ClassDescriptor
import descriptors.SimpleFunctionDescriptor
import lookup.CacheKey

public class FilterKind(public val kind: Int) : AdditionalClassPartsProvider, PlatformDependentDeclarationFilter {

    /**
     * Every collection query returns an empty list whatever the kind. Only isFunctionAvailable
     * depends on kind.
     */
    override fun a(classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()

    override fun b(name: CacheKey, classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()

    // Kind 1 accepts every function; the other kinds reject functions carrying the annotation.
    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean =
        when (kind) {
            1 -> true
            else -> !functionDescriptor.annotations.hasAnnotation(PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME)
        }

    override fun d(classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()

    override fun e(classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()

    public companion object {
        // Kinds 0, 2 and 3 all take isFunctionAvailable's annotation check, so only kind 1 behaves
        // differently.
        public val EMPTY: FilterKind = FilterKind(0)
        public val ACCEPT_ALL: FilterKind = FilterKind(1)
        public val EMPTY_ALT: FilterKind = FilterKind(2)
        public val NOT_ANNOTATED: FilterKind = FilterKind(3)
    }
}
