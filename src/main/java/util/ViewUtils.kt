/*
 * Hides a view by setting it GONE, so it takes no layout space.
 */
package util

import android.view.View

object ViewUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
