/*
 * Provides shared threads for the app: a two-thread scheduler for delayed and repeating work, a
 * general pool for immediate work, and a Handler for work that must run on the thread that called
 * init. init must run before any other method, because every method uses fields that stay null
 * until then.
 */
package com.torlarex.dudu.autoEx.common;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private ScheduledExecutorService scheduledExecutor;
    private ExecutorService executor;
    private Handler mainHandler;

    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(){
        long startTime = System.currentTimeMillis();
        // The no-argument Handler binds to the calling thread's Looper; AppBootstrap calls init
        // from Application.onCreate, so posts run on the main thread.
        mainHandler = new Handler();
        scheduledExecutor = new ScheduledThreadPoolExecutor(2);
        // With an unbounded queue the pool keeps its 3 core threads and queues further tasks
        // rather than growing toward 10.
        executor = new ThreadPoolExecutor(3 ,10, 60000L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        AutoLog.log(this, "init time:" + (System.currentTimeMillis() - startTime));
    }

    private TaskExecutor() {
    }

    public void execute(Runnable r) {
        executor.execute(r);

    }

    public ScheduledFuture<?> schedule(Runnable r, long delay) {
        return scheduledExecutor.schedule(r, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Waits delay ms on a scheduler thread and then hands runnable to the main Handler, so the
     * main thread is not held while waiting.
     */
    public void postDelayed(Runnable runnable, long delay) {
        schedule(() -> mainHandler.post(runnable), delay);
    }


    /**
     * Each delay counts from the end of one run to the start of the next, and a run that throws
     * stops all later runs.
     */
    public ScheduledFuture<?> scheduleAtFixedDelay(Runnable r, long initialDelay, long delay) {
        return scheduledExecutor.scheduleWithFixedDelay(r, initialDelay, delay, TimeUnit.MILLISECONDS);
    }

    private static class InstanceHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();
    }
}
