/*
 * Click listener whose type code picks a settings action. Codes 0 and 1 open CompanyInfoFragment
 * on the privacy policy or the terms, 2 logs an event and shows the help screen, and 3 opens the
 * language sheet with a callback tied to the settings fragment. Any other code opens the settings
 * page and logs an event. Dialogs are shown only when the activity exists and its fragment manager
 * is neither destroyed nor has saved its state, because showing a dialog after state saving throws
 * IllegalStateException.
 */
package app.settings

import android.os.Bundle
import android.view.View
import analytics.AnalyticsLogger
import callbacks.SelectionCallback
import util.openSettingsPage
import app.util.Helpers

class SettingClickHandler(private val fragment: TimerSettingsFragment, private val type: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        when (type) {
            0 -> {
                val activity = fragment.activity
                if (activity != null && !activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                    // This local shadows the fragment property inside the branch, and the same
                    // happens in case 1.
                    val fragment = CompanyInfoFragment()
                    val bundle = Bundle()
                    bundle.putString("EXTRA_TYPE", "TYPE_POLICY")
                    fragment.arguments = bundle
                    fragment.show(activity.supportFragmentManager, null)
                }
            }
            1 -> {
                val activity = fragment.activity
                if (activity != null && !activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                    val fragment = CompanyInfoFragment()
                    val bundle = Bundle()
                    bundle.putString("EXTRA_TYPE", "TYPE_TERM")
                    fragment.arguments = bundle
                    fragment.show(activity.supportFragmentManager, null)
                }
            }
            2 -> {
                // How to play
                AnalyticsLogger.logEvent(fragment.activity, "Setting_click_how_to_play", null)

                Helpers.showHowToUse(fragment.activity)
            }
            3 -> {
                val activity = fragment.activity
                // The callback is built before the activity check, so it is simply dropped when
                // the sheet cannot be shown.
                val callback = SelectionCallback(fragment, 10)

                if (activity != null && !activity.supportFragmentManager.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                    LanguageDialogFragment().apply {
                        arguments = Bundle()
                        this.callback = callback
                        show(activity.supportFragmentManager, null)
                    }
                }
            }
            else -> {
                // When the activity is null the page is not opened, but the event is still logged.
                fragment.activity?.openSettingsPage()
                AnalyticsLogger.logEvent(fragment.activity, "Setting_click_how_to_play", null)

            }
        }
    }
}
