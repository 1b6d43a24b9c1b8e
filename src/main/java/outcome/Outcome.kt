/*
 * Success and Failure each carry a value, and Failure's error returns that same value.
 */
package outcome

import result.AdResult

class Success<out T>(val value: T) : AdResult()

class Failure<out T>(val value: T) : AdResult() {
    val error: T
        get() = value
}
