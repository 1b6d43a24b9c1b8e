/*
 * Handles unrelated jobs chosen by how the object was built, reusing mode, payload and value for
 * each one. In the transcoder role, payload is a Bitmap.CompressFormat and value a quality, and
 * transcode compresses a bitmap into a byte array. In the buffer role, payload is a CharArray and
 * value the count of used chars: append grows it through ensureCapacity, mode 3 reads it back
 * through toString, and release hands the array to CharArrayPool. In the logger role, value sets
 * the minimum level and payload an optional tag set.
 */
package app.codec

import android.graphics.Bitmap
import android.util.Log
import app.imagedecode.Options
import app.imagedecode.Resource
import logging.LogHelper
import java.io.ByteArrayOutputStream
import java.util.HashSet

class BitmapTranscoder : ResourceTranscoder<Bitmap, ByteArray> {

    @JvmField
    val mode: Int

    @JvmField
    var payload: Any? = null

    @JvmField
    var value: Int = 0

    constructor(value: Int, mode: Int, payload: Any?) {
        this.mode = mode
        this.payload = payload
        this.value = value
    }

    /**
     * The byte argument is ignored; only mode 4 fills in the compress format (JPEG) and the
     * quality (100), and any other mode leaves payload null and value 0.
     */
    constructor(unused: Byte, mode: Int) {
        this.mode = mode
        when (mode) {
            4 -> {
                payload = Bitmap.CompressFormat.JPEG
                value = 100
            }
        }
    }

    constructor(value: Int) {
        mode = 5
        payload = null
        this.value = value
    }

    override fun transcode(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val out = ByteArrayOutputStream()
        resource.get().compress(payload as Bitmap.CompressFormat, value, out)
        // Recycling comes after compress because the bitmap must still be readable while its bytes
        // are written to out.
        resource.recycle()
        return BytesResource(out.toByteArray())
    }

    fun ensureCapacity(oldSize: Int, additional: Int) {
        val total = additional + oldSize
        val chars = payload as CharArray
        if (chars.size > total) return
        // Grow to at least double the current content size
        val doubled = oldSize * 2
        // Example: oldSize 10 and additional 5 on a 12-char array give total 15 and doubled 20, so
        // the array grows to 20; a 15-char array also grows, since the early return needs a size
        // strictly above total.
        val next = if (total < doubled) doubled else total
        payload = chars.copyOf(next)
    }

    /**
     * The array is pooled only if its length plus CharArrayPool.charsTotal stays below
     * CharArrayPool.MAX_CHARS_IN_POOL; otherwise it is
     * dropped. The counter and the list are changed under the same lock.
     */
    fun release() {
        val chars = payload as CharArray
        synchronized(CharArrayPool.lock) {
            val pooledSize = CharArrayPool.charsTotal
            if (chars.size + pooledSize < CharArrayPool.MAX_CHARS_IN_POOL) {
                CharArrayPool.charsTotal = pooledSize + chars.size
                CharArrayPool.arrays.addLast(chars)
            }
        }
    }

    fun append(text: String) {
        val n = text.length
        if (n == 0) return
        // value is both the write offset and the used length, so new chars land right after the
        // existing content and value then moves forward by n.
        ensureCapacity(value, n)
        text.toCharArray(payload as CharArray, value, 0, text.length)
        value += n
    }

    fun set(level: Int, tag: String?, message: String) {
        // Messages ranked below the priority derived from value are dropped; if a tag set is
        // present, priority 0 messages pass only for tags in that set.
        if (LogHelper.toPriority(level) < LogHelper.toPriority(value)) return
        val tags = payload as HashSet<String?>?
        if (tags != null && LogHelper.toPriority(level) <= 0 && !tags.contains(tag)) return
        when (LogHelper.toPriority(level)) {
            0 -> Log.d(tag, message)
            1 -> Log.i(tag, message)
            2 -> Log.w(tag, message)
            3 -> Log.e(tag, message)
            else -> throw RuntimeException("Should not reach here!")
        }
    }

    override fun toString(): String {
        return when (mode) {
            // Only the first value chars are returned, not the spare capacity of the array.
            3 -> String(payload as CharArray, 0, value)
            else -> super.toString()
        }
    }
}
