/*
 * Base class for ViewBinding dialogs whose framework callbacks are final and forward to subclass
 * hooks in a fixed order: onCreate runs onPreCreate, onCreateView builds the binding through
 * createBinding, and onViewCreated runs setupUi and then onPostViewCreated. The companion's
 * loadNativeAd fills a native ad view once the fragment is resumed.
 */
package app.ads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.ads3.AdController
import com.example.appgame.R
import com.cem.admodule.manager.CustomNativeView
import kotlinx.coroutines.launch

abstract class BaseDialogFragment<VB: ViewBinding> : DialogFragment() {
    lateinit var binding : VB
    val settings by lazy { AdController.getInstance() }
    override fun getTheme() = R.style.Theme_BottomSheetDialogFragment

    companion object {
        /**
         * The launch lives in the fragment's own lifecycleScope, and repeatOnLifecycle restarts
         * the block each time the fragment reaches RESUMED, so the ad is requested again after
         * every resume. The binding is read only inside that block, after onCreateView has set it.
         * When getDefaultAdKey returns null, configKey is used as the screen name.
         */
        fun loadNativeAd(
            fragment: BaseDialogFragment<*>,
            nativeAdView: CustomNativeView,
            configKey: String,
        ) {
            fragment.lifecycleScope.launch {
                fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    val ctx = fragment.binding.root.context
                    fragment.settings.showNativeAd(
                        context     = ctx,
                        nativeAdView = nativeAdView,
                        placementKey = configKey,
                        nameScreen = fragment.getDefaultAdKey() ?: configKey
                    )
                }
            }
        }
    }

    /** Called at the end of onCreate. Initialize or customize state here. */
    open fun onPreCreate() {
    }
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate()
    }

    /** Create and return your ViewBinding for this dialog. */
    abstract fun createBinding(): VB

    /** One-time UI setup before the dialog is shown. */
    abstract fun setupUi()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and is first set here, so reading it before onCreateView throws.
        binding = createBinding()
        return binding.root
    }

    /** Post-initialization after the view is ready. */
    open fun onPostViewCreated() {
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        onPostViewCreated()
    }

    /** A fallback ad key for native ads. */
    abstract fun getDefaultAdKey(): String?
}
