/*
 * NONE is a unique object compared by identity, so no real value can equal it.
 */
package app.coroutine2

object WaiterStates {
    /** Nothing has happened yet: a waiter may park. */
    @JvmField
    val NONE = Any()
}
