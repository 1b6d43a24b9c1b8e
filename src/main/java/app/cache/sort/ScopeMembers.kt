/*
 * Lets a scope be asked for the names of its functions, variables and classifiers through a kind
 * filter, and, for the first two, an optional name filter. Members are looked up by name and
 * lookup location. Name results come back as Any, and members as untyped collections.
 */
package app.cache.sort

import lookup.CacheKey as Name

/** The members of a scope, by kind and by name. */
interface ScopeMembers {
    fun getFunctionNames(kindFilter: DescriptorKindFilter, nameFilter: NameFilter?): Any

    fun getFunctions(name: Name, location: LookupLocation): Collection<*>

    fun getVariableNames(kindFilter: DescriptorKindFilter, nameFilter: NameFilter?): Any

    fun getVariables(name: Name, location: LookupLocation): Collection<*>

    fun getClassifierNames(kindFilter: DescriptorKindFilter): Any

    fun getClassifier(name: Name, location: LookupLocation): Collection<*>

    fun getNestedClassNames(): Any
}
