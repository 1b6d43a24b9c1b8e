package X3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A suspend lambda whose continuations go by the name V3.a_2. */
public abstract class i_2 extends SuspendLambda implements V3.a_2<Object> {
    public i_2(int arity, V3.a_2 completion) {
        super(arity, completion);
    }

    public abstract V3.a_2 create(Object value, V3.a_2 completion);
}
