package Y0

/** The destination of transported events. */
object a_2 {
    @JvmField
    val e: Any = "cct"
}
