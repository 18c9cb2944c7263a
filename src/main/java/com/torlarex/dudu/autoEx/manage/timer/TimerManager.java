/*
 * Runs one repeating job on the shared TaskExecutor that counts ticks. On chosen ticks it posts
 * empty marker objects through the inherited postEvent, but only when the default EventBus has a
 * subscriber for that type. Each marker has its own divisor of the tick count, so all rates come
 * from the single job. init attaches a context and then starts the job, and a later init stops the
 * earlier job before scheduling a new one.
 */
package com.torlarex.dudu.autoEx.manage.timer;

import android.annotation.SuppressLint;
import android.content.Context;

import com.torlarex.dudu.autoEx.common.AutoLog;
import com.torlarex.dudu.autoEx.common.TaskExecutor;
import com.torlarex.dudu.autoEx.manage.ContextEx;
import com.torlarex.dudu.autoEx.manage.timer.task.CarInfoTask;
import com.torlarex.dudu.autoEx.manage.timer.task.CarStateTask;
import com.torlarex.dudu.autoEx.manage.timer.task.CarTypeTask;
import com.torlarex.dudu.autoEx.manage.timer.task.KeyStateTask;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;
import com.torlarex.dudu.autoEx.manage.timer.task.TirePressureTask;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;

public class TimerManager extends ContextEx {
    private ScheduledFuture<?> timerFuture;
    /**
     * Written only by the timer job; stopTimer does not reset it, so a restarted job continues the
     * count.
     */
    private long tickCount = 0;

    /**
     * The holder class is loaded on the first getInstance call, so class initialization builds the
     * singleton lazily and exactly once.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static TimerManager INSTANCE = new TimerManager();
    }

    public static TimerManager getInstance() {
        return TimerManager.InstanceHolder.INSTANCE;
    }

    private void startTimer() {
        // Cancels any earlier job first, so repeated init calls do not leave an older job running
        // beside the new one.
        this.stopTimer();

        AutoLog.log(this, "startTimer");
        // 每 500ms 一次，各任务按节拍数分频，仅在有订阅者时投递
        timerFuture = TaskExecutor.getInstance().scheduleAtFixedDelay(() -> {
            // Each post sits in its own try block, so one failing check skips neither the later
            // checks nor the tickCount increment.
            try {
                if (EventBus.getDefault().hasSubscriberForEvent(CarStateTask.class)) {
                    postEvent(new CarStateTask());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Tick 0 is excluded because zero is divisible by every divisor; from tick 2 on,
                // this fires on every second tick.
                if (tickCount != 0 && tickCount % 2 == 0) {// 1000ms
                    if (EventBus.getDefault().hasSubscriberForEvent(CarInfoTask.class)) {
                        postEvent(new CarInfoTask());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (tickCount != 0 && tickCount % 6 == 0) {//3000ms
                    if (EventBus.getDefault().hasSubscriberForEvent(KeyStateTask.class)) {
                        postEvent(new KeyStateTask());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (tickCount != 0 && tickCount % 20 == 0) {//10000ms
                    if (EventBus.getDefault().hasSubscriberForEvent(LauncherCheckTask.class)) {
                        postEvent(new LauncherCheckTask());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (tickCount != 0 && tickCount % 600 == 0) {//300000ms
                    if (EventBus.getDefault().hasSubscriberForEvent(CarTypeTask.class)) {
                        postEvent(new CarTypeTask());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // At tick 120 the divisors 2, 6, 20 and 120 all match, so that run posts five
                // markers counting CarStateTask; tick 600 adds CarTypeTask for six.
                if (tickCount != 0 && tickCount % 120 == 0) {//60000ms
                    if (EventBus.getDefault().hasSubscriberForEvent(TirePressureTask.class)) {
                        postEvent(new TirePressureTask());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tickCount++;
        }, 500, 500);
    }

    private void stopTimer() {
        AutoLog.log(this, "stopTimer");
        if (timerFuture != null) {
            // Passing true lets a run already in progress be interrupted; clearing the field makes
            // the next stopTimer skip the cancel.
            timerFuture.cancel(true);
            timerFuture = null;
        }
    }

    public void init(Context context) {
        long startTime = System.currentTimeMillis();

        // The context is attached before the timer starts, so the first tick already runs with it
        // in place.
        attachContext(context);
        startTimer();

        AutoLog.log(this, "init time:" + (System.currentTimeMillis() - startTime));

    }

    private TimerManager() {

    }

}
