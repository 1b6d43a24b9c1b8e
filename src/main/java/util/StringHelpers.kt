package util

/** String building for the custom views. */
object StringHelpers {
    /**
     * Joins with no separator, e.g. 5 and "s" give "5s".
     */
    fun concat(value: Int, suffix: String): String = "$value$suffix"
}
