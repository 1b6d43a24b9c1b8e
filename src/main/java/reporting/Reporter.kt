/*
 * removeRepeatedFrames takes a stack trace array and returns a stack trace array.
 */
package reporting

interface Reporter {
    fun removeRepeatedFrames(stack: Array<StackTraceElement>): Array<StackTraceElement>
}
