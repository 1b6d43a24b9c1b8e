/*
 * get returns the same array it was given every time, and recycle does nothing.
 */
package app.codec

import app.imagedecode.Resource

/** A resource holding encoded bytes; there is nothing to release. */
class BytesResource(private val bytes: ByteArray) : Resource<ByteArray> {
    override fun get(): ByteArray = bytes

    override fun recycle() {
    }
}
