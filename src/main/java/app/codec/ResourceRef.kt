package app.codec

/** A decoded resource under this name. */
typealias ResourceRef = app.imagedecode.Resource<*>
