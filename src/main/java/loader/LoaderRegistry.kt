/*
 * build returns a loader whose model and data type arguments are unknown.
 */
package loader

/** Builds the loader registered for a model class and a data class. */
interface LoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelLoader<*, *>
}
