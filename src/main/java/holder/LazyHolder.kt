/*
 * Kotlin's default lazy is synchronized, so concurrent first calls to get still invoke the factory
 * only once.
 */
package holder

import factory.ComponentFactory

/** Makes the component on the first get and hands the same one out afterwards. */
class LazyHolder(supplier: ComponentFactory) {
    private val component by lazy(supplier)

    fun get(): Any? = component
}
