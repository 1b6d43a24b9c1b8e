package app.flow.collect

import app.source.ContinuationListener
import app.source.ResultSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

public class EmitLambdaSecond(
    private val source: ResultSource,
) : suspend (FlowCollector<Any?>) -> Unit {
    // Waits for the source to deliver its result, then emits it to the collector.
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            source.addListener(ContinuationListener(continuation, 1))
            // This variant passes 1 to CancellationHandler, while EmitLambda passes 0.
            continuation.invokeOnCancellation(CancellationHandler(source, 1))
        }
        collector.emit(result)
    }
}
