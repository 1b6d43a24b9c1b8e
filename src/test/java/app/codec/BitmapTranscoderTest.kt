/*
 * Checks that BitmapTranscoder in mode 4 turns a bitmap resource into JPEG bytes and recycles the
 * source resource.
 */
package app.codec

import android.graphics.Bitmap
import app.imagedecode.Options
import app.imagedecode.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapTranscoderTest {
    @Test
    fun mode4GivesJpegBytesAndRecyclesTheBitmap() {
        var recycled = false
        val resource = object : Resource<Bitmap> {
            override fun get() = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
            override fun recycle() { recycled = true }
        }
        // The first argument is 0 here. Mode 4 selects JPEG output, and the result's get() gives
        // the bytes.
        val bytes = BitmapTranscoder(0.toByte(), 4).transcode(resource, Options()).get()
        // A JPEG starts with the SOI marker FF D8.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
        assertTrue(recycled)
    }
}
