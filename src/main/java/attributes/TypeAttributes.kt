/*
 * Holds how a type is read; withFlexibility returns a copy with the new flexibility and the same
 * isFlexible.
 */
package attributes

/** How a Java type is read: its [flexibility], and whether it may be flexible at all. */
class TypeAttributes(val flexibility: Flexibility, val isFlexible: Boolean) {
    fun withFlexibility(flexibility: Flexibility) = TypeAttributes(flexibility, isFlexible)
}
