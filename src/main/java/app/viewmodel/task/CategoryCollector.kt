/*
 * A flow collector that turns each emitted deck list into a SUCCESS event on the view model's
 * LiveData.
 */
package app.viewmodel.task

import app.ads.ui.DetailsEvent
import app.ads.ui.DetailsEventType
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Takes the decks the server sends for [ids] into [viewModel]; [kind] selects how. */
class CategoryCollector(
    private val kind: Int,
    private val ids: ParamIds,
    private val viewModel: CategoryViewModel,
) : FlowCollector<List<MyDecks>> {
    override suspend fun emit(value: List<MyDecks>) {
        // Every kind takes the else branch. postValue is safe from any thread, but if several
        // lists arrive before the main thread runs, only the last one is delivered.
        when (kind) {
            // 1: the category's decks are shown
            else -> viewModel.data.postValue(DetailsEvent(DetailsEventType.SUCCESS, value))
        }
    }
}
