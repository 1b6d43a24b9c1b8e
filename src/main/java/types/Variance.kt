/*
 * There are three variances, each flagged by whether it may stand in an out position. Only
 * IN_VARIANCE is false.
 */
package types

/** How a type argument may be used; [isRaw] tells whether it may stand in an out position. */
enum class Variance(val isRaw: Boolean) {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true)
}
