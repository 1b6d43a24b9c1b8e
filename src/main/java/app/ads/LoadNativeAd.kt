/*
 * Asks AdController to show the native ad in nativeView each time the fragment reaches RESUMED,
 * inside the fragment's lifecycle scope.
 */
package app.ads

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads3.AdController
import com.cem.admodule.manager.CustomNativeView
import kotlinx.coroutines.launch

/** Shows the native ad of configKey in nativeView each time the fragment is resumed. */
fun Fragment.loadNativeAd(nativeView: CustomNativeView, configKey: String) {
    lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the lifecycle drops below RESUMED and runs it
        // again on the next resume, until the scope ends.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val ctx = nativeView.context
            AdController.getInstance(ctx).showNativeAd(ctx, nativeView, configKey, configKey)
        }
    }
}
