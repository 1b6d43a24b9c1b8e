/*
 * Receives the boolean answer to a permission request; every kind falls into the single branch,
 * which logs the answer under tag TAG888.
 */
package callback

import android.util.Log
import androidx.activity.result.ActivityResultCallback

/** The answer to a permission request; [kind] selects the request (7: notifications, only logged). */
class PermissionResultCallback(val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            else -> Log.d("TAG888", "notification permission granted: $result")
        }
    }
}
