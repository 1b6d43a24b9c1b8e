/*
 * Makes the dialog draw edge to edge with a fullscreen theme and resize for the keyboard. It
 * reports the keyboard and navigation bar bottom insets to two abstract callbacks, so subclasses
 * apply the spacing themselves.
 */
package app.ads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.example.appgame.R

abstract class BaseFullscreenDialogFragment<VB : ViewBinding> : BaseDialogFragment<VB>() {
    final override fun getTheme() = R.style.Theme_FullScreenDialogFragment

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding()

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // Runs on every inset dispatch. When the keyboard is hidden, imeHeight is 0. Returning
        // CONSUMED stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            onImeHeightChanged(imeHeight)

            // Unlike the IME value, this inset ignores visibility, so it reports the bar height
            // even while the bar is hidden.
            val navBarHeight = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars()).bottom
            onNavBarHeightChanged(navBarHeight)

            WindowInsetsCompat.CONSUMED
        }

        return binding.root
    }

    /** Provide real-time IME height for this fragment (px). */
    abstract fun onImeHeightChanged(heightPx: Int)

    /** Navigation bar height (px). */
    abstract fun onNavBarHeightChanged(heightPx: Int)
}
