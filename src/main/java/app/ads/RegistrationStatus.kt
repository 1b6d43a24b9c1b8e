package app.ads

/** The five registration statuses of an installation, numbered 1 to 5. */
object RegistrationStatus {
    /** The index a status is stored under. */
    @JvmStatic
    fun indexOf(status: Int): Int = status - 1

    /** The statuses by index. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
