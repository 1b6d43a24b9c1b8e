/*
 * Dialog asking for camera access. Its two buttons get CameraPermissionClickListener kinds 0 and
 * 1, and every permission answer reaches the optional callback before the dialog closes itself.
 */
package app.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.example.appgame.R

/** Camera permission prompt; reports whether recording may use the camera. */
class CameraPermissionFragment : DialogFragment() {
    fun interface Callback {
        fun onResult(granted: Boolean)
    }

    /**
     * When null, permission results are still received but reported to no one.
     */
    var callback: Callback? = null

    /**
     * Checked on each read, so it reflects a grant or revocation made outside this dialog.
     */
    val hasCameraPermission: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Registered in a property initializer, that is, during construction, because the Activity
     * Result API requires registration before the fragment is created. Launching it later from a
     * click is allowed.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // An empty answer (a cancelled request) is no grant.
        callback?.onResult(it.isNotEmpty() && it.values.all { granted -> granted })
        // Dismisses after every answer, granted or not, and only after the callback has heard it.
        dismiss()
    }

    /** Allow asks for the camera (or, once held, turns it off); Not now closes the prompt. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_camera_home, container, false).apply {
            // The !! throws NullPointerException when the view is created if the layout lacks
            // btnAllow; the same holds for btnNotNow below.
            findViewById<View>(R.id.btnAllow)!!.setOnClickListener(CameraPermissionClickListener(this@CameraPermissionFragment, 0))
            findViewById<View>(R.id.btnNotNow)!!.setOnClickListener(CameraPermissionClickListener(this@CameraPermissionFragment, 1))
        }

    companion object {
        /**
         * A mutable list on the companion, shared by every instance.
         */
        val permissions = arrayListOf(Manifest.permission.CAMERA)
    }
}
