/*
 * Forwards to scope.launch, using EmptyCoroutineContext when context is null and casting block to
 * a suspend lambda on CoroutineScope. start and mask are ignored, so every coroutine starts the
 * default way. The Job is returned at once.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch with its defaults spelled out: [start] and [mask] are the defaults' placeholders. */
object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { (block as suspend CoroutineScope.() -> Any?)(this) }
}
