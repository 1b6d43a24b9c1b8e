/*
 * Two unrelated static helpers with no shared state. One gives the watchdog its next node; the
 * other shows the how-to-play dialog only while the activity's fragment manager can still commit.
 */
package app.util;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import watchdog.TimeoutNode;

/** Static helpers: the watchdog's next timed-out node, and the how-to-play tutorial. */
public final class Helpers {
    /**
     * The next timed-out node, asked under the TimeoutNode.class lock. No node is ever queued, so
     * the head comes back, which ends the watchdog.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        // Returns at once, without waiting on any lock or timer.
        return TimeoutNode.head;
    }

    /** Opens the how-to-play tutorial (app.settings.HowToUseFragment2) over activity, unless its fragments are gone or saved. */
    public static void showHowToUse(Activity activity) {
        // Only a FragmentActivity has a support fragment manager, so other activities show
        // nothing.
        if (!(activity instanceof FragmentActivity)) return;
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        // show commits a transaction, which would throw IllegalStateException once state is saved.
        // The dialog is created by class name through the manager's fragment factory.
        if (manager.isDestroyed() || manager.isStateSaved()) return;
        ((DialogFragment) manager.getFragmentFactory()
                .instantiate(activity.getClassLoader(), "app.settings.HowToUseFragment2"))
                .show(manager, null);
    }
}
