package app.util

object ListUtils {
    /**
     * The index comes before the list; a negative or out-of-range index gives null.
     */
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
