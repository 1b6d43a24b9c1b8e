/*
 * Shared state with no methods: hold lock while touching arrays or charsTotal; the cap is
 * 2,097,152 chars.
 */
package app.codec

/** The pool of spare char arrays: [lock] guards it, [arrays] are kept, [charsTotal] is their total size, [MAX_CHARS_IN_POOL] the most it keeps. */
object CharArrayPool {
    @JvmField
    val lock = Any()

    @JvmField
    val arrays = ArrayDeque<CharArray>()

    @JvmField
    var charsTotal = 0

    const val MAX_CHARS_IN_POOL = 2 * 1024 * 1024
}
