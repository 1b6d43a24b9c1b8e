/*
 * Sends a tapped banner's model to the adapter's free or paid callback; the clicked view is not
 * consulted.
 */
package app.selratra

import android.view.View
import com.example.appgame.data.local.ScrollBannerModel

/** Mode 0 hands the banner to the free-banner callback, any other mode to the paid one. */
class BannerClickListener(
    private val mode: Int,
    private val adapter: ScrollBannerAdapter,
    private val model: ScrollBannerModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any mode other than 0, negatives included, counts as paid.
        when (mode) {
            0 -> adapter.onFreeClick(model)
            else -> adapter.onPaidClick(model)
        }
    }
}
