/*
 * Creates threads for a pool. Each incoming Runnable is wrapped in a TaskRunnable that also
 * carries this factory, and that wrapper is run on a PriorityThread. Each thread is named from the
 * prefix and a per-factory counter, so names from one factory never repeat.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import runnable.TaskRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public final ThreadCreator owner;
    public final ThreadPolicy policy;
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(ThreadCreator owner, String namePrefix, boolean daemon) {
        // The policy is always ThreadPolicy.DEFAULT, because the constructor takes no policy
        // argument.
        ThreadPolicy defaultPolicy = ThreadPolicy.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.owner = owner;
        this.namePrefix = namePrefix;
        this.policy = defaultPolicy;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The thread runs this wrapper, not the caller's runnable directly.
        TaskRunnable task = new TaskRunnable(3, this, runnable, false);
        // The Runnable constructor sets mode 0, so the new thread lowers its own priority before
        // it runs the wrapper.
        PriorityThread thread = new PriorityThread(task);
        // getAndIncrement returns the old value, so names run glide-prefix-thread-0, -1, and so
        // on, and concurrent calls never get the same number.
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
