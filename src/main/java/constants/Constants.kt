/*
 * Models annotation argument values, with each subclass deciding what value returns. A class
 * literal yields a NormalClassValue wrapping its ClassLiteralValue. An enum entry yields its entry
 * Name and keeps the enum's ClassId in a separate property.
 */
package constants

import names.ClassId
import names.Name

/** A compile-time value read from an annotation argument. */
open class ConstantValue(open val value: Any?)

/** A class named in an annotation argument. */
class ClassLiteralValue(val classId: ClassId)

/** A class literal of a class that has an id. */
class NormalClassValue(val literal: ClassLiteralValue)

class KClassValue(literal: ClassLiteralValue) : ConstantValue(NormalClassValue(literal))

class EnumValue(val enumClassId: ClassId, val enumEntryName: Name) : ConstantValue(enumEntryName)
