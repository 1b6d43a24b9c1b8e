package utils

/** State shared by the ad dialogs. */
object DialogUtils {
    /** What closing the native full dialog must run; the close button runs it (as dismissCallback). */
    var closeAction: (() -> Unit)? = null

    var dismissCallback: (() -> Unit)?
        get() = closeAction
        set(value) {
            closeAction = value
        }

    /** The native full dialog is on screen. */
    var dialogVisible = false
}
