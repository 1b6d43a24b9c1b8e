/*
 * Lets a suspending call return its value directly when the result arrives at once, and suspend
 * otherwise. decision goes from 0 to exactly one of 1 or 2, and whichever compareAndSet wins
 * decides the path. context comes from delegate, and resumeMode is only stored.
 */
package app.coroutine.context

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Wraps [delegate] for a suspension that may be resumed before [getResult] is asked: a resumption
 * that comes first is returned from getResult, a later one is passed on to [delegate].
 */
class CancellableContinuation<T>(@JvmField val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    // 0 undecided, 1 suspended, 2 resumed
    private val decision = AtomicInteger()
    private var early: Result<T>? = null

    override val context get() = delegate.context

    /** Nothing to link: this continuation has no parent job. */
    fun initCancellability() {
    }

    override fun resumeWith(result: Result<T>) {
        // early is set before the compareAndSet, so when resumeWith wins, the result is already in
        // place for getResult.
        early = result
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(result)
    }

    /**
     * The !! holds because decision can reach 2 only through resumeWith, which sets early first;
     * getOrThrow rethrows a failed result to the caller.
     */
    fun getResult(): Any? = if (decision.compareAndSet(0, 1)) COROUTINE_SUSPENDED else early!!.getOrThrow()
}
