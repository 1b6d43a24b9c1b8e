/*
 * Gives Dispatchers.IO, the pool meant for blocking calls, the name io.
 */
package app.coroutine.context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
