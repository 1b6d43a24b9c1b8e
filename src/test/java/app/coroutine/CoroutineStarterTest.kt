/*
 * Checks that CoroutineStarter.startCoroutine runs a suspend block on the given receiver and
 * passes its value to the completion continuation.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineStarterTest {
    private class Completion : Continuation<Any?> {
        var result: Result<Any?>? = null
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    @Test
    fun runsTheBlockOnItsReceiverAndResumesTheCompletion() {
        val completion = Completion()
        // The block returns "done" only when its receiver is the completion itself, so a wrong
        // receiver shows in the result.
        val block: suspend Any?.() -> Any? = { if (this === completion) "done" else "wrong receiver" }
        CoroutineStarter.startCoroutine(block as Function2<*, *, *>, completion, completion)
        assertEquals(Result.success("done"), completion.result)
    }
}
