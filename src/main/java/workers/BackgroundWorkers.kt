/*
 * Two single-thread executors, each created on first access. Tasks on one run in submission order,
 * in parallel with the other.
 */
package workers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The background threads of the crash reporter. */
class BackgroundWorkers {
    val diskWrite: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    val worker: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
}
