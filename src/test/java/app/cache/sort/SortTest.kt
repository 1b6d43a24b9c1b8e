/*
 * Unit tests of the cache sort helpers, using fake scope members that return plain strings as
 * descriptors. RankComparator must order by name. ScopeMembersSupplier must collect members in a
 * fixed kind order and drop duplicates.
 */
package app.cache.sort

import descriptor.ClassDescriptor
import lookup.CacheKey as Name
import org.junit.Assert.assertEquals
import org.junit.Test

class SortTest {
    @Test
    fun rankComparatorOrdersByName() {
        val sorted = listOf(ClassDescriptor("b"), ClassDescriptor("a")).sortedWith(RankComparator())
        assertEquals(listOf("a", "b"), sorted.map { it.name })
    }

    @Test
    fun allDescriptorsAreFunctionsThenVariablesThenClassifiersOnce() {
        val variable = Name()
        val members = object : ScopeMembers {
            // Each kind has one name. "shared" appears in both functions and variables to test
            // duplicate removal.
            override fun getFunctionNames(kindFilter: DescriptorKindFilter, nameFilter: NameFilter?) = setOf(Name())
            override fun getFunctions(name: Name, location: LookupLocation) = listOf("fun", "shared")
            override fun getVariableNames(kindFilter: DescriptorKindFilter, nameFilter: NameFilter?) = setOf(variable)
            override fun getVariables(name: Name, location: LookupLocation) = listOf("val", "shared")
            override fun getClassifierNames(kindFilter: DescriptorKindFilter) = setOf(Name())
            override fun getClassifier(name: Name, location: LookupLocation) = listOf("class")
            override fun getNestedClassNames() = emptySet<Name>()
        }
        // Mode 0 gives functions, then variables, then classifiers, keeping only the first
        // "shared". Mode 3 returns just the variable names.
        assertEquals(listOf("fun", "shared", "val", "class"), (ScopeMembersSupplier(members, 0).invoke() as Collection<*>).toList())
        assertEquals(setOf(variable), ScopeMembersSupplier(members, 3).invoke())
    }
}
