/*
 * Shows the onboarding screen on top of a base activity. setupViews logs the first-page event,
 * loads a native ad and marks the second dot as selected, and setupClickListeners gives both
 * continue buttons their click actions. Each resume sets SHOW_ONBOARDING to true and starts the
 * shared music at the volume the preference allows; each pause mutes it.
 */
package com.example.appgame.view.activity

import analytics.AnalyticsLogger
import android.util.Log
import app.binding.OnboardingBinding
import app.bootstrap.OnboardingActivityBase
import com.example.appgame.MyAppApplication
import app.headsup.di.ButtonClickListener
import app.review.ClickAction
import review.setOnClick

class OnboardingActivity : OnboardingActivityBase<OnboardingBinding>() {

    override fun inflateBinding(): OnboardingBinding {
        return OnboardingBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        Log.d("TAG333", "onPause: homeActivity ")
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume; when mmkv is null, nothing is stored.
        preferences.storage.mmkv?.putBoolean("SHOW_ONBOARDING", true)
        MyAppApplication.backgroundMusic?.start()
        // A null preference counts as music off, the same rule as on the home screen.
        if (preferences.isMusicEnabled() == true) {
            MyAppApplication.backgroundMusic?.setVolume((1f), (1f))
        } else {
            MyAppApplication.backgroundMusic?.setVolume((0f), (0f))
        }

    }

    override fun setupClickListeners() {
        binding.let { onboardingBinding ->
            onboardingBinding.btnContinue.setOnClick(
                ClickAction(
                    2,
                    onboardingBinding,
                    this
                )
            )
            onboardingBinding.btnContinue2.setOnClick(ButtonClickListener(this, 3))
        }

    }

    override fun setupViews() {
        prepareScreen()
        AnalyticsLogger.logEvent(
            this@OnboardingActivity,
            "Onboarding_page_1_shown",
            null
        )
        // The ad is loaded into cluNative with both an ad name and a second key, unlike the home
        // screen, which passes null.
        loadNativeAd(binding.cluNative, "native_onboard1", "man1")
        binding.dot2.setSelected(true)


    }

    override fun getScreenName(): String {
        return "ONBOARDING"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
