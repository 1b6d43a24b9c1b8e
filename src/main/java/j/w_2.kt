package j

/** The five registration statuses of an installation, numbered 1 to 5. */
object w_2 {
    /** The index a status is stored under. */
    @JvmStatic
    fun c(status: Int): Int = status - 1

    /** The statuses by index. */
    @JvmStatic
    fun d(count: Int): IntArray = IntArray(count) { it + 1 }
}
