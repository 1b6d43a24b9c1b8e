/*
 * The cancellation cause is ignored; kind 1 calls source.cancel(true), and every other kind calls
 * cancel(false).
 */
package app.flow.collect

import app.source.ResultSource

/** Cancels [source] when the waiting coroutine is cancelled; kind 1 may interrupt its worker. */
class CancellationHandler(private val source: ResultSource, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> source.cancel(true)
            else -> source.cancel(false)
        }
    }
}
