package utils

/** State shared by the ad dialogs. */
object DialogUtils {
    /** What closing the native full dialog must run; the close button runs it (as dismissCallback). */
    var closeAction: (() -> Unit)? = null
}
