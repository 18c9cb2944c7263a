/*
 * Checks the timer's tick schedule and that tasks stop reaching a subscriber once it unregisters.
 * Counter runs its handlers on the posting thread. It records how many CarStateTask ticks have
 * arrived when the first CarInfoTask comes. TaskExecutor is set up before TimerManager starts
 * ticking.
 */
package com.torlarex.dudu.autoEx.manage.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torlarex.dudu.autoEx.common.TaskExecutor;
import com.torlarex.dudu.autoEx.manage.timer.task.CarInfoTask;
import com.torlarex.dudu.autoEx.manage.timer.task.CarStateTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerManagerTest {

    public static class Counter {
        final AtomicInteger states = new AtomicInteger();
        final AtomicInteger infos = new AtomicInteger();
        /**
         * Atomics and a volatile field, because the handlers run on the timer's posting thread
         * while the test thread reads them.
         */
        volatile int statesAtFirstInfo;

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(CarStateTask task) { states.incrementAndGet(); }

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(CarInfoTask task) {
            // Only the first CarInfoTask takes the snapshot. The CarStateTask of the same tick has
            // already been counted, giving 3 for ticks 0, 1 and 2.
            if (infos.incrementAndGet() == 1) statesAtFirstInfo = states.get();
        }
    }

    @Test
    public void postsTasksAtTheirDividerOnlyWhileSubscribed() throws Exception {
        TaskExecutor.getInstance().init();
        Counter counter = new Counter();
        EventBus.getDefault().register(counter);
        TimerManager.getInstance().init(RuntimeEnvironment.getApplication());

        // Waits up to 250 × 20 ms, about 5 s, for the first CarInfoTask.
        for (int i = 0; i < 250 && counter.infos.get() == 0; i++) {
            Thread.sleep(20);
        }
        // CarInfoTask goes out every second tick, tick 0 skipped: the first one comes with the
        // third CarStateTask.
        assertEquals(3, counter.statesAtFirstInfo);

        EventBus.getDefault().unregister(counter);
        int states = counter.states.get();
        // With the counter unregistered, its count must not move during this pause.
        Thread.sleep(1200);
        assertEquals(states, counter.states.get());
        assertTrue(states >= 3);
    }
}
