/*
 * Acts only when the kind is 15: it finds the native ad view in the fragment's view and binds the
 * NativeAdAdapter value into it. Any other kind does nothing.
 */
package app.component

import adapter.NativeAdAdapter
import androidx.fragment.app.Fragment
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R

/** Receives a loaded native ad for target; kind 15: the native full dialog binds it into its ad view. */
class ComponentFactory(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            15 -> {
                // If the fragment has no view, view is null, and null is what reaches bind.
                val view = (target as Fragment).view?.findViewById<CustomNativeView>(NATIVE_FULL_VIEW)
                (value as NativeAdAdapter).bind(view)
            }
        }
    }

    companion object {
        /** The ad view of the native full dialog's layout. */
        const val NATIVE_FULL_VIEW = R.id.nativeView
    }
}
