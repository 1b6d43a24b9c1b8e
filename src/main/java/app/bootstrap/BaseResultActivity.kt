/*
 * Builds the result screen on the video base. setupUi adds bindClicks after the video hooks, and
 * ResultSettings reads music and preference values through the ads controller. The helpers copy a
 * saved video into the app's Movies folder, share it through ResultClickHandler, and check or
 * request the overlay permission.
 */
package app.bootstrap

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.viewbinding.ViewBinding
import app.ads3.AdController
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.ResultActivity
import java.io.File

/** The result screen's base: the video player's hooks, then the click listeners, and the video helpers. */
abstract class BaseResultActivity<VB : ViewBinding> : BaseVideoActivity<VB>() {
    open fun bindClicks() {}

    /**
     * super runs readIntentExtras and setupViews first, so clicks are bound only once the views
     * exist.
     */
    override fun setupUi() {
        super.setupUi()
        bindClicks()
    }

    /** The settings the result screen reads. */
    class ResultSettings(private val controller: AdController) {
        /**
         * preferences and getMusic call the controller on every read; nothing is cached.
         */
        val preferences
            get() = controller.getSettings()
        val getMusic: Boolean?
            get() = controller.getTurnOnMusic()
        /**
         * Starts false, and only setRequestOverlayPermission can change it because the setter is
         * private.
         */
        var requestOverlayPermission = false
            private set

        fun setRequestOverlayPermission(request: Boolean) {
            requestOverlayPermission = request
        }
    }

    /**
     * Built on first use and then kept, so the overlay flag lasts as long as this screen.
     */
    val viewModel by lazy { ResultSettings(settings) }

    fun adController(): AdController = settings

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /** Plays the deck again (ClickHandler 3: the interstitial, then the countdown with [deck], the screen's deck). */
    fun openHeadsUpActivity(deck: MyDecks?, launcher: ActivityResultLauncher<String>) = ClickHandler(this, 3).onClick(null)

    /** Copies [file] into the app's Movies folder as [name]; [done] gets whether it worked. */
    fun saveSdCard(name: String, file: File, done: (Boolean) -> Unit) {
        // Passing true to copyTo overwrites an existing file of the same name, and any exception
        // from the copy is printed and becomes false.
        val saved = try {
            file.copyTo(File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), name), true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // done runs exactly once, on the calling thread, after the copy has either finished or
        // failed.
        done(saved)
    }

    /**
     * The cast throws if a subclass other than ResultActivity calls this.
     */
    fun shareMyVideo() = ResultClickHandler(this as ResultActivity, 2).invoke(binding.root)

    fun isOverlayPermissionGranted(): Boolean = Settings.canDrawOverlays(this)

    fun openPermissionOverlayScreen() {
        // The package URI opens this app's own overlay setting page; the screen does not wait for
        // an answer, so check isOverlayPermissionGranted again when it comes back.
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }
}
