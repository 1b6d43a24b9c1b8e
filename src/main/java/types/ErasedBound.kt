/*
 * Holds an erased type's constructor, whose parameter list may contain nulls.
 */
package types

/** A type erased to its upper bound; its [typeConstructor] lists the type's parameters. */
class ErasedBound(val typeConstructor: Constructor) {
    class Constructor(val parameters: List<Any?>)
}
