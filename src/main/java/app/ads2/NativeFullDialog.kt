/*
 * Shows a full-screen dialog that hosts the "native_full" native ad with a close button and a
 * countdown timer. onCreateView inflates the layout once and caches its binding. onViewCreated
 * marks the dialog visible, subscribes the repository for that placement, creates the timer and
 * wires the close button. onResume starts the timer unless paused. onDestroyView destroys and
 * unregisters the ad, cancels the timer, drops the binding and clears the visibility flag, which
 * undoes the setup.
 */
package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings

import app.ads3.DeckRepository
import app.bootstrap.ClickHandler
import app.bootstrap.FullScreenTimer
import app.component.ComponentFactory
import app.util.DialogUtils
import app.util.ViewUtils

import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.R
import app.selratra.s_2

class NativeFullDialog : DialogFragment(R.layout.deck_card) {
    /**
     * When true, onResume does not restart the countdown.
     */
    private var paused: Boolean = false
    private var countDownTimer: FullScreenTimer? = null
    private var adManagerHolder: DeckRepository? = null
    private var binding: s_2? = null

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A cached binding is reused so the layout is inflated only once per view lifetime.
        if (binding == null) {
            val view = inflater.inflate(R.layout.deck_card, container, false)
            // Look up the required child views; a missing one fails with its resource name
            var id = R.id.imgCancel
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (closeButton != null) {
                id = R.id.nativeView
                val nativeView = ViewBindings.findChildViewById<CustomNativeView>(view, id)
                if (nativeView != null) {
                    id = R.id.tvWatchAd
                    val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (textView != null) {
                        binding = s_2(view as ConstraintLayout, closeButton, nativeView, textView, 22)
                        return binding?.c_3 as ConstraintLayout?
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return binding?.c_3 as ConstraintLayout?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy the native ad loaded for this placement
        adManagerHolder?.let { holder ->
            val adManager = holder.holder().adManager()
            val placementItem = adManager?.placementList?.get("native_full")
            val customAd = holder.nativeAds["native_full"]
            val adapter = customAd ?: holder.nativeAds[placementItem?.adsUnit]
            adapter?.destroy()
            holder.nativeAds.remove("native_full")
            holder.nativeAds.remove(placementItem?.adsUnit)
        }
        // Dropping the repository reference means a repeated destroy skips the cleanup above.
        adManagerHolder = null

        countDownTimer?.cancel()
        countDownTimer = null

        binding = null
        // Paired with the true set in onViewCreated, so the flag tracks whether this dialog's view
        // exists.
        DialogUtils.dialogVisible = false
    }

    override fun onResume() {
        super.onResume()
        if (!paused) {
            countDownTimer?.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogUtils.dialogVisible = true
        (binding?.c_3 as ConstraintLayout?)?.let { root ->
            val context = root.context
            if (context != null) {
                // Looked up from the root view's context; without a context no placement is
                // observed and onDestroyView has nothing to clean.
                adManagerHolder = DeckRepository[root.context]
                adManagerHolder?.apply {
                    observe(context, "native_full", ComponentFactory(this@NativeFullDialog, 15))
                }
            }
        }

        // Created here but started only in onResume.
        countDownTimer = FullScreenTimer(this)
        binding?.let { (it.d as AppCompatImageView).setOnClickListener(ClickHandler(this, 8)) }
        binding?.let { ViewUtils.setClickFeedback(it.d as AppCompatImageView) }
    }

    companion object {
        val TAG = NativeFullDialog::class.java.simpleName
    }
}
