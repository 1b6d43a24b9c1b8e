package n6

/** Bytes written at the end and read from the front; c is how many there are. */
class g {
    private var data = ByteArray(0)

    val c: Long
        get() = data.size.toLong()

    fun y(b: Int): g = apply { data += b.toByte() }

    fun F(s: String): g = apply { data += s.toByteArray() }

    fun E(begin: Int, end: Int, s: String): g = F(s.substring(begin, end))

    fun readByte(): Byte = data[0].also { data = data.copyOfRange(1, data.size) }

    fun s(count: Long): j_2 = j_2(data.copyOfRange(0, count.toInt())).also { data = data.copyOfRange(count.toInt(), data.size) }
}

/** An immutable string of bytes. */
class j_2(val bytes: ByteArray)

object x_2 {
    @JvmField
    val f: Any? = null
}
