/*
 * Numbers new keys by the current size of the owner's map: an empty map gives 0.
 */
package app.ads

/** Kind 29: the id of a new key, the number of ids the owner's map holds. */
class NextIdFunction(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = ((owner as AdLoaderAdapter).value as Map<*, *>).size
}
