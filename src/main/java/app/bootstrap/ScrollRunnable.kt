/*
 * Whatever the kind, smooth-scrolls topScrollView to x 0 and y target; a target of 0 goes back to
 * the top.
 */
package app.bootstrap

import app.binding.ShimmerListBinding

/** Scrolls the home screen to [target]; [kind] selects the list. */
class ScrollRunnable(
    private val target: Int,
    private val kind: Int,
    private val binding: ShimmerListBinding,
) : Runnable {
    override fun run() {
        when (kind) {
            // 0: the home list, down to the y offset target
            else -> binding.topScrollView.smoothScrollTo(0, target)
        }
    }
}
