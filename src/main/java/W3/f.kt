package W3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object f {
    /** A coroutine for [block] on [receiver], not started yet; its result goes to [completion]. */
    @JvmStatic
    fun a(receiver: v5.a_2<*>, completion: v5.a_2<*>, block: Function2<*, *, *>): V3.a_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        val start = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion as Continuation<Any?>)
        return Step(start)
    }

    /** [continuation], dispatched through the interceptor of its context. */
    @JvmStatic
    fun b(continuation: V3.a_2<Unit>): V3.a_2<Unit> =
        if (continuation is Step) Step(continuation.delegate.intercepted()) else continuation

    private class Step(val delegate: Continuation<Unit>) : V3.a_2<Unit>, Continuation<Unit> by delegate
}
