package app.settings

import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment
import app.ads3.AdController
import app.ads3.PreferencesStore

/** Settings dialog on [BaseDialogFragment] under its own hook names. */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    val adController: AdController get() = settings

    abstract val screenName: String
    abstract fun loadState()
    abstract fun bindListeners()
    abstract fun updateViews()
    abstract fun applyTopMargin(topInset: Int)
    abstract fun applyBottomMargin(bottomMargin: Int)

    final override fun onPreCreate() = loadState()

    final override fun setupUi() = updateViews()

    final override fun onPostViewCreated() {
        bindListeners()
        binding.root.onSystemBars { top, bottom ->
            applyTopMargin(top)
            applyBottomMargin(bottom)
        }
    }

    final override fun getDefaultAdKey() = screenName

    open fun onBackPressed() = dismiss()
}

// Property forms of AdController's settings getters, as the settings dialogs read them.
val AdController.timeDuration: Int? get() = getTimeDuration()
val AdController.language: String get() = getLanguage()
val AdController.turnOnMusic: Boolean? get() = getTurnOnMusic()
val AdController.turnOnEffect: Boolean? get() = getTurnOnEffect()
val AdController.turnOnVibrate: Boolean? get() = getTurnOnVibrate()
val AdController.storage: PreferencesStore get() = getSettings()
val AdController.preferences: PreferencesStore get() = getSettings()
