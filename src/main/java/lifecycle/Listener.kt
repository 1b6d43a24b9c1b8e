/*
 * A callback that is told which FragmentActivity it has been attached to.
 */
package lifecycle

import androidx.fragment.app.FragmentActivity

interface Listener {
    fun onAttachActivity(activity: FragmentActivity)
}
