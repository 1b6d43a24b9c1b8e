package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Fold step: an element replaces any earlier one with the same key.
 */
internal object ContextPlusCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    /* Adds an element to the accumulated context. */
    override fun invoke(acc: CoroutineContext, el: CoroutineContext.Element) : CoroutineContext
    = acc + el
}
