package formats

/** The format of a stored value. */
class Format
