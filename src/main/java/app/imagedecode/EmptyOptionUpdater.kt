/*
 * Leaves the digest untouched, so an option of this kind never changes a cache key.
 */
package app.imagedecode

import java.security.MessageDigest

/** The updater of options that add nothing to a disk cache key. */
class EmptyOptionUpdater : OptionUpdater {
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }
}
