/*
 * Module class contract, plus a source marker whose only instance is NO_SOURCE.
 */
package descriptors

/** A class of a module. */
interface ClassDescriptor {
    fun defaultType(): Any?
}

/** Where a declaration comes from. */
class SourceElement private constructor() {
    companion object {
        @JvmField
        val NO_SOURCE = SourceElement()
    }
}
