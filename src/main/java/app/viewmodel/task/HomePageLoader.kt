/*
 * Collects the home page flow with collectLatest and hands each model to a new HomePageSaver, so a
 * newer emission cancels a save that has not finished.
 */
package app.viewmodel.task

import com.example.appgame.viewmodel.HomePageViewModel
import kotlinx.coroutines.flow.collectLatest

class HomePageLoader(
    private val viewModel: HomePageViewModel
) {

    suspend fun load() {
        val homeDeskFlow = viewModel.deskApi.getHomePage()
        // 开始采集
        homeDeskFlow.collectLatest {
            HomePageSaver(viewModel).save(it)
        }
    }
}
