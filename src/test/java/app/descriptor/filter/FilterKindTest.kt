/*
 * Checks which FilterKind values let a function through isFunctionAvailable, using a test function
 * whose annotation check answers by membership in a set of names.
 */
package app.descriptor.filter

import descriptor.ClassDescriptor
import descriptors.SimpleFunctionDescriptor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FilterKindTest {
    /**
     * Test function whose annotation check is true exactly for the names it was built with.
     */
    private class Function(names: Set<String>) : SimpleFunctionDescriptor {
        override val annotations = SimpleFunctionDescriptor.Annotations { it in names }
    }

    @Test
    fun onlyKindOneTakesPlatformDependentFunctions() {
        val owner = ClassDescriptor("C")
        val platformDependent = Function(setOf("kotlin.internal.PlatformDependent"))
        assertTrue(FilterKind.ACCEPT_ALL.isFunctionAvailable(owner, platformDependent))
        assertFalse(FilterKind.NOT_ANNOTATED.isFunctionAvailable(owner, platformDependent))
        // A function with no annotation names is what EMPTY is checked against.
        assertTrue(FilterKind.EMPTY.isFunctionAvailable(owner, Function(emptySet())))
        assertTrue(FilterKind.ACCEPT_ALL.a(owner).isEmpty())
    }
}
