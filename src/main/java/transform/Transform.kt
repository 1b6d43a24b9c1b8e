/*
 * Declares one size computation over a slice of a byte array.
 */
package transform

interface Transform {
    /** The size of the [size] bytes of [bytes] from [start]. */
    fun computeSize(start: Int, size: Int, bytes: ByteArray): Int
}
