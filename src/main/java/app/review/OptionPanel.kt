/*
 * Hiding the panel sets it to GONE, so it also gives up its layout space.
 */
package app.review

import android.view.View

/** The result screen's option panel. */
object OptionPanel {
    fun hide(view: View) = ViewUtils.hide(view)
}
