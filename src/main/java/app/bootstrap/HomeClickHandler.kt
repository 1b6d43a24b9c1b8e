/*
 * One Function1 object stands in for several home-screen callbacks: kind picks the branch, and the
 * argument is cast to the type that branch expects, so a mismatched argument throws
 * ClassCastException. Kinds 0 to 2 handle deck clicks identically, showing an interstitial through
 * TypeDispatcher and then logging an event. Kinds 3 to 5 are view clicks that open the tutorial,
 * the settings dialog or search. Kind 6 loads fetched home data into the adapter and hides the
 * loading UI. Kind 7 and every other kind handle banner clicks. The settings, search and category
 * branches act only while the fragment manager is neither destroyed nor state-saved.
 */
package app.bootstrap

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ads.ui.DetailsEvent
import app.settings.TimerSettingsFragment
import app.ui.hide
import com.google.gson.Gson
import app.util.TypeDispatcher
import analytics.AnalyticsLogger
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.SearchActivity
import app.util.Helpers

/** Click and data callbacks of the home screen; [kind] selects the handler. */
class HomeClickHandler(val activity: HomeActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val it = p1 as MyDecks
                TypeDispatcher.showInterstitial(activity, decks = it)
                // A null deck name is logged as "Default", so the DECK parameter is never null.
                AnalyticsLogger.logEvent(
                    activity!!,
                    "Home_click_deck",
                    hashMapOf("DECK" to (it.name ?: "Default"))
                )
            }
            1 -> {
                val it = p1 as MyDecks
                TypeDispatcher.showInterstitial(activity, decks = it)
                AnalyticsLogger.logEvent(
                    activity!!,
                    "Home_click_deck",
                    hashMapOf("DECK" to (it.name ?: "Default"))
                )
            }
            2 -> {
                val it = p1 as MyDecks
                TypeDispatcher.showInterstitial(activity, decks = it)
                AnalyticsLogger.logEvent(
                    activity!!,
                    "Home_click_deck",
                    hashMapOf("DECK" to (it.name ?: "Default"))
                )
            }
            3 -> {
                val it = p1 as View
                AnalyticsLogger.logEvent(activity!!, "Home_click_tutorial", null)
                Helpers.showHowToUse(activity)
            }
            4 -> {
                val it = p1 as View
                AnalyticsLogger.logEvent(activity!!, "Home_click_setting", null)
                activity?.let {
                    // Showing a DialogFragment after the state is saved throws
                    // IllegalStateException, so a click in that window is ignored.
                    if (!it.supportFragmentManager.isDestroyed && !it.supportFragmentManager.isStateSaved) {
                        val timerSettingsFragment = TimerSettingsFragment()
                        timerSettingsFragment.arguments = Bundle()
                        timerSettingsFragment.show(it.supportFragmentManager, null)
                    }
                }
            }
            5 -> {
                val it = p1 as View
                // Nothing happens until homePageModel is set, which kind 6 does when the data
                // event arrives.
                activity.homePageModel?.let { it1 ->
                    val dataToPass: HomePageModel = it1.copy(
                        freeDesk = activity.homeAdapter?.freeCategories,
                        paidDesk = activity.homeAdapter?.pairCategories
                    )
                    if (!activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                        val searchIntent: Intent =
                            Intent(activity!!, SearchActivity::class.java).apply {
                                putExtra("SEARCH MODEL", dataToPass)
                            }
                        activity.startActivity(searchIntent)
                    }
                }
            }
            6 -> {
                val it = p1 as DetailsEvent<*>
                when (it.type) {
                    // Only EVENT_DECK_CLICKED is handled. Other event types, and a null payload,
                    // change nothing.
                    DetailsEvent.EVENT_DECK_CLICKED -> {
                        (it.payload as HomePageModel?)?.let { model ->
                            activity.homePageModel = model
                            activity.homeAdapter?.apply {
                                // Items are appended to whatever the lists already hold, and null
                                // model lists add nothing. A second delivery of the event appends
                                // the same items again.
                                banners.addAll(model.banner ?: ArrayList())
                                freeCategories.addAll(model.freeDesk ?: ArrayList())
                                pairCategories.addAll(model.paidDesk ?: ArrayList())
                                // All three lists change at once, so the whole adapter is
                                // refreshed.
                                notifyDataSetChanged()
                            }
                            with(activity.binding) {
                                shimmerLoading.stopShimmer()
                                shimmerLoading.hide()
                                vBgWhite.hide()
                                // For example, 3 free decks sets the flag, while 2 decks or a null
                                // list (counted as 0) leaves it untouched.
                                if ((model.freeDesk?.size ?: 0) > 2) {
                                    // Mark the new version as shown unless it already is
                                    val isNewVersionShown =
                                        activity.appComponent.storage.mmkv?.getBoolean("SHOW_NEW_VERSION", false)
                                    // When mmkv is null the read yields null, and the write is
                                    // then skipped by the same safe call.
                                    if (isNewVersionShown != true) {
                                        activity.appComponent.storage.mmkv?.putBoolean("SHOW_NEW_VERSION", true)
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            7 -> {
                val it = p1 as ScrollBannerModel
                // A banner goes through the same interstitial path as decks, passed as model
                // instead of decks.
                TypeDispatcher.showInterstitial(activity, model = it)
            }
            else -> {
                val it = p1 as ScrollBannerModel
                val categoryName: String? = it.title
                // The banner ids travel to CategoryActivity as one JSON string under the "ids"
                // extra, and a null title passes a null "CATEGORY" extra.
                val ids: String = Gson().toJson(it.ids)
                activity?.let {
                    if (!it.supportFragmentManager.isDestroyed && !it.supportFragmentManager.isStateSaved) {
                        val myIntent: Intent = Intent(activity!!, CategoryActivity::class.java).apply {
                            putExtra("CATEGORY", categoryName)
                            putExtra("ids", ids)
                        }
                        it.startActivity(myIntent)
                    }
                }
            }
        }
    }
}
