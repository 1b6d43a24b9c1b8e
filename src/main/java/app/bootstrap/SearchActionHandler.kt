/*
 * Routes SearchActivity's callbacks by actionId. Ids 0 and 1 pass a clicked MyDecks to
 * TypeDispatcher, ids 2 and 3 open CategoryActivity for a clicked ScrollBannerModel, id 4 closes
 * the screen, and any other id opens a mail chooser. Each branch casts the value to its expected
 * type without checking, so a wrong pairing throws ClassCastException.
 */
package app.bootstrap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.SearchActivity
import app.json.GsonParser
import app.ui.ToastUtils
import app.util.TypeDispatcher

/**
 * Callbacks of SearchActivity:
 * 0, 1: open the clicked deck.
 * 2, 3: open the category of the clicked banner.
 * 4: close the screen.
 * otherwise: send a contact e-mail.
 */
class SearchActionHandler(
    val activity: SearchActivity,
    val actionId: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = activity
        when (actionId) {
            0 -> {
                value as MyDecks
                TypeDispatcher.showInterstitial(s, value, null)
            }
            1 -> {
                value as MyDecks
                TypeDispatcher.showInterstitial(s, value, null)
            }
            2 -> {
                value as ScrollBannerModel
                val title = value.title
                // The banner's ids are serialized into one String so the list can travel as a
                // single extra; the title goes along under "CATEGORY" and the serialized ids under
                // "ids".
                val constructor = GsonParser(0).serialize(value.ids)
                // The screen starts only while the fragment manager is neither destroyed nor past
                // saving its state, so a tap arriving during teardown or after onSaveInstanceState
                // is silently dropped.
                if (s != null && !s.supportFragmentManager.isDestroyed &&
                    !s.supportFragmentManager.isStateSaved
                ) {
                    val intent = Intent(s, CategoryActivity::class.java)
                    intent.putExtra("CATEGORY", title)
                    intent.putExtra("ids", constructor)
                    s.startActivity(intent)
                }
            }
            3 -> {
                value as ScrollBannerModel
                val title = value.title
                val constructor = GsonParser(0).serialize(value.ids)
                if (s != null && !s.supportFragmentManager.isDestroyed &&
                    !s.supportFragmentManager.isStateSaved
                ) {
                    val intent = Intent(s, CategoryActivity::class.java)
                    intent.putExtra("CATEGORY", title)
                    intent.putExtra("ids", constructor)
                    s.startActivity(intent)
                }
            }
            4 -> {
                value as View
                s.finish()
            }
            else -> {
                value as View
                val str = s.getString(R.string.email_subject)
                val intent = Intent("android.intent.action.VIEW")
                // The mailto URI carries the email_subject string, an empty body and the recipient
                // as query parameters; the subject text is inserted as is.
                intent.data = Uri.parse(
                    "mailto:"
                        + "?SUBJECT="
                        + str
                        + "&body=&to="
                        + "help@mailbox.example",
                )
                // If no app can handle the intent, ActivityNotFoundException is caught and a toast
                // tells the user instead of the app crashing.
                try {
                    s.startActivity(
                        Intent.createChooser(
                            intent,
                            "Send mail",
                        ),
                    )
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showToast(s, "There is no email client installed.")
                }
            }
        }
    }
}
