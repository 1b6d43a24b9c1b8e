package app.ads

/** The destination of transported events. */
@JvmField
val CCT_DESTINATION: Any = "cct"
