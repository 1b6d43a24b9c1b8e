/*
 * Data classes compare by their text, so equal strings give equal ids; identifier just wraps a
 * string.
 */
package names

/** The id of a class: its package and name, as text. */
data class ClassId(val value: String)

/** A declaration's name. */
data class Name(val value: String) {
    companion object {
        @JvmStatic
        fun identifier(name: String): Name = Name(name)
    }
}
