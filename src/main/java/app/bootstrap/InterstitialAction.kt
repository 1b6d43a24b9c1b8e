/*
 * The banner is checked first: when there is one, it goes to HomeClickHandler kind 8, which needs
 * the activity to be a HomeActivity. Only without a banner does DetailsDeckActivity start, with
 * the deck under the MY_DECKS extra.
 */
package app.bootstrap

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.DetailsDeckActivity
import com.example.appgame.view.activity.HomeActivity

/** Runs after the home interstitial: opens the details of [deck], or the category of [bannerModel]. */
class InterstitialAction(
    private val activity: FragmentActivity,
    private val deck: MyDecks?,
    private val bannerModel: ScrollBannerModel?,
) : () -> Unit {
    override fun invoke() {
        // A banner opens its category, as a free banner does without the interstitial.
        if (bannerModel != null) return HomeClickHandler(activity as HomeActivity, 8).invoke(bannerModel)
        activity.startActivity(Intent(activity, DetailsDeckActivity::class.java).apply {
            putExtra("MY_DECKS", deck)
        })
    }
}
