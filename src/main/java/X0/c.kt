package X0

/** The encoding of transported events, by name. */
class c(val name: String)
