/*
 * Serves media reads straight from the buffer, moving its position on each read.
 */
package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media data read from [buffer]. */
class ByteBufferDataSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, out: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        // Reads stop at the limit: with limit 100, position 90 and size 32, only 10 bytes are
        // copied and 10 is returned.
        val count = minOf(size, buffer.remaining())
        buffer.get(out, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {
    }
}
