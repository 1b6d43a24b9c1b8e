/*
 * An interface whose single method creates and returns an untyped instance.
 */
package consumer

interface Consumer {
    fun createInstance(): Any
}
