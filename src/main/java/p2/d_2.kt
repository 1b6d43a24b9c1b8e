package p2

import app.imagedecode.OptionUpdater
import java.security.MessageDigest

/** The updater of options that add nothing to a disk cache key. */
class d_2(@JvmField val kind: Int) : OptionUpdater {
    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
    }
}
