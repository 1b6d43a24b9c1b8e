package g5

/** A function as the descriptor code sees it. */
interface s_2 {
    val annotations: Annotations

    fun interface Annotations {
        /** Whether the annotation named [fqName] is present. */
        fun f(fqName: String): Boolean
    }
}
