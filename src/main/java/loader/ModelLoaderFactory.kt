/*
 * Builds a model loader from the LoaderRegistry passed on each call.
 */
package loader

interface ModelLoaderFactory {
    fun buildLoader(registry: LoaderRegistry): ModelLoader<*, Any?>
}
