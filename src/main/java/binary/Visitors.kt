/*
 * Declares the callbacks a class-file reader makes while walking an annotation's arguments: one
 * call per argument according to its kind, a nested visitor for annotation and array values, and
 * visitEnd at the end.
 */
package binary

import constants.ClassLiteralValue
import names.ClassId
import names.Name

/** Visits the arguments of one annotation in a class file. */
interface AnnotationArgumentVisitor {
    fun visit(name: Name?, value: Any?)

    fun visitClassLiteral(name: Name?, value: ClassLiteralValue)

    fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name)

    fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor

    fun visitArray(name: Name?): AnnotationArrayArgumentVisitor

    fun visitEnd()
}

/** Visits the elements of an array argument. */
interface AnnotationArrayArgumentVisitor
