/*
 * A single-method hook, so a lambda can implement it; DEFAULT logs at error level with the full
 * stack trace.
 */
package app.thread;

import android.util.Log;

/** What a pool thread does with a throwable its task lets out; DEFAULT logs it. */
public interface ThreadPolicy {
    ThreadPolicy DEFAULT = t -> Log.e("NamedThreadFactory", "Task threw", t);

    void handle(Throwable t);
}
