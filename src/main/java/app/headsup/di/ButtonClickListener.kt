/*
 * One listener type serves several screens, and kind decides both the action and what owner has to
 * be. Kind 2 needs a ShimmerListBinding, 8 a ScrollBannerAdapter, and any kind other than 2, 3 and
 * 8 a DeckAdapter. Kind 3 hands owner to DeckInvokeAction. An owner of the wrong type fails its
 * cast on the click.
 */
package app.headsup.di

import android.view.View
import app.binding.ShimmerListBinding
import app.bootstrap.DeckInvokeAction
import app.bootstrap.ScrollRunnable
import app.selratra.DeckAdapter
import app.selratra.ScrollBannerAdapter

/** Click listener shared by several screens; [kind] selects the action run on [owner]. */
class ButtonClickListener(val owner: Any, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Kind 2 posts the scroll to the view's queue instead of scrolling at once; 8 and the
        // default call callbacks that may be null, and do nothing when none is set.
        when (kind) {
            // Home's Explore title: back to the top of the deck lists
            2 -> (owner as ShimmerListBinding).let { it.topScrollView.post(ScrollRunnable(0, 0, it)) }
            // Onboarding's last Continue: on to Home
            3 -> DeckInvokeAction(owner, 1).invoke()
            // A default banner of the carousel
            8 -> (owner as ScrollBannerAdapter).onDefaultClick?.invoke()
            // 10: the free "create custom deck" tile of the search results
            else -> (owner as DeckAdapter).onDownloadClick?.invoke()
        }
    }
}
