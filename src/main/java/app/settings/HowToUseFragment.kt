package app.settings

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/** Camera permission prompt; reports whether recording may use the camera. */
class HowToUseFragment : DialogFragment() {
    fun interface Callback {
        fun onResult(granted: Boolean)
    }

    var callback: Callback? = null

    val hasCameraPermission: Boolean
        get() = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        callback?.onResult(it.values.all { granted -> granted })
        dismiss()
    }

    companion object {
        val permissions = arrayListOf(Manifest.permission.CAMERA)
    }
}
