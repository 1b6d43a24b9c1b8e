/*
 * toPriority subtracts one, so level 1 maps to priority 0 and level 3 to priority 2.
 */
package logging

/** Log levels count from 1 (debug); their priorities count from 0. */
object LogHelper {
    @JvmStatic
    fun toPriority(level: Int): Int = level - 1
}
