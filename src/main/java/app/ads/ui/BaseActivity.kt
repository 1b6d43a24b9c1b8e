package app.ads.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.ads3.AdController
import com.example.appgame.R
import com.cem.admodule.manager.CustomNativeView
import java.util.Locale
import kotlinx.coroutines.launch
import main.ComponentHolder

/**
 * onCreate is final to fix the order: locale, binding, onBindingReady, onInitData, setupUi,
 * onPostCreate. Subclasses override those hooks instead.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding : VB
    val settings by lazy { AdController.getInstance() }
    /**
     * The language is read on each access, so the path follows the current language setting.
     */
    val wordFilePath: String
        get() = filesDir.toString() +
            "/QUESTION/${settings.getLanguage()}/word.json"

    /** The screens' view models come from the app component's factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentHolder.of(this).viewModelFactory

    /* ---------- lifecycle ---------- */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Apply custom language if set
        val lang = settings.getLanguage()
        val configuration = resources.configuration
        // An empty language keeps the system locale untouched.
        if (lang.isNotEmpty()) {
            val newLocale = Locale(lang)
            Locale.setDefault(newLocale)

            // Layout direction follows the locale, so right-to-left languages mirror layouts.
            configuration.setLayoutDirection(newLocale)
            // setLocale exists from API 24 (N); older releases only have the deprecated field.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
            } else {
                @Suppress("DEPRECATION")
                configuration.locale = newLocale
            }

            // Force reload the resources for the new language
            createConfigurationContext(configuration)
            // This applies the locale to this activity's resources before the layout is inflated
            // below.
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        // 2. Use ViewBinding for the layout
        binding = createBinding()
        // binding must be set before the hooks below run, since they read it.
        setContentView(binding.root)

        // Now, proceed with your existing logic
        onBindingReady()
        onInitData()
        setupUi()
        onPostCreate()
    }

    /** Called immediately after [binding] is created. Override if you need early binding actions. */
    open fun onBindingReady() { /* no-op */ }

    /** Optional: run logic once [binding] is ready and before [setupUi]. */
    open fun onInitData() { /* no-op */ }

    /** Create your ViewBinding here (inflate from your layout). Must not be null. */
    abstract fun createBinding(): VB

    /** Called after UI is initialized. */
    open fun onPostCreate() { /* no-op */ }

    /** Initialize listeners, adapters, RecyclerViews, etc. Access views via [binding]. */
    abstract fun setupUi()

    /** A fallback ad key for native ads. */
    abstract fun getDefaultAdKey(): String

    /** Load a native ad into the given [nativeView]. */
    fun loadNativeAd(
        nativeView: CustomNativeView,
        configKey: String,
        fallbackAdKey: String?
    ) {
        // lifecycleScope cancels the load when the activity is destroyed. A null fallbackAdKey
        // uses getDefaultAdKey().
        lifecycleScope.launch {
            val ctx = binding.root.context
            settings.showNativeAd(
                context     = ctx,
                nativeAdView = nativeView,
                placementKey = configKey,
                nameScreen = fallbackAdKey ?: getDefaultAdKey()
            )
        }
    }

    fun makeStatusBarTransparent() {
        // Draw behind system bars
        @Suppress("DEPRECATION")
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Transparent status bar
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT

        try {
            // getIdentifier returns 0 when the dimen is absent, and the next call then throws,
            // which is caught below. The margin is set only for a positive height and when
            // R.id.main sits in a ConstraintLayout.
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resId)
            val mainView = binding.root.findViewById<View>(R.id.main)
            (mainView?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                if (statusBarHeight > 0) {
                    topMargin = statusBarHeight
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setFullscreenLayout() {
        // This also hides the navigation and status bars, unlike makeStatusBarTransparent.
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        try {
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = resources.getDimensionPixelSize(resId)
            val mainView = binding.root.findViewById<View>(R.id.main)
            (mainView?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                if (statusBarHeight > 0) {
                    topMargin = statusBarHeight
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
