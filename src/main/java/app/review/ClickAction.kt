/*
 * Sends a view click to one of several handlers picked by action, with first and second holding
 * the objects that handler needs. Each branch casts first and second to fixed types, so a
 * ClickAction must be built with objects that match its action, or the click throws a
 * ClassCastException. The handlers close a quit dialog and run its action, move onboarding to page
 * two, open video playback from the result screen, add a custom keyword, route deck buttons to
 * premium or download callbacks, and pass a deck to the preview listener.
 */
package app.review

import analytics.AnalyticsLogger
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ads3.AdController
import app.binding.KeywordBinding
import app.binding.OnboardingBinding
import app.binding.ResultBinding
import app.common.showToast
import app.selratra.DeckAdapter
import app.selratra.DeckListAdapter
import app.selratra.DeckListAdapter2
import app.selratra.PreviewAdapter
import app.extensions.hide
import app.extensions.show
import app.headsup.di.QuitDialogAction
import app.settings.AddKeyWordFragment
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.OnboardingActivity
import com.example.appgame.view.activity.PlayVideoActivity
import com.example.appgame.view.activity.ResultActivity

/**
 * Lớp xử lý sự kiện click cho các view khác nhau trong ứng dụng, dựa trên giá trị của trường `action`.
 *
 * @param action Mã xử lý sự kiện.
 * @param first Object đầu tiên liên quan đến sự kiện.
 * @param second Object thứ hai liên quan đến sự kiện.
 */
class ClickAction(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (View) -> Unit {
    /**
     * Callback khi người dùng nhấn vào một View.
     *
     * @param view View đã được nhấn vào.
     */
    override fun invoke(view: View) {
        when (action) {
            // The dialog is dismissed before the quit action runs, so the action never runs with
            // the dialog still on screen.
            0 -> {
                (first as AlertDialog).dismiss()
                (second as QuitDialogAction).invoke()
            }

            1 -> {
                (first as AlertDialog).dismiss()
                (second as QuitDialogAction).invoke()
            }

            2 -> {
                // Moves onboarding from page one to page two by swapping the headers, texts,
                // continue buttons, indicator selection and native ad containers.
                val binding = first as OnboardingBinding
                binding.imgOnboard.setImageResource(R.drawable.img_onboard_2)
                show(binding.btnContinue2)
                hide(binding.btnContinue)
                hide(binding.tvHeader)
                hide(binding.tv1)
                show(binding.tvHeader2)
                show(binding.tv2)
                binding.indicator1.isSelected = false
                binding.indicator2.isSelected = true
                hide(binding.cluNative)
                show(binding.cluNative2)
                val activity = second as OnboardingActivity
                AnalyticsLogger.logEvent(activity, "Onboarding_page_1_click_continue", null)
                // The page-two native ad loads into cluNative2, which the steps above have just
                // made visible, and the page-two shown event is logged only after the request.
                activity.showNativeAd(
                    activity.binding.cluNative2,
                    "native_onboard2",
                    "man2"
                )
                AnalyticsLogger.logEvent(activity, "Onboarding_page_2_shown", null)
            }

            3 -> {
                val binding = first as ResultBinding
                OptionPanel.hide(binding.ctlOption)
                val activity = second as ResultActivity
                val videoUrl = activity.videoUri
                // Only navigate while the activity state can still be changed
                if (!activity.supportFragmentManager.isDestroyed &&
                    !activity.supportFragmentManager.isStateSaved
                ) {
                    // The video URI travels under the URL_VIDEO extra, and the result comes back
                    // to ResultActivity with request code 3.
                    val intent = Intent(activity, PlayVideoActivity::class.java)
                    intent.putExtra("URL_VIDEO", videoUrl)
                    activity.startActivityForResult(intent, 3)
                }
            }

            4 -> {
                val fragment = first as AddKeyWordFragment
                AnalyticsLogger.logEvent(
                    fragment.activity, "Custom_deck_click_add_keyword", null
                )

                val binding = this.second as KeywordBinding
                val keyword = binding.etKeyword.text
                // Input made only of whitespace counts as empty and shows a toast. Otherwise the
                // trimmed keyword goes in at index 0 so it appears first, and
                // notifyItemInserted(0) keeps the list view in step with the adapter's list.
                if (keyword.trim().isNotEmpty()) {
                    fragment.adapter?.let { adapter ->
                        adapter.list.add(0, binding.etKeyword.text.trim().toString())
                        adapter.notifyItemInserted(0)
                    }
                    // The field is cleared whether or not the fragment has an adapter.
                    binding.etKeyword.setText("")
                } else fragment.context?.run {
                    showToast(this, "Input is empty !!!")
                }
            }

            5 -> {
                val controller = first as AdController
                val isVip = controller.isVip()
                val adapter = second as DeckListAdapter
                if (!isVip && !controller.settings.showAds) {
                    adapter.onDownloadClick?.invoke()
                } else {
                    adapter.onDownloadClick?.invoke()
                }
            }

            6 -> {
                val controller = first as AdController
                val isVip = controller.isVip()
                val adapter = second as DeckListAdapter2
                // When the user is not VIP and settings.showAds is false, the premium callback
                // runs; otherwise the download callback runs. If that callback is null, the click
                // does nothing.
                if (!isVip && !controller.settings.showAds) {
                    adapter.onPremiumClick?.invoke()
                } else {
                    adapter.onDownloadClick?.invoke()
                }
            }

            7 -> {
                val controller = first as AdController
                val isVip = controller.isVip()
                val adapter = second as DeckAdapter
                // Makes the same premium-or-download choice as action 6, applied to a DeckAdapter.
                if (!isVip && !controller.settings.showAds) {
                    adapter.onPremiumClick?.invoke()
                } else {
                    adapter.onDownloadClick?.invoke()
                }
            }

            else -> (this.first as PreviewAdapter).listener?.invoke(this.second as MyDecks)
        }
    }
}
