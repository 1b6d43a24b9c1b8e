package app.descriptor.filter

/** The annotation that marks platform-dependent functions. */
const val PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME = "kotlin.internal.PlatformDependent"
