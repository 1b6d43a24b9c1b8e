package app.ads

/** The encoding of transported events, by name. */
class Encoding(val name: String)
