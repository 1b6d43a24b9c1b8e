package X3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A suspend block whose continuations go by the name V3.a_2: it runs its body and resumes its completion. */
public abstract class i_2 implements V3.a_2<Object> {
    private final V3.a_2 completion;

    public i_2(int arity, V3.a_2 completion) {
        this.completion = completion;
    }

    public abstract V3.a_2 create(Object value, V3.a_2 completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        if (completion != null && outcome != CoroutineSingletons.COROUTINE_SUSPENDED) completion.resumeWith(outcome);
    }
}
