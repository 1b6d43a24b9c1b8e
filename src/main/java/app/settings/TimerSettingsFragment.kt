/*
 * Settings screen built on BaseBindingFragment. createBinding inflates the settings layout and
 * insists on its required views. loadState reads the stored duration, and updateViews shows
 * duration, language and three toggles. bindListeners attaches a handler to each control. duration
 * is shared with DurationStepListener, which changes it in steps of 30 and saves it. updateViews
 * shows the stored value only if loadState ran first. The two margin methods rebuild the layout
 * params of the back button and the scroll view from the given insets.
 */
package app.settings

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.binding.SettingsBinding
import app.review.LanguageList
import app.review.setOnSafeClick
import app.ui.dpToPx
import analytics.AnalyticsLogger
import com.example.appgame.R

class TimerSettingsFragment : BaseBindingFragment<SettingsBinding>() {
    /**
     * Starts at 60 and is replaced by the stored value in loadState. DurationStepListener changes
     * it and saves it.
     */
    var duration = 60

    override fun createBinding(): SettingsBinding {
        val view = layoutInflater.inflate(R.layout.dialog_settings, null, false)
        var id = R.id.btnAdd
        // Every required child view must be present; the id of the first missing one is reported
        run {
            // return@run leaves only the run block, so a null lookup skips building the binding
            // and falls through to the throw below.
            val btnAdd = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.btnMinus
            val btnMinus = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.ctlDuration
            // Views looked up without a name are only checked for presence; they are not passed
            // into SettingsBinding.
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ctlHowToPlay
            val ctlHowToPlay = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ctlLanguage
            val ctlLanguage = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ctlMusic
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ctlPrivacy
            val ctlPrivacy = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ctlNotify
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ctlRateUs
            val ctlRateUs = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ctlSound
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.ctlTerm
            val ctlTerm = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ctlVibrate
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.imgLanguage
            val languageIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imgLine
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgEffect
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgNotify
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgMusic
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgShield
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgTime
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.imgVibrate
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.switchMusic
            val switchMusic = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.switchNotify
            ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.switchEffect
            val switchEffect = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.switchVibrate
            val switchVibrate = ViewBindings.findChildViewById<SwitchCompat>(view, id) ?: return@run
            id = R.id.tvDurationLabel
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvMusicLabel
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.tvTime
            val durationText = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout,
            // which throws ClassCastException if the layout root is another type.
            return SettingsBinding(
                view as ConstraintLayout,
                btnAdd, btnBack, btnMinus, ctlHowToPlay, ctlLanguage,
                ctlPrivacy, ctlRateUs, ctlTerm, languageIcon, scrollView,
                switchMusic, switchEffect, switchVibrate, durationText
            )
        }
        // id still holds the view whose lookup returned null, so its resource name identifies the
        // missing view in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadState() {
        // A null stored value falls back to 60, the same as the field's initial value.
        duration = adController.timeDuration ?: 60
    }

    override fun bindListeners() {
        with(binding) {
            btnBack.setOnClickListener { v ->
                onBackPressed()
            }
            // Both buttons get the same binding so each step can re-enable the other button; mode
            // 0 subtracts and mode 1 adds.
            btnMinus.setOnSafeClick(DurationStepListener(this@TimerSettingsFragment, binding, 0))
            btnAdd.setOnSafeClick(DurationStepListener(this@TimerSettingsFragment, binding, 1))
            // The three switches share one listener class and differ only in the mode number
            // passed in.
            switchMusic.setOnCheckedChangeListener(SwitchCheckListener(this@TimerSettingsFragment, 0))
            switchEffect.setOnCheckedChangeListener(SwitchCheckListener(this@TimerSettingsFragment, 1))
            switchVibrate.setOnCheckedChangeListener(SwitchCheckListener(this@TimerSettingsFragment, 2))
            ctlHowToPlay.setOnSafeClick(SettingClickHandler(this@TimerSettingsFragment, 2))
            ctlLanguage.setOnSafeClick(SettingClickHandler(this@TimerSettingsFragment, 3))
            ctlRateUs.setOnSafeClick(SettingClickHandler(this@TimerSettingsFragment, 4))
            ctlPrivacy.setOnSafeClick(SettingClickHandler(this@TimerSettingsFragment, 0))
            ctlTerm.setOnSafeClick(SettingClickHandler(this@TimerSettingsFragment, 1))
        }
    }

    override fun updateViews() {
        // Only a language whose code equals the stored language changes the icon; with no match
        // the icon keeps its layout default.
        LanguageList.languages.find { it.code == adController.language }?.let {
            LanguageList.languages.find { it.code == adController.language }?.let {
                binding.languageIcon.setImageResource(it.icon)
            }
        }
        AnalyticsLogger.logEvent(activity, "Setting_shown", null)
        // The text and the button states below are based on duration.
        binding.durationText.text = duration.toString()
        // Mirrors the step limits so a screen opened at a bound starts with that button disabled,
        // e.g. a stored 30 disables minus.
        if (duration <= 30) {
            binding.btnMinus.isEnabled = false
            binding.btnMinus.alpha = .5f
        }
        // Here add is disabled only when duration equals 300 exactly.
        if (duration == 300) {
            binding.btnAdd.isEnabled = false
            binding.btnAdd.alpha = .5f
        }
        // Switches are only ever turned on here; a false or null setting leaves each switch in its
        // layout state.
        if (adController.turnOnMusic == true) {
            binding.switchMusic.isChecked = true
        }
        if (adController.turnOnEffect == true) {
            binding.switchEffect.isChecked = true
        }
        if (adController.turnOnVibrate == true) {
            binding.switchVibrate.isChecked = true
        }
    }

    override fun applyTopMargin(topInset: Int) {
        // The back button's params are replaced wholesale, so constraints from the layout file are
        // dropped. The button is pinned to the parent's top and start with the inset plus 24dp of
        // top margin.
        binding.btnBack.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,

            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = topInset + 24.dpToPx()
        }
    }

    override fun applyBottomMargin(bottomMargin: Int) {
        // A height of 0 is MATCH_CONSTRAINT, so the scroll view stretches from below imgLine down
        // to the parent's bottom, less bottomMargin.
        binding.scrollView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,

            0
        ).apply {
            topToBottom = R.id.imgLine
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            this.bottomMargin = bottomMargin
        }
    }

    override val screenName: String
        get() = "Setting"
}
