package app.metadata

import M4.y_2
import e5.s_2
import org.junit.Assert.assertEquals
import org.junit.Test

class LoadFunctionReferenceTest {
    @Test
    fun invokeLoadsTheFunctionThroughTheDeserializer() {
        val proto = y_2()
        val deserializer = object : s_2 {
            override fun e(function: y_2): Any? = if (function === proto) "descriptor" else null
        }
        assertEquals("descriptor", LoadFunctionReference.invoke(deserializer, proto))
        assertEquals("loadFunction", LoadFunctionReference.name)
    }
}
