/*
 * Only kind 3 does any work; for every other kind, run returns without touching task.
 */
package runnable;

import app.thread.NamedThreadFactory;

/** The work a pool thread runs; kind 3 runs a task and hands what it throws to the factory's policy. */
public final class TaskRunnable implements Runnable {
    private final int kind;
    private final NamedThreadFactory owner;
    private final Runnable task;

    public TaskRunnable(int kind, NamedThreadFactory owner, Runnable task, boolean strict) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                try {
                    task.run();
                } catch (Throwable t) {
                    // Any Throwable from task, errors included, goes to the owner's policy instead
                    // of escaping to the pool thread's uncaught-exception handler.
                    owner.policy.handle(t);
                }
                break;
        }
    }
}
