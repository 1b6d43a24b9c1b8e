/*
 * Passes its completion straight to the runtime's ContinuationImpl, which resumes it when the
 * subclass finishes.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Base of the hand-written continuations of suspend functions. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }
}
