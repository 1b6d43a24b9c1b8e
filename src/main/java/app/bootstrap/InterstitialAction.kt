package app.bootstrap

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.DetailsDeckActivity

/** Runs after the home interstitial: opens the details of [deck] or of [bannerModel]. */
class InterstitialAction(
    private val activity: FragmentActivity,
    private val deck: MyDecks?,
    private val bannerModel: ScrollBannerModel?,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, DetailsDeckActivity::class.java).apply {
            putExtra("MY_DECKS", deck)
            putExtra("MY_BANNER_DECK", bannerModel)
        })
    }
}
