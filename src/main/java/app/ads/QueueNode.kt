package app.ads

/** A queue node; c is the next one. */
class i_2 {
    @JvmField
    var c: i_2? = null
}
