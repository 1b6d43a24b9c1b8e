/*
 * await wraps its continuation in a cancellable one and tries to install it into _state through
 * the static field updater. When the install fails because the state has already left NONE, it
 * resumes at once instead of suspending.
 */
package app.coroutine2

import app.coroutine.base.WaiterBase
import app.coroutine.context.CancellableContinuation
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Lets a coroutine wait while the state is [WaiterStates.NONE].
 * If the state has already moved on, the waiter is resumed at once.
 */
class SuspendWaiter : WaiterBase() {

    @Volatile
    private var _state: Any? = null

    suspend fun await(): Unit = suspendCoroutineUninterceptedOrReturn { cont ->
        val cancellable = CancellableContinuation(1, cont.intercepted())
        cancellable.initCancellability()
        while (true) {
            // The comparison is by reference, so the install succeeds only while _state holds the
            // exact NONE object.
            if (stateUpdater.compareAndSet(this, WaiterStates.NONE, cancellable)) break
            val currentState = _state
            // If a fresh read shows NONE again after a failed compare, the loop retries the
            // install.
            if (currentState !== WaiterStates.NONE) {
                cancellable.resume(Unit)
                break
            }
        }
        // Returns COROUTINE_SUSPENDED while still waiting, and Unit if the continuation was
        // already resumed above.
        val result = cancellable.getResult()
        if (result === COROUTINE_SUSPENDED) result else Unit
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<SuspendWaiter, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(SuspendWaiter::class.java, Any::class.java, "_state")
    }
}
