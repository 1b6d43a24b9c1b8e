/*
 * A type parameter contract that exposes only its variance.
 */
package descriptors

import types.Variance

interface TypeParameterDescriptor {
    val variance: Variance
}
