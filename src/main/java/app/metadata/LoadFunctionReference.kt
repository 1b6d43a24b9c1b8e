/*
 * Implements the function reference MemberDeserializer::loadFunction as a singleton callable with
 * two arguments. The name, owner and JVM signature describe the target to Kotlin reflection.
 */
package app.metadata

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Arity 2 counts the receiver and the proto argument, matching Function2.
 */
internal object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, FunctionProto, Any?> {
    override val name: String
        get() = "loadFunction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    /**
     * JVM descriptor of the target: takes a ProtoBuf.Function and returns a
     * SimpleFunctionDescriptor.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    /**
     * Forwards both arguments to deserializer.loadFunction; name, owner and signature only describe this reference for
     * reflection.
     */
    override fun invoke(deserializer: MemberDeserializer, function: FunctionProto): Any? = deserializer.loadFunction(function)
}
