package i5

/** An immutable attribute list; d is the shared empty one. */
class L_2(val attributes: List<Any?>) {
    companion object {
        @JvmField
        val d = L_2(emptyList())
    }
}
