/*
 * The private constructor leaves of and wrap as the only ways to build one. getRank returns the
 * wrapped class's name string. getDefaultType builds a new ErasedBound with no type parameters on
 * every call.
 */
package sorting

import descriptor.ClassDescriptor
import descriptors.TypeParameterDescriptor
import types.ErasedBound

/** Wraps a descriptor for the ordering and the type lookups made on it. */
class SortItemWrapper private constructor(private val item: Any) {
    /** A class ranks by its name. */
    fun getRank(): Comparable<*> = (item as ClassDescriptor).name

    /** The bottom type, which has no type parameters. */
    fun getDefaultType(): ErasedBound = ErasedBound(ErasedBound.Constructor(emptyList()))

    companion object {
        @JvmStatic
        fun of(descriptor: ClassDescriptor) = SortItemWrapper(descriptor)

        @JvmStatic
        fun wrap(parameter: TypeParameterDescriptor) = SortItemWrapper(parameter)
    }
}
