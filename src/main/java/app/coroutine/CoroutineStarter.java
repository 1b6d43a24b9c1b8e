package app.coroutine;

import R3.o_2;
import R3.q_2;
import W3.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    public static void startCoroutine(Function2 receiver, v5.a_2 param, v5.a_2 completion) {
        try {
            V3.a_2 c = f.a(param, completion, receiver);
            V3.a_2 t = f.b(c);
            o_2.a_2 companion = o_2.c;
            // If starting fails, completion is resumed with a value built from the error, and the
            // error is still rethrown to the caller.
            A5.a_2.h(t, Unit.INSTANCE, null);
            return;
        } catch (Throwable error) {
            o_2.a_2 companion = o_2.c;
            completion.resumeWith(q_2.a(error));
            throw error;
        }
    }
}
