package app.flow.collect

import app.source.ContinuationListener
import app.source.ResultSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

public class EmitLambda(
    private val source: ResultSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    // Waits for the source to deliver its result, then emits it to the collector.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Stays suspended until the listener resumes the continuation with the source's result.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            source.addListener(ContinuationListener(continuation, 1))
            // This variant passes 0 to CancellationHandler, while EmitLambdaSecond passes 1.
            continuation.invokeOnCancellation(CancellationHandler(source, 0))
        }
        collector.emit(result)
    }
}
