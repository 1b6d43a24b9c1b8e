package h6

object l_2 {
    /** The byte strings as an immutable list. */
    @JvmStatic
    fun T(items: Array<n6.j_2?>): Any = items.toList()
}
