package x

/** How a billing event is turned into bytes for the transport. */
object r_2 {
    @JvmField
    val b: Any = "proto"
}
