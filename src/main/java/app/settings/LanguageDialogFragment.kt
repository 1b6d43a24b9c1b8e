/*
 * Bottom sheet that lists LanguageList.languages with the current settings language preselected;
 * tapping a row only records the choice. Continue stores the chosen code under "LANGUAGE" in the
 * preference store and closes both this sheet and the owning TimerSettingsFragment. It then
 * restarts the activity with its own intent so the new locale takes effect. The callback's owner
 * must be a TimerSettingsFragment, or the cast fails.
 */
package app.settings

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads3.DeckRepository
import app.binding.HeaderListBinding
import app.selratra.LanguageSelectAdapter
import app.review.LanguageList
import app.review.setOnClick
import callbacks.SelectionCallback
import com.example.appgame.R
import com.example.appgame.data.model.Languages
import util.dp
import views.hide

class LanguageDialogFragment : BaseBottomSheetFragment<HeaderListBinding>() {

    private var selectedLanguage: Languages? = null
    var callback: SelectionCallback? = null

    private var adapter: LanguageSelectAdapter? = null

    override fun inflateBinding(): HeaderListBinding = HeaderListBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.btnCancel.hide()
        // When no listed language matches settings.language, an English entry built here is used;
        // indexOf below then finds it only if it equals a listed item, and otherwise the adapter
        // keeps its default selection.
        selectedLanguage = LanguageList.languages.firstOrNull { it.code == settings.language }
            ?.let { LanguageList.languages.firstOrNull { lang -> lang.code == settings.language } }
            ?: Languages(R.drawable.ic_en, "English", "en")

        // Resolve selected language from pref
        selectedLanguage = LanguageList.languages.firstOrNull { it.code == settings.language } ?: selectedLanguage

        // The position indexes LanguageList.languages directly, which matches the rows because the
        // adapter is filled from that same list.
        adapter = LanguageSelectAdapter { position ->
            selectedLanguage = LanguageList.languages[position]
        }
        binding.itemList.adapter = adapter
        adapter?.apply {
            items.clear()
            items.addAll(LanguageList.languages)
            val index = items.indexOf(this@LanguageDialogFragment.selectedLanguage)
            if (index >= 0) {
                selectedPosition = index
            }
            notifyDataSetChanged()
        }
    }

    override fun getScreenName() = "select_language"

    override fun bindListeners() {
        binding.btnContinue.setOnClick {
            val selected = selectedLanguage ?: return@setOnClick
            dismiss()
            // Without a callback, Continue only closes the sheet and stores nothing.
            callback?.let { selection ->
                val parent = selection.owner as TimerSettingsFragment
                parent.dismiss()
                // Persist selection directly and recreate activity to apply new locale
                parent.settings.preferences.mmkv?.putString("LANGUAGE", selected.code)
                val activity = parent.activity
                if (activity != null) {
                    val intent = activity.intent
                    // NO_ANIMATION together with overridePendingTransition(0, 0) around finish and
                    // start makes the restart appear without a transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                    parent.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
        binding.btnCancel.setOnClick {
            dismiss()
        }

    }

    override fun applyBottomMargin(bottomPx: Int) {
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = bottomPx
            topMargin = 24.dp
            marginStart = 16.dp
            marginEnd = 16.dp
            dimensionRatio = "320:56"
            // The second assignment wins, so the button sits bottomPx + 10 pixels above the
            // bottom, and its height follows the 320:56 ratio against the full width.
            bottomMargin = bottomPx + 10
        }
        binding.btnContinue.layoutParams = lp

    }

    override fun applyTopMargin(topPx: Int) {
    }

    /**
     * On destroy, the "select_language" key is removed from the screens collection of the nativeAd
     * value, which is cast to DeckRepository.
     */
    override fun onDestroy() {
        super.onDestroy()
        (settings.nativeAd.value as DeckRepository).screens.remove("select_language")
    }

}
