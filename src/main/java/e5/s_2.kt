package e5

import M4.y_2

/** Builds the descriptors of a class's members from their metadata. */
interface s_2 {
    /** The descriptor of [function]. */
    fun e(function: y_2): Any?
}
