/*
 * Kind 0 only finishes the activity. Any other kind starts StartViewActivity first and then
 * finishes, so going back from the new screen skips this one.
 */
package main

import android.content.Intent
import android.view.View
import com.example.appgame.MainActivity
import com.example.appgame.view.activity.StartViewActivity

/** The notification screen's controls; [kind] selects one: 0 the message closes it, 1 the button opens the game. */
class MainClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                activity.startActivity(Intent(activity, StartViewActivity::class.java))
                activity.finish()
            }
        }
    }
}
