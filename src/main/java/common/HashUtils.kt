/*
 * Hashes the text's UTF-8 bytes and prints each byte as two hex digits, so the result is always 40
 * characters.
 */
package common

import java.security.MessageDigest

object HashUtils {
    /** The SHA-1 of text, in hex. */
    @JvmStatic
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
