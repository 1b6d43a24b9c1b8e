package A5;

public final class a_2 {
    /** Resumes continuation with result; onCancellation, when given, is left to the continuation. */
    public static void h(V3.a_2 continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
