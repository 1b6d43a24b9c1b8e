package L

import E.F_2

/** A resource holding encoded bytes; there is nothing to release. */
class A_2(private val bytes: ByteArray) : F_2<ByteArray> {
    override fun get(): ByteArray = bytes

    override fun recycle() {
    }
}
