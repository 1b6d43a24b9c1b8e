/*
 * Handles clicks in the suggestion dialog according to mode. Mode 0 treats the argument as a
 * suggested deck, closes the dialog, logs the event and passes the deck to
 * TypeDispatcher.showInterstitial. Mode 1 closes the dialog and logs the close button. Any other
 * mode logs the event, closes the dialog, then scrolls the home screen's top scroll view to a
 * position derived from the number of free categories.
 */
package app.settings

import android.view.View
import analytics.AnalyticsLogger
import app.bootstrap.ScrollRunnable
import app.ui.dpToPx
import app.util.TypeDispatcher
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.HomeActivity

internal class SuggestionClickListener(
    private val dialog: SuggestFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                val deckSuggested = it as MyDecks
                dialog.dismiss()
                AnalyticsLogger.logEvent(dialog.activity, "Suggestion_click_deck", null)
                TypeDispatcher.showInterstitial(
                    dialog.activity,
                    deckSuggested,
                    null,
                )
            }

            1 -> {
                val it = it as View
                dialog.dismiss()
                AnalyticsLogger.logEvent(dialog.activity, "Suggestion_click_x", null)
            }

            else -> {
                val it = it as View
                AnalyticsLogger.logEvent(dialog.activity, "Suggestion_click_see_more", null)
                dialog.dismiss()
                // Without a callback or a home adapter the dialog only closes and nothing scrolls.
                val callback = dialog.callback ?: return

                val mainActivity = callback.activity as HomeActivity
                val binding = mainActivity.binding
                val adapter = mainActivity.homeAdapter ?: return
                val screenWidth = mainActivity.resources.displayMetrics.widthPixels
                // Each category item is taken to be a fixed fraction of the screen width minus
                // 40dp; the result is truncated to an int when multiplied below.
                val itemWidth = (screenWidth - 40.dpToPx()) * 0.72321427f
                val categories = adapter.freeCategories
                val totalItems = categories.size

                // The target is 1000 plus half the category count, rounded up, times the item
                // width, plus 200dp. For example, 5 categories and 300px items give 1000 + 3·300 =
                // 1900 before the 200dp; 4 categories give 1000 + 2·300 = 1600.
                val targetPosition = when {
                    totalItems % 2 == 0 -> {
                        val itemsToScroll = totalItems / 2
                        val basePosition = 1000 + (itemsToScroll * itemWidth.toInt())
                        basePosition + 200.dpToPx()
                    }

                    totalItems % 2 == 0 -> 5000 + 200.dpToPx()
                    else -> {
                        val itemsToScroll = (totalItems / 2) + 1
                        val basePosition = 1000 + (itemsToScroll * itemWidth.toInt())
                        basePosition + 200.dpToPx()
                    }
                }

                // Posting defers the scroll until the view's queued work has run, after the dialog
                // has already been dismissed.
                binding.topScrollView.post(ScrollRunnable(targetPosition, 0, binding))
            }
        }
    }
}
