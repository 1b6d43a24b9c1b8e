/*
 * Adapts the ad module's base activity to screens that supply a binding and a screen name. The
 * binding becomes the created binding and the name becomes the default ad key. setupUi runs six
 * empty, overridable hooks in a fixed order, so a screen overrides only the steps it needs. Small
 * helpers cover the status bar, a progress view and native ads.
 */
package ui

import android.view.View
import androidx.viewbinding.ViewBinding
import app.ads3.AdController
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R

/**
 * The screen base under the hook names of the search, category, countdown, deck editor and splash
 * screens: intent data first, then views, listeners and observers.
 */
abstract class BaseActivity : app.ads.ui.BaseActivity<ViewBinding>() {
    abstract fun getScreenName(): String

    abstract fun inflateBinding(): ViewBinding

    open fun getData() {}

    open fun loadDecksFromIntent() {}

    open fun setupViews() {}

    open fun initViews() {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    override fun createBinding(): ViewBinding = inflateBinding()

    override fun getDefaultAdKey(): String = getScreenName()

    /**
     * Intent data is read before the views are built, so setupViews and initViews can use it.
     * Listeners and observers are wired last.
     */
    override fun setupUi() {
        getData()
        loadDecksFromIntent()
        setupViews()
        initViews()
        setupListeners()
        observeViewModel()
    }

    /** The settings store. */
    fun params(): AdController = settings

    fun setupBaseViews() = makeStatusBarTransparent()

    /** Shows the screen's progress view, when its layout has one. */
    fun showLoading() {
        binding.root.findViewById<View>(R.id.progress)?.visibility = View.VISIBLE
    }

    fun showNativeAd(nativeView: CustomNativeView, configKey: String, fallbackAdKey: String?) =
        loadNativeAd(nativeView, configKey, fallbackAdKey)
}
