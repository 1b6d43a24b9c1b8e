/*
 * Holds one ClassId constant, exposed to Java as a static field.
 */
package jvm

import names.ClassId

object SpecialAnnotationIds {
    /** The annotation that wraps another annotation class. */
    @JvmField
    val WRAPPER = ClassId("kotlin/jvm/internal/RepeatableContainer")
}
