/*
 * Checks that LoadFunctionReference hands the proto to the deserializer's loadFunction and returns
 * its result, and that it names itself loadFunction.
 */
package app.metadata

import org.junit.Assert.assertEquals
import org.junit.Test

class LoadFunctionReferenceTest {
    @Test
    fun invokeLoadsTheFunctionThroughTheDeserializer() {
        val proto = FunctionProto()
        val deserializer = object : MemberDeserializer {
            // Identity check: only the very proto passed in yields a result.
            override fun loadFunction(function: FunctionProto): Any? = if (function === proto) "descriptor" else null
        }
        assertEquals("descriptor", LoadFunctionReference.invoke(deserializer, proto))
        assertEquals("loadFunction", LoadFunctionReference.name)
    }
}
