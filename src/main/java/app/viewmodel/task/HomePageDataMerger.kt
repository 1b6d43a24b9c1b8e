/*
 * Merges one home page model with local custom decks before it is stored. The source's free decks
 * are appended to the view model's freeDecks. The target's banner, free and paid lists are then
 * rebuilt as new lists, and a null list counts as empty.
 */
package app.viewmodel.task

import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.viewmodel.HomePageViewModel

class HomePageDataMerger(
    private val viewModel: HomePageViewModel,
    private val sourceModel: HomePageModel,
    private val targetModel: HomePageModel
) {

    suspend fun merge() {
        val bannerList = ArrayList<ScrollBannerModel>()
        viewModel.freeDecks.addAll(sourceModel.freeDesk ?: ArrayList())
        viewModel.deskApi.getVipUser()

        bannerList.addAll(targetModel.banner ?: ArrayList())
        targetModel.banner = bannerList

        // Local custom decks go first in the free list, ahead of the target's own free decks.
        val localCustom = viewModel.database.appDao().getCustomDeskType(true)
        val freeList = ArrayList<MyDecks>()
        freeList.addAll(localCustom)
        freeList.addAll(targetModel.freeDesk ?: ArrayList())

        // This is only an existence check; if no local deck is flagged isCustomFree, a custom-free
        // placeholder is appended at the end.
        val hasEditTop = localCustom.lastOrNull { it.isCustomFree == true }
        if (hasEditTop == null) {
            freeList.add(MyDecks(isFree = true, isCustom = true, isCustomFree = true))
        }

        targetModel.freeDesk = freeList

        val paidDesk = ArrayList<MyDecks>()
        // The paid list always starts with a custom, non-free placeholder.
        paidDesk.add(MyDecks(isFree = false, isCustom = true, isCustomFree = false))
        paidDesk.addAll(targetModel.paidDesk ?: ArrayList())
        targetModel.paidDesk = paidDesk
    }
}
