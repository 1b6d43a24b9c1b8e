/*
 * newCollection returns an untyped object, which callers cast themselves.
 */
package media

/** Makes an empty collection to read values into. */
interface Renderer {
    fun newCollection(): Any
}
