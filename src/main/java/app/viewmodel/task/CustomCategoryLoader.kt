/*
 * Collects custom categories with collectLatest, so a new emission cancels any
 * SaveCustomDecksAction still running for the previous one.
 */
package app.viewmodel.task

import com.example.appgame.viewmodel.CustomViewModel
import kotlinx.coroutines.flow.collectLatest

class CustomCategoryLoader(
    private val viewModel: CustomViewModel
) {

    suspend fun load() {
        viewModel.deskApi.getCategoryCustom().collectLatest(SaveCustomDecksAction(viewModel, null) as suspend (Any?) -> Unit)
    }
}
