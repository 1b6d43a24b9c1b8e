/*
 * Runs one of nine fixed actions, or a fallback, chosen by kind on an untyped target and exposed
 * as a no-argument function. The target is cast to the type that kind expects, so a mismatched
 * pair throws ClassCastException. Kinds 0–2 start a permission request or a screen change and
 * return Unit, kind 3 builds and returns a page transformer after adjusting the pager's padding,
 * and kinds 4 and above return the object or service their call produces.
 */
package app.bootstrap

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsLogger
import analytics.AnalyticsTrackerImpl
import app.ads.AdLoaderAdapter
import app.ads.ui.BaseActivity
import app.ads3.AdController
import app.ads3.AdLoader2
import app.ads3.DeckDataSource
import app.ads3.DeckRepository
import app.ads3.PreferencesStore
import app.extensions.dp
import app.review.PermissionCodes
import app.settings.ScalePageTransformer
import app.settings.SuggestFragment
import com.example.appgame.data.remote.apiimp.DeskApiImpl
import com.example.appgame.view.activity.CountDownGameActivity
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.OnboardingActivity
import com.example.appgame.view.activity.ResultActivity

/**
 * Shared no-argument action; [kind] selects which body runs on [target].
 */
class DeckInvokeAction(
    private val target: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Read before the when, so PreferencesStore.factory is accessed for every kind, including
        // those that never use it.
        val factory = PreferencesStore.factory
        return when (kind) {
            0 -> {
                // Ask for image access before picking an album cover
                val fragment = target as CustomDeckFragment
                // TIRAMISU is API 33; the launcher gets the API 33 permission set there and the
                // legacy set on older devices.
                fragment.permissionLauncher.launch(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        PermissionCodes.permissionsApi33 else PermissionCodes.permissionsLegacy
                )
                AnalyticsLogger.logEvent(fragment, "Custom_deck_click_add_album", null)
                Unit
            }
            1 -> {
                val activity = target as OnboardingActivity
                // finish() after startActivity removes onboarding from the back stack, so Back
                // from home does not return to it.
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
                Unit
            }
            2 -> {
                val activity = target as ResultActivity
                val intent = Intent(activity, CountDownGameActivity::class.java).apply {
                    // Same extra key that DetailsActionCallback uses when it starts
                    // CountDownGameActivity from the details screen.
                    putExtra("MODEL_DETAIL_DECK", activity.myDeck)
                }
                activity.startActivity(intent)
                activity.finish()
                Unit
            }
            3 -> {
                // Page transformer that lets neighbouring cards peek in from the sides
                val fragment = target as SuggestFragment
                CompositePageTransformer().apply {
                    // Side padding is half of the screen width left after subtracting 0.35 of the
                    // height scaled by 162/224; on a 1080×2340 screen, 2340×0.35×162/224 ≈ 592.3,
                    // 1080−592.3 = 487.7, toInt gives 487, and integer division by 2 gives 243 px.
                    val width = (fragment.binding.rootView.context.resources.displayMetrics.widthPixels -
                        fragment.binding.rootView.context.resources.displayMetrics.heightPixels * 0.35f * 162 / 224).toInt() / 2
                    // ViewPager2 holds its pages in a RecyclerView as its first child, which is
                    // why that child can take the padding.
                    val recyclerView = fragment.binding.viewPager.getChildAt(0) as RecyclerView
                    if (fragment.binding.viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        recyclerView.setPadding(width, 0, width, 0)
                    } else {
                        recyclerView.setPadding(0, width, 0, width)
                    }
                    // Without turning off clipping, pages drawn into the padding area would be cut
                    // off and the neighbours would not show.
                    recyclerView.clipToPadding = false
                    recyclerView.clipChildren = false
                    addTransformer(MarginPageTransformer(20.dp()))
                    addTransformer(ScalePageTransformer())
                }
            }
            4 -> {
                val api = target as DeskApiImpl
                api.createWidgetService()
            }
            5 -> {
                val adapter = target as AdLoaderAdapter
                val context = adapter.value as Context
                AnalyticsTrackerImpl(context)
            }
            6 -> {
                val source = target as DeckDataSource
                factory.getSettingsStore(source.context)
            }
            7 -> {
                val repository = target as DeckRepository
                factory.getSettingsStore(repository.context)
            }
            8 -> {
                val loader = target as AdLoader2
                factory.getSettingsStore(loader.context)
            }
            else -> AdController.factory.getActivityManager(target as BaseActivity<*>)
        }
    }
}
