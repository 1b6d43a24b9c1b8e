package C

/** The decode options under this name. */
typealias j_2 = app.imagedecode.Options
