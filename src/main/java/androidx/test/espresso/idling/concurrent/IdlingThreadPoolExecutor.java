/*
 * Runs tasks on a thread pool and also acts as an Espresso idling resource, so Espresso waits
 * while any submitted task is queued or running. execute raises a shared counter before handing
 * the task to the pool, and afterExecute lowers it once the task ends. Idle checks, callbacks and
 * the name all go to that counter. The pool registers itself with the global IdlingRegistry when
 * built and unregisters in terminated().
 */
package androidx.test.espresso.idling.concurrent;

import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IdlingThreadPoolExecutor extends ThreadPoolExecutor implements IdlingResource {
    private static final String LOG_TAG = "IdlingThreadPoolExec";
    private CountingIdlingResource countingIdlingResource;

    public IdlingThreadPoolExecutor(String poolName, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.countingIdlingResource = new CountingIdlingResource(poolName);
        String valueOf = String.valueOf(poolName);
        StringBuilder sb = new StringBuilder(valueOf.length() + 35);
        sb.append("Register idling resource for thread pool ");
        sb.append(valueOf);
        Log.i(LOG_TAG, sb.toString());
        IdlingRegistry.getInstance().register(this);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // Runs on the worker thread after every task, even one that threw, so each accepted task
        // lowers the count exactly once.
        this.countingIdlingResource.decrement();
    }

    public synchronized void execute(Runnable command) {
        // Counting before handing off keeps a quick task from decrementing before its increment,
        // which would briefly report idle.
        this.countingIdlingResource.increment();
        try {
            super.execute(command);
        } catch (RejectedExecutionException e) {
            this.countingIdlingResource.decrement();
            throw e;
        }
    }

    public void registerIdleTransitionCallback(ResourceCallback callback) {
        this.countingIdlingResource.registerIdleTransitionCallback(callback);
    }

    public boolean isIdleNow() {
        return this.countingIdlingResource.isIdleNow();
    }

    public String getName() {
        return this.countingIdlingResource.getName();
    }

    @Override
    protected void terminated() {
        super.terminated();
        String valueOf = String.valueOf(this.countingIdlingResource.getName());
        StringBuilder sb = new StringBuilder(valueOf.length() + 38);
        sb.append("Thread pool terminated, unregistering ");
        sb.append(valueOf);
        Log.i(LOG_TAG, sb.toString());
        // Reached only after shutdown with every task finished.
        IdlingRegistry.getInstance().unregister(this);
    }
}
