/*
 * Checks that NamedThreadFactory gives its threads numbered glide names and runs tasks at the
 * priority observed inside the thread, and that DelegatingExecutorService passes submits and
 * shutdown on to its pool.
 */
package app.thread

import android.os.Process
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadTest {
    @Test
    fun factoryNamesItsThreadsAndRunsTasksAtBackgroundPriority() {
        val factory = NamedThreadFactory(null, "disk", false)
        var priority = 0
        // The priority is read inside the running thread and checked after join, which makes the
        // write visible to the test thread.
        val thread = factory.newThread { priority = Process.getThreadPriority(Process.myTid()) }
        assertEquals("glide-disk-thread-0", thread.name)
        // The counter belongs to the factory and rises by one with each thread made, starting at
        // 0.
        assertEquals("glide-disk-thread-1", factory.newThread {}.name)
        thread.start()
        thread.join()
        assertEquals(9, priority)
    }

    @Test
    fun executorServiceHandsWorkToItsPool() {
        val pool = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        val service = DelegatingExecutorService(pool)
        assertEquals(42, service.submit(Callable { 42 }).get())
        service.shutdown()
        assertTrue(pool.isShutdown)
    }
}
