/*
 * Gives onboarding screens showNativeAd, which passes its arguments straight to the inherited
 * loadNativeAd.
 */
package bootstrap

import androidx.viewbinding.ViewBinding
import com.cem.admodule.manager.CustomNativeView

/** The onboarding screen's base. */
abstract class BaseOnboardingActivity<VB : ViewBinding> : BaseActivity<VB>() {
    fun showNativeAd(nativeView: CustomNativeView, configKey: String, fallbackAdKey: String?) =
        loadNativeAd(nativeView, configKey, fallbackAdKey)
}
