/*
 * Starts a suspend block with a receiver as a coroutine: builds it unintercepted, wraps it with
 * its context's dispatcher, and resumes it with Unit.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineStarter {
    public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        try {
            Continuation c = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            Continuation t = IntrinsicsKt.intercepted(c);
            DispatchedContinuationKt.resumeCancellableWith(t, Unit.INSTANCE);
            return;
        } catch (Throwable error) {
            // If building or starting throws, completion first receives the failure as its result,
            // then the same error is rethrown to the caller.
            completion.resumeWith(ResultKt.createFailure(error));
            throw error;
        }
    }
}
