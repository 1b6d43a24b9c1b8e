/*
 * Subclasses decide which annotations to skip and return a visitor that reads an annotation's
 * arguments into result. createConstant uses only value, so the loader and name never change the
 * ConstantValue it returns.
 */
package common

import binary.AnnotationArgumentVisitor
import constants.ConstantValue
import descriptors.SourceElement
import names.ClassId
import names.Name

/** Loads the annotations of class files. */
abstract class AnnotationLoader {
    abstract fun isIgnoredAnnotation(classId: ClassId): Boolean

    abstract fun loadAnnotation(classId: ClassId, source: SourceElement, result: MutableList<Any?>): AnnotationArgumentVisitor

    companion object {
        @JvmStatic
        fun createConstant(loader: AnnotationLoader?, name: Name?, value: Any?): ConstantValue = ConstantValue(value)
    }
}
