/*
 * Steps the activity's cardLimit by 30 on each click, down for kind 0 and up for any other kind,
 * then shows the new value through TextHelpers.formatPlayTime. Each step re-enables the opposite
 * button and disables its own button once the limit reaches 30 or 300.
 */
package app.bootstrap

import analytics.AnalyticsLogger
import app.binding.DetailNativeAdBinding
import com.example.appgame.view.activity.DetailsDeckActivity
import app.util.TextHelpers

/**
 * Changes the play time in steps of 30 and updates the plus/minus buttons.
 */
class DeckTimeAdjuster(
    private val activity: DetailsDeckActivity,
    private val binding: DetailNativeAdBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> { // decrease time
                // The value is not clamped here; the lower bound relies on thumbnail being
                // disabled, since disabled views get no clicks.
                activity.cardLimit -= 30
                binding.coverImage.isEnabled = true
                binding.coverImage.alpha = 1f
                AnalyticsLogger.logEvent(activity, "Deck_click_subtract_time", null)
                // Example: 60 minus 30 gives 30, which disables thumbnail so a further subtract
                // cannot follow.
                if (activity.cardLimit <= 30) {
                    binding.thumbnail.isEnabled = false
                    binding.thumbnail.alpha = 0.5f
                }
                activity.binding.callToActionText.text = TextHelpers.formatPlayTime(activity.cardLimit)
            }
            else -> { // increase time
                activity.cardLimit += 30
                binding.thumbnail.isEnabled = true
                binding.thumbnail.alpha = 1f
                AnalyticsLogger.logEvent(activity, "Deck_click_add_time", null)
                // Example: 270 plus 30 gives 300, which disables coverImage; subtracting
                // afterwards re-enables it.
                if (activity.cardLimit >= 300) {
                    binding.coverImage.isEnabled = false
                    binding.coverImage.alpha = 0.5f
                }
                activity.binding.callToActionText.text = TextHelpers.formatPlayTime(activity.cardLimit)
            }
        }
    }
}
