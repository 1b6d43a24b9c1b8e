/*
 * Wraps a list of attributes; EMPTY is a static field that Java reads directly.
 */
package attributes

/** An immutable attribute list; [EMPTY] is the shared empty one. */
class AttributeList(val attributes: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = AttributeList(emptyList())
    }
}
