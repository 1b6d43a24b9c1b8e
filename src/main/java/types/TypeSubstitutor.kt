/*
 * Builds a type parameter's default projection by wrapping the parameter and taking its default
 * type. That type is put into a star projection with out variance.
 */
package types

import attributes.TypeAttributes
import descriptors.TypeParameterDescriptor
import sorting.SortItemWrapper

object TypeSubstitutor {
    /** The star projection of [parameter]: out, over its default type. */
    fun defaultProjection(parameter: TypeParameterDescriptor, attributes: TypeAttributes): TypeProjection =
        StarProjection(SortItemWrapper.wrap(parameter).getDefaultType(), Variance.OUT_VARIANCE)
}
