/*
 * Checks that Options feeds each set option's key and value into a disk cache digest, falls back
 * to an option's default when unset, and compares options by key; also checks the WebP type map
 * and the status code message.
 */
package app.imagedecode

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageDecodeTest {
    @Test
    fun optionsDigestEachKeyWithItsValue() {
        // Feeds the key bytes, then the value's text; the expected digest below repeats the same
        // two updates in the same order.
        val updater = OptionUpdater { keyBytes, value, digest -> digest.update(keyBytes); digest.update((value as String).toByteArray()) }
        val size = Option("size", "small", updater)
        val options = Options().apply { values.put(size, "large") }
        val digest = MessageDigest.getInstance("SHA-256")
        options.updateDiskCacheKey(digest)
        val expected = MessageDigest.getInstance("SHA-256").run { update("size".toByteArray()); update("large".toByteArray()); digest() }
        assertArrayEquals(expected, digest.digest())
        // An unset option gives its default; options are equal by key alone.
        assertEquals("small", Options().getValue(size))
        assertEquals(Option.of("other", "size"), size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun optionNeedsAKey() {
        // An empty key is rejected.
        Option.of(1, "")
    }

    @Test
    fun webpTypesAndStatusMessages() {
        val map = WebpTypeMap.`$SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType`
        // The map is indexed by ordinal; the three WebP types give 1, 2 and 3, and JPEG gives 0.
        assertEquals(listOf(1, 2, 3, 0), listOf(ImageType.WEBP, ImageType.WEBP_A, ImageType.ANIMATED_WEBP, ImageType.JPEG).map { map[it.ordinal] })
        // The message is the given text followed by ", status code: " and the code.
        assertEquals("Load failed, status code: 404", StatusCodeException("Load failed", 404, null).message)
    }
}
