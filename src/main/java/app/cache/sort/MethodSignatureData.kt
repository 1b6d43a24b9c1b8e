/*
 * Holds a method signature as an erased return type plus value parameters, type parameters and
 * errors. Equality compares all four fields, and the hash and string forms also account for a
 * receiver type that is always null and a stable-names flag that is always false.
 */
package app.cache.sort

import types.ErasedBound

class MethodSignatureData(
    val returnType: ErasedBound,
    val valueParameters: List<Any>,
    val typeParameters: ArrayList<Any>,
    val errors: List<Any>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodSignatureData) return false
        return returnType == other.returnType &&
            valueParameters == other.valueParameters &&
            typeParameters == other.typeParameters &&
            errors == other.errors
    }

    // The receiver type is always null and stable parameter names are always false,
    // so both contribute zero to the hash.
    override fun hashCode(): Int {
        // 961 is 31 squared, so each step that skips a zero field still multiplies by 31 twice;
        // with every field hash 1, the result is 961, then 29822, then 28659903, then 28659904.
        var result = returnType.hashCode() * 961
        result = (valueParameters.hashCode() + result) * 31
        result = (typeParameters.hashCode() + result) * 961
        return errors.hashCode() + result
    }

    override fun toString(): String =
        "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters, typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
}
