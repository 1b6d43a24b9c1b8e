package app.descriptor.filter

import descriptor.ClassDescriptor
import g5.s_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterKindTest {
    private class Function(names: Set<String>) : s_2 {
        override val annotations = s_2.Annotations { it in names }
    }

    @Test
    fun onlyKindOneTakesPlatformDependentFunctions() {
        val owner = ClassDescriptor("C")
        val platformDependent = Function(setOf("kotlin.internal.PlatformDependent"))
        assertTrue(FilterKind.ACCEPT_ALL.c(owner, platformDependent))
        assertFalse(FilterKind.NOT_ANNOTATED.c(owner, platformDependent))
        assertTrue(FilterKind.EMPTY.c(owner, Function(emptySet())))
        assertTrue(FilterKind.ACCEPT_ALL.a(owner).isEmpty())
    }
}
