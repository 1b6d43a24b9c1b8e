/*
 * Turns a callback-style result into a coroutine resume. Other kinds ignore the value, and a
 * second resume would throw, so kind 1 expects exactly one call.
 */
package app.source

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Hears a [ResultSource]'s result; kind 1 resumes [continuation] with it. */
class ContinuationListener(private val continuation: CancellableContinuation<Any?>, private val kind: Int) {
    fun onResult(value: Any?) {
        when (kind) {
            1 -> continuation.resume(value)
        }
    }
}
