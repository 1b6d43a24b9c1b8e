package R3

/** Results, and [c], their companion. */
class o_2 {
    class a_2

    companion object {
        @JvmField
        val c = a_2()
    }
}
