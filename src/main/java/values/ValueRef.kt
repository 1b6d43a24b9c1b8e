package values

/** A reference to a stored value. */
class ValueRef
