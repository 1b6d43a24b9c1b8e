package app.flow

/** Runs the suspend function that [SuspendContinuation] holds the state of. */
class FlowProcessor {
    /** Resumes with the value the continuation was resumed with, which is the function's result. */
    fun process(continuation: SuspendContinuation): Any? = continuation.result
}
