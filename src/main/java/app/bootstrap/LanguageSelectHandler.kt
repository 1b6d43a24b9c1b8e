/*
 * Handles StartViewActivity's language screen. A position callback (any id but 0) stores the
 * chosen entry of LanguageList.languages as defaultLanguage. The confirm click (id 0) saves that
 * language's code and leaves the screen. If no position was chosen, the confirm saves whatever
 * defaultLanguage already holds.
 */
package app.bootstrap

import android.content.Intent
import android.view.View
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.OnboardingActivity
import com.example.appgame.view.activity.StartViewActivity
import app.review.LanguageList

/**
 * Callbacks of StartViewActivity:
 * 0: saves the selected language and opens onboarding or home.
 * otherwise: selects the language at the given position.
 */
class LanguageSelectHandler(
    val activity: StartViewActivity,
    val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = activity
        when (actionId) {
            0 -> {
                value as View
                val a = s.defaultLanguage
                val preferencesHelper = s.adController()
                val str = a.code
                // The write uses a safe call, so with no mmkv instance the code is not saved but
                // navigation still happens.
                preferencesHelper.settings.mmkv?.putString("LANGUAGE", str)
                if (s.adController().settings.showOnboarding) {
                    val intent = Intent(s, OnboardingActivity::class.java)
                    s.startActivity(intent)
                    s.finish()
                    return
                }
                val intent2 = Intent(s, HomeActivity::class.java)
                s.startActivity(intent2)
                s.finish()
            }
            else -> {
                value as Int
                s.defaultLanguage = LanguageList.languages.get(value)
            }
        }
    }
}
