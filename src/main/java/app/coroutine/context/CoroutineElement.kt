/*
 * Singleton coroutine context element acting as its own key; fold applies the operation once, to
 * itself.
 */
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

public object CoroutineElement: CoroutineContext.Element, CoroutineContext.Key<CoroutineElement> {
    override fun <R> fold(collector: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(collector,this)

    override val key: CoroutineContext.Key<*>
        get() = this
}
