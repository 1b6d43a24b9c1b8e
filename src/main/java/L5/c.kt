package L5

/** The pool of spare char arrays: [a] is its lock, [b] the arrays, [c] their total size, [d] the most it keeps. */
object c {
    @JvmField
    val a = Any()

    @JvmField
    val b = ArrayDeque<CharArray>()

    @JvmField
    var c = 0

    const val d = 2 * 1024 * 1024
}
