/*
 * Base for settings-area dialogs, plus small persistent flags. The class turns
 * BaseDialogFragment's final hooks into readArguments, initView and bindListeners, then feeds
 * system-bar insets to the margin methods. The keyword-deck and how-to-play flags live in the
 * PreferencesStore's MMKV. The ad counters live in a private SharedPreferences file. onSystemBars
 * is also used by the other base fragments in this package.
 */
package app.settings

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.ads.ui.BaseDialogFragment
import app.ads3.PreferencesStore

/** Settings-area screen on [BaseDialogFragment] under its own hook names. */
abstract class BaseSettingsFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    /**
     * Evaluated on every access through the controller's settings, never cached.
     */
    val mPref: PreferencesStore get() = settings.getSettings()

    abstract fun inflateBinding(): ViewBinding
    abstract fun readArguments()
    abstract fun bindListeners()
    abstract fun initView()
    abstract fun getScreenName(): String
    abstract fun applyBottomMargin(bottomPx: Int)
    abstract fun applyTopMargin(topPx: Int)

    /**
     * The unchecked cast trusts inflateBinding to return VB. Because of erasure, a mismatch
     * surfaces later as ClassCastException where binding is used as VB.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun createBinding(): VB = inflateBinding() as VB

    final override fun onPreCreate() = readArguments()

    final override fun setupUi() = initView()

    final override fun onPostViewCreated() {
        bindListeners()
        binding.root.onSystemBars { top, bottom ->
            applyTopMargin(top)
            applyBottomMargin(bottom)
        }
    }

    final override fun getDefaultAdKey() = getScreenName()

    /** Leaves the screen; POP goes back to the screen below. */
    fun gotoScreen(tag: String, screen: Class<*>, goTo: SendGoTo) {
        // popBackStack is asynchronous: the screen below returns on the fragment manager's next
        // pass, not during this call.
        when (goTo.type) {
            GotoType.POP -> parentFragmentManager.popBackStack()
        }
    }
}

enum class GotoType { POP }

class SendGoTo(val type: GotoType)

/** The deck editor that the keyword screen returns to. */
typealias DeckCreationScreenFragment = com.example.appgame.view.activity.CustomDeckFragment

/**
 * With a null mmkv, reads give false through the == true comparison and writes are dropped by the
 * safe call.
 */
var PreferencesStore.existedKeyWordDeck: Boolean
    get() = mmkv?.getBoolean("EXISTED_KEY_WORD_DECK", false) == true
    set(value) { mmkv?.putBoolean("EXISTED_KEY_WORD_DECK", value) }

var PreferencesStore.returnFromHowToPlay: Boolean
    get() = mmkv?.getBoolean("RETURN_FROM_HOW_TO_PLAY", false) == true
    set(value) { mmkv?.putBoolean("RETURN_FROM_HOW_TO_PLAY", value) }

/**
 * Opens the private ad_counters file on each access; its values persist across app restarts.
 */
private fun Context.adCounters() = getSharedPreferences("ad_counters", Context.MODE_PRIVATE)

/**
 * apply writes to disk in the background, but a read right after a set already sees the new value
 * in memory.
 */
var Context.onResultDisplayCount: Int
    get() = adCounters().getInt("ON_RESULT_DISPLAY_COUNT", 0)
    set(value) = adCounters().edit().putInt("ON_RESULT_DISPLAY_COUNT", value).apply()

var Context.isBackClickedAds: Boolean
    get() = adCounters().getBoolean("IS_BACK_CLICKED_ADS", false)
    set(value) = adCounters().edit().putBoolean("IS_BACK_CLICKED_ADS", value).apply()

/** Calls [block] with the system bars' top and bottom insets whenever they change. */
internal fun View.onSystemBars(block: (top: Int, bottom: Int) -> Unit) {
    // Replaces any earlier insets listener on this view. Returning the insets unconsumed lets
    // child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        block(bars.top, bars.bottom)
        insets
    }
}
