/*
 * Collects the view model's category-parameter flow for ids into a CategoryCollector and suspends
 * until the flow ends.
 */
package app.viewmodel.task

import com.example.appgame.data.local.ParamIds
import com.example.appgame.viewmodel.CategoryViewModel

class CategoryLoader(
    private val viewModel: CategoryViewModel,
    private val ids: ParamIds
) {

    suspend fun load() {
        viewModel.deskApi.getCategoryParam(ids).collect(CategoryCollector(1, ids, viewModel))
    }
}
