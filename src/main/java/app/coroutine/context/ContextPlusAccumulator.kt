package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Same step as ContextPlusCombiner, but each use needs its own instance.
 */
internal class ContextPlusAccumulator : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /* Adds an element to the accumulated context. */
    override fun invoke(a: CoroutineContext, e: CoroutineContext.Element): CoroutineContext = a + e
}
