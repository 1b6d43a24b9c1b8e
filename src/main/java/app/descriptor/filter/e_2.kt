package app.descriptor.filter

object e_2 {
    /** The annotation that marks platform-dependent functions. */
    const val a = "kotlin.internal.PlatformDependent"
}
