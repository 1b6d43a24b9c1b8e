/*
 * Reacts to CategoryActivity callbacks, with actionId choosing the branch. Action 0 takes a
 * DetailsEvent from the deck list stream and feeds successful data into the activity's adapter.
 * Every other id treats the value as a MyDecks and hands it to TypeDispatcher. Values are cast
 * without checks, so a wrong value type for an id throws ClassCastException.
 */
package app.bootstrap

import android.util.Log
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.CategoryActivity
import app.ads.ui.DetailsEvent
import app.ads.ui.DetailsEventType
import app.util.TypeDispatcher

/**
 * Callbacks of CategoryActivity:
 * 0: observes the deck list and submits it to the adapter.
 * 1 and otherwise: open the clicked deck.
 */
class CategoryActionHandler(
    val activity: CategoryActivity,
    val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = activity
        when (actionId) {
            0 -> {
                value as DetailsEvent<*>
                val k2 = value.status
                val m = value.data
                // Only SUCCESS updates the list; any other status leaves the adapter as it was.
                when (k2) {
                    DetailsEventType.SUCCESS -> {
                        var construction = "registerObserve: "
                        val items = m as List<*>?
                        Log.d("TAG333", "${construction}${items?.size}")
                        val list = s.adapter
                        // A null payload becomes an empty list, so the adapter is cleared rather
                        // than left stale; with no adapter yet nothing happens.
                        list?.submitList(m as List<MyDecks>? ?: ArrayList())
                    }
                    else -> Unit
                }
            }
            1 -> {
                value as MyDecks
                TypeDispatcher.showInterstitial(s, value, null)
            }
            else -> {
                value as MyDecks
                TypeDispatcher.showInterstitial(s, value, null)
            }
        }
    }
}
