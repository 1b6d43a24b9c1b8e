package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * As a fold step, it leaves the initial value unchanged.
 */
internal object ElementSkippingFold : Function2<Boolean, CoroutineContext.Element, Boolean> {
    /* Keeps the accumulated value and ignores the element. */
    override fun invoke(acc: Boolean, el: CoroutineContext.Element) = acc
}
