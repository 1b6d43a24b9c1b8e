/*
 * Pairs a result with a callback that takes the cancellation cause. Two instances are equal only
 * when both the result and the callback are equal.
 */
package app.coroutine.context

/**
 * Internal helper for tracking [onCancellation].
 */
internal class CompletedWithCancellation(
    @JvmField
    val onCancellation: (cause: Throwable) -> Unit,

    @JvmField
    val result: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompletedWithCancellation) return false
        if (result != other.result) return false
        if (onCancellation != other.onCancellation) return false
        return true
    }

    /**
     * With a null result the hash is 0 * 31 + onCancellation.hashCode().
     */
    override fun hashCode(): Int = (result?.hashCode() ?: 0) * 31 + onCancellation.hashCode()

    override fun toString(): String =
        "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
