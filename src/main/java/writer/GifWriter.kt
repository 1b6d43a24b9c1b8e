/*
 * Delegates to Glide's ByteBufferUtil to copy a buffer into a file, letting its IOException reach
 * the caller.
 */
package writer

import com.bumptech.glide.util.ByteBufferUtil
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

object GifWriter {
    /** Writes the bytes left in [buffer] to [file]. */
    @Throws(IOException::class)
    fun write(buffer: ByteBuffer, file: File) = ByteBufferUtil.toFile(buffer, file)
}
