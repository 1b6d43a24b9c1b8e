/*
 * The callback contract ContinuationListener plugs into, letting an awaiting coroutine also cancel
 * the work.
 */
package app.source

/** A result that arrives later: its listeners hear it once it does. */
interface ResultSource {
    fun addListener(listener: ContinuationListener)

    /** Stops the work; [mayInterrupt] lets a running worker be interrupted. */
    fun cancel(mayInterrupt: Boolean)
}
