/*
 * AdSuccess keeps its type argument, while AdFailure fixes it to Any?.
 */
package result

/** The outcome of an ad load awaited by a coroutine: outcome.Success or outcome.Failure. */
abstract class AdResult

typealias AdSuccess<T> = outcome.Success<T>
typealias AdFailure = outcome.Failure<Any?>
