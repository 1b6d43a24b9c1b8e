/*
 * Dialog that shows one of two bundled HTML documents in a WebView, chosen by the "EXTRA_TYPE"
 * argument. A missing argument keeps the default and shows the privacy policy, and any value other
 * than "TYPE_POLICY" shows the terms of use. Back dismisses the dialog.
 */
package app.settings

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.ads.ui.BaseDialogFragment
import app.binding.WebContentBinding
import app.review.setOnClick
import com.example.appgame.R

class CompanyInfoFragment : BaseDialogFragment<WebContentBinding>() {

    private var policyType: String = "TYPE_POLICY"

    override fun createBinding(): WebContentBinding {
        return WebContentBinding.inflate(layoutInflater)
    }


    override fun onPreCreate() {
        arguments?.getString("EXTRA_TYPE")?.let { policyType = it }
    }

    override fun onPostViewCreated() {
        binding.btnBack.setOnClick { dismiss() }
    }

    override fun setupUi() {
        val b = binding
        dialog?.window?.statusBarColor = ContextCompat.getColor(b.root.context, R.color.neon_black)


        // The over-scroll effect is shown only on API 33 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            b.webView.overScrollMode = View.OVER_SCROLL_ALWAYS
        } else {
            b.webView.overScrollMode = View.OVER_SCROLL_NEVER
        }
        b.webView.settings.javaScriptEnabled = true

        // The asset and the title come from the same branch, so they always match.
        val isPrivacy = policyType == "TYPE_POLICY"
        if (isPrivacy) {
            b.webView.loadUrl("file:///android_asset/privacy_policy.html")
            b.textView.text = getString(R.string.privacy_policy)
        } else {
            b.webView.loadUrl("file:///android_asset/term_of_use.html")
            b.textView.text = getString(R.string.terms_of_use)
        }
    }

    override fun getDefaultAdKey(): String = "Company_Information"
}
