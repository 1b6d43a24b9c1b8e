/*
 * Reads the Android ID from secure settings through the app context, and returns an empty string
 * when the lookup gives null.
 */
package user

import android.provider.Settings
import com.example.appgame.MyAppApplication

/** Who plays: the device's id, sent with analytics events and deck likes. */
object DeskParams {
    fun userId(): String =
        Settings.Secure.getString(MyAppApplication.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
