/*
 * Implementations decide what recycling frees, and nothing here enforces calling get before
 * recycle.
 */
package app.imagedecode

/** A decoded resource: [get] gives its value, [recycle] releases it. */
interface Resource<T> {
    fun get(): T

    fun recycle()
}
