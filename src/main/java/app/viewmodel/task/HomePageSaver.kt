/*
 * Merges the model into itself on the IO dispatcher and saves it only after merge returns, so the
 * repository receives the added banners and placeholder decks.
 */
package app.viewmodel.task

import com.example.appgame.data.local.HomePageModel
import com.example.appgame.viewmodel.HomePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePageSaver(
    private val viewModel: HomePageViewModel
) {

    suspend fun save(model: HomePageModel) {
        withContext(Dispatchers.IO) {
            HomePageDataMerger(viewModel, model, model).merge()
        }.also { viewModel.repository.save(model) }
    }
}
