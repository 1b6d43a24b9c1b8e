/*
 * Thread with two roles, chosen by the constructor used. A Runnable target gives mode 0, which
 * lowers the thread's priority and runs the target. A name gives mode 1, a watchdog loop. In that
 * loop the thread asks Helpers.awaitTimeout for a node while holding the TimeoutNode class lock,
 * calls timedOut on the node after releasing the lock, and stops once the node returned is the
 * current head.
 */
package app.thread;

import android.os.Process;

import watchdog.TimeoutNode;
import app.util.Helpers;

public final class PriorityThread extends Thread {
    // 0: runs the target at background priority, 1: timeout watchdog loop
    public final int mode;

    public PriorityThread(Runnable target) {
        super(target);
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Process.setThreadPriority applies to the calling thread, so it has to run here
                // on the new thread and not in the constructor.
                Process.setThreadPriority(9);
                super.run();
                return;
            }
            default: {
                while (true) {
                    try {
                        while (true) {
                            TimeoutNode node;
                            synchronized (TimeoutNode.class) {
                                node = Helpers.awaitTimeout();
                                // Getting the head node back ends the watchdog, and head is reset
                                // to null while the lock is still held.
                                if (node == TimeoutNode.head) {
                                    TimeoutNode.head = null;
                                    return;
                                }
                            }
                            // A null node triggers nothing, and the loop waits again.
                            if (node != null) {
                                // This runs outside the synchronized block, so work done in
                                // timedOut does not hold the TimeoutNode class lock.
                                node.timedOut();
                            }
                        }
                    } catch (InterruptedException e) {
                        // interrupted while waiting; keep watching
                    }
                }
            }
        }
    }

    public PriorityThread(String name) {
        super(name);
        this.mode = 1;
    }
}
