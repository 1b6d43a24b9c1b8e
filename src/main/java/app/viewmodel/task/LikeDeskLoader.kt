package app.viewmodel.task

import com.example.appgame.viewmodel.DetailViewModel
import user.DeskParams

class LikeDeskLoader(
    private val viewModel: DetailViewModel,
    private val deskId: String
) {

    suspend fun load() {
        // DeskParams.userId() is read once, when collection starts, and is not re-read for later
        // emissions.
        viewModel.deskApi.getLikeDesk(deskId, DeskParams.userId()).collect(DeskLikeStatusCollector.INSTANCE)
    }
}
