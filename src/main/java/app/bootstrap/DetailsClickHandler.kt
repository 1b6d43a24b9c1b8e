/*
 * Dispatches the observers and click handlers of the details screen by kind, all acting on the
 * activity's deck, viewModel, binding and adController. Kind 0 applies a favourite-state event to
 * the two favourite icons; kinds 1 and 6 and above insert or delete the custom deck on the IO
 * dispatcher after setting the view model's deck id. Kind 2 opens the editor for result, kind 3
 * closes the screen, kind 4 logs, stores the play time and shows an interstitial before the game,
 * and kind 5 opens a dialog.
 */
package app.bootstrap

import analytics.AnalyticsLogger
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.ads.ui.DetailsEvent
import app.ads.ui.DetailsEventType
import app.dialog.DialogCallback
import app.review.ViewUtils
import app.util.DialogUtils
import app.util.MapUtils
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.DetailsDeckActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observers and click handlers of [DetailsDeckActivity]; [kind] selects which one runs.
 */
class DetailsClickHandler(private val activity: DetailsDeckActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                // Favourite state result
                val event = v as DetailsEvent<*>
                when (event.status) {
                    DetailsEventType.SUCCESS -> {
                        // A null payload leaves both icons as they are.
                        val isFavorite = event.data as Boolean?
                        if (isFavorite != null) {
                            val binding = activity.binding
                            if (isFavorite) {
                                ViewUtils.show(binding.imgFavourite)
                                ViewUtils.hide(binding.imgUnFavourite)
                            } else {
                                ViewUtils.hide(binding.imgFavourite)
                                // Custom decks never show the unfavourite icon, so for them both
                                // icons end up hidden.
                                if (activity.deck?.isCustom != true) {
                                    ViewUtils.show(binding.imgUnFavourite)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                activity.viewModel.setDeckId(activity.deck?._id)
                val viewModel = activity.viewModel
                val deck = activity.deck
                try {
                    // The try only covers starting the coroutine; an exception thrown inside
                    // insertCustomDeck is raised in the coroutine, not caught here.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.insertCustomDeck(deck)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                // Open the editor; a deck that is not free needs VIP
                AnalyticsLogger.logEvent(activity, "Custom_deck_click_edit", null)
                // True only when isCustomFree is exactly false; a null deck or null flag gives
                // false.
                val isVip = activity.deck?.isCustomFree == false
                val deck = activity.deck
                // Skips the launch while the fragment manager is destroyed or has saved its state.
                if (!activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                    Intent(activity, CustomDeckFragment::class.java).apply {
                        putExtra("CUSTOM_DECK_VIP", isVip)
                        putExtra("MY_DECK_CUSTOM", deck)
                    }.also { activity.startActivityForResult(it, 909) }
                }
            }
            3 -> {
                // Back
                activity.finish()
            }
            4 -> {
                // Start the game after the interstitial
                val deckName = activity.deck?.name ?: "Default"
                // Example: a deck named Classic with cardLimit 90 logs DECK=Classic and
                // TIME_PLAY=90.
                val param = MapUtils.toHashMap("DECK" to deckName, "TIME_PLAY" to activity.cardLimit.toString())
                AnalyticsLogger.logEvent(activity, "Deck_click_start", param)
                val viewModel = activity.viewModel
                val deckId = activity.deck?._id
                try {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.postDownloadFile(deckId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Saved before the interstitial so the game screen can read the chosen duration;
                // if mmkv is null, nothing is stored.
                activity.adController.preferences.mmkv?.putInt("TIME_DURATION", activity.cardLimit)
                // Kind 0 of DetailsActionCallback starts the game and finishes this screen once
                // the interstitial step completes.
                activity.adController.showInterstitial(activity, "inter_start", DetailsActionCallback(activity, 0))
            }
            5 -> {
                DialogUtils.showDialog(activity, false, DialogCallback(activity, 4))
            }
            else -> {
                activity.viewModel.setDeckId(activity.deck?._id)
                val viewModel = activity.viewModel
                val deckId = activity.deck?._id
                try {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.deleteCustomDeck(deckId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
