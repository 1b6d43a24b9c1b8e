/*
 * The superclass is written fully qualified because this class shares its simple name. Only
 * completion is passed on to it.
 */
package coroutine;

import kotlin.coroutines.Continuation;

/** Base of the hand-written suspend blocks: the arity of the block they stand for, and the completion they resume. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(completion);
    }
}
