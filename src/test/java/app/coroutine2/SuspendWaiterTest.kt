/*
 * Checks that SuspendWaiter.await suspends only while its atomic state is NONE, and that the
 * continuation it then parks in the state resumes it.
 */
package app.coroutine2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendWaiterTest {
    @Test
    fun awaitParksOnlyWhileTheStateIsNone() = runBlocking {
        // Any state but NONE lets the waiter through at once.
        SuspendWaiter().await()
        val waiter = SuspendWaiter()
        SuspendWaiter.stateUpdater.set(waiter, WaiterStates.NONE)
        // Unconfined runs await in place up to its suspension, so the state already holds the
        // continuation when the next lines read it.
        val job = launch(Dispatchers.Unconfined) { waiter.await() }
        assertTrue(job.isActive)
        @Suppress("UNCHECKED_CAST")
        (SuspendWaiter.stateUpdater.get(waiter) as Continuation<Unit>).resume(Unit)
        withTimeout(1000) { job.join() }
    }
}
