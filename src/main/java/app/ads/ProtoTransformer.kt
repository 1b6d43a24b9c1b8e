package app.ads

/** How a billing event is turned into bytes for the transport. */
@JvmField
val PROTO_TRANSFORMER: Any = "proto"
