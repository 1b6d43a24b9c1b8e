/*
 * Wraps the root of an inflated layout as a ViewBinding.
 */
package app.ads

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** Binding of avia_admob_native_ad_with_loading: the frame that holds the loading view, then the ad. */
class AviaAdmobNativeAdWithLoadingBinding private constructor(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The view must be the layout's FrameLayout root; any other view makes the cast throw.
         */
        @JvmStatic
        fun bind(view: View): AviaAdmobNativeAdWithLoadingBinding = AviaAdmobNativeAdWithLoadingBinding(view as FrameLayout)
    }
}
