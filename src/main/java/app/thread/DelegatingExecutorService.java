/*
 * Exposes a ThreadPoolExecutor as a plain ExecutorService and forwards every call, including
 * toString, unchanged to that pool. The wrapper keeps no lifecycle of its own: shutting it down
 * shuts down the pool, and isShutdown and isTerminated report the pool's state. All submission,
 * waiting and termination behaviour is therefore whatever the wrapped executor's configuration
 * gives.
 */
package app.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds in milliseconds: TimeUnit.SECONDS.toMillis(10) gives 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Fixed at construction; every overridden method goes to this one pool.
     */
    public final ThreadPoolExecutor delegate;
    /**
     * Being volatile, a write from one thread is visible to reads on other threads.
     */
    public static volatile int counter;
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }


    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks until the pool has terminated after a shutdown request, the timeout elapses, or
        // the thread is interrupted, and returns false on timeout.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        // Blocks until every task has finished, then returns their futures in the order the
        // collection iterates.
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing, and throws
        // ExecutionException if none did.
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // Queued tasks still run, but the pool accepts no new ones after this call.
        this.delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        // Interrupts running tasks and returns the queued tasks that never started.
        return this.delegate.shutdownNow();
    }

    @Override
    public Future submit(Runnable task) {
        // The returned Future yields null on success, because a Runnable has no result.
        return this.delegate.submit(task);
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
        // Tasks still unfinished when the timeout expires are cancelled, and their futures report
        // cancellation.
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        // The given result is what the Future returns once the task completes normally.
        return this.delegate.submit(task, result);
    }

    @Override
    public Future submit(Callable task) {
        return this.delegate.submit(task);
    }
}
