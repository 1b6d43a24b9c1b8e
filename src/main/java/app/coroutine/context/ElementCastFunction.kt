package app.coroutine.context

import kotlin.coroutines.CoroutineContext

/**
 * Yields the element as MarkerElement, or null for other elements.
 */
internal object ElementCastFunction : Function1<CoroutineContext.Element, MarkerElement?> {
    override fun invoke(el: CoroutineContext.Element) =
        el as? MarkerElement
}
