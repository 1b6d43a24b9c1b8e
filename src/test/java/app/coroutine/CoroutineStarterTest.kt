package app.coroutine

import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineStarterTest {
    private class Completion : v5.a_2<Any?> {
        var result: Result<Any?>? = null
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    @Test
    fun runsTheBlockOnItsReceiverAndResumesTheCompletion() {
        val completion = Completion()
        val block: suspend Any?.() -> Any? = { if (this === completion) "done" else "wrong receiver" }
        CoroutineStarter.startCoroutine(block as Function2<*, *, *>, completion, completion)
        assertEquals(Result.success("done"), completion.result)
    }
}
