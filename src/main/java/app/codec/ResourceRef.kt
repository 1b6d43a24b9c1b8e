package app.codec

/** A decoded resource under this name. */
typealias ResourceRef = E.F_2<*>
