/*
 * A zero-argument function object whose enur value picks which query runs on the wrapped
 * ScopeMembers each time it is invoked. Case 0 gathers every function, variable and classifier
 * into one read-only collection. Cases 1 to 3 return function, nested-class or variable names, and
 * any other value returns classifier names. Nothing is cached, so every invoke queries the member
 * again.
 */
package app.cache.sort

import java.util.Collections
import kotlin.jvm.internal.Lambda
import lookup.CacheKey as Name

class ScopeMembersSupplier(
    private val member: ScopeMembers,
    private val enur: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (enur) {
            0 -> {
                val kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL
                val nameFilter: NameFilter = NameFilter.ALL_NAMES
                val location: LookupLocation = LookupLocation.WHEN_GET_ALL_DESCRIPTORS
                // A LinkedHashSet keeps only one copy of a descriptor returned under more than one
                // name or kind, and it keeps the order in which they were found: functions, then
                // variables, then classifiers.
                val result: MutableCollection<Any?> = LinkedHashSet()
                if (kindFilter.accepts(DescriptorKindFilter.FUNCTIONS)) {
                    for (name in member.getFunctionNames(kindFilter, nameFilter) as Set<Name>) {
                        // The filter's return value is not checked, so each name the member
                        // reports is looked up.
                        nameFilter.invoke(name)
                        result.addAll(member.getFunctions(name, location))
                    }
                }
                val excluded: List<*> = kindFilter.excludedKinds
                if (kindFilter.accepts(DescriptorKindFilter.VARIABLES) && !excluded.contains(
                        DescriptorKindExclude.CLASSIFIERS
                    )
                ) {
                    for (name in member.getVariableNames(kindFilter, nameFilter) as Set<Name>) {
                        nameFilter.invoke(name)
                        result.addAll(member.getVariables(name, location))
                    }
                }
                if (kindFilter.accepts(DescriptorKindFilter.CLASSIFIERS) && !excluded.contains(
                        DescriptorKindExclude.CLASSIFIERS
                    )
                ) {
                    for (name in member.getClassifierNames(kindFilter) as Set<Name>) {
                        nameFilter.invoke(name)
                        result.addAll(member.getClassifier(name, location))
                    }
                }
                // Callers get a read-only view, so they cannot add to or remove from the gathered
                // set.
                Collections.unmodifiableCollection(result)
            }

            1 -> member.getFunctionNames(DescriptorKindFilter.ONLY_FUNCTIONS, null)
            2 -> member.getNestedClassNames()
            3 -> member.getVariableNames(DescriptorKindFilter.ONLY_VARIABLES, null)
            else -> member.getClassifierNames(DescriptorKindFilter.ONLY_CLASSIFIERS)
        }
    }
}
