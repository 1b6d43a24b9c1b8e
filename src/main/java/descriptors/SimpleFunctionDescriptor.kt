/*
 * Annotations is a fun interface, so a lambda can serve as a function's annotation lookup.
 */
package descriptors

/** A function as the descriptor code sees it. */
interface SimpleFunctionDescriptor {
    val annotations: Annotations

    fun interface Annotations {
        /** Whether the annotation named [fqName] is present. */
        fun hasAnnotation(fqName: String): Boolean
    }
}
