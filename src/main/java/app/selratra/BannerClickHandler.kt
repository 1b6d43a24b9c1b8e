/*
 * Turns a banner tap into a HomeAdapter callback and then logs the "Home_click_banner" event. The
 * context for that event comes from the holder's root view, cast to ConstraintLayout.
 */
package app.selratra

import analytics.AnalyticsLogger
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.appgame.data.local.ScrollBannerModel

class BannerClickHandler(
    private val mode: Int,
    private val holder: CardViewHolder,
    private val adapter: HomeAdapter
) : (ScrollBannerModel) -> Unit {

    override fun invoke(scroll: ScrollBannerModel) {
        // Mode 1 goes to onCategoryFreeClick. Mode 0 and every other value go to
        // onBannerDeskClick, and each branch logs the same event after its callback returns.
        when (mode) {
            0 -> {
                adapter.onBannerDeskClick.invoke(scroll)
                AnalyticsLogger.logEvent((holder.item.rootView as ConstraintLayout).context, "Home_click_banner", null)
            }

            1 -> {
                adapter.onCategoryFreeClick.invoke(scroll)
                AnalyticsLogger.logEvent((holder.item.rootView as ConstraintLayout).context, "Home_click_banner", null)
            }

            else -> {
                adapter.onBannerDeskClick.invoke(scroll)
                AnalyticsLogger.logEvent((holder.item.rootView as ConstraintLayout).context, "Home_click_banner", null)
            }
        }
    }
}
