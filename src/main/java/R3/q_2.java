package R3;

import kotlin.ResultKt;

public final class q_2 {
    /** The failed result that carries error, as a continuation is resumed with it. */
    public static Object a(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** Throws the error a failed result carries; any other result passes. */
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
