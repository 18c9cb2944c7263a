/*
 * Collects events posted on the default EventBus so tests can check what the app emitted, and runs
 * the Robolectric main looper while polling for a condition. A test calls register() before the
 * action it checks, because only events posted after registration are kept. all and last then
 * filter the one shared list by type.
 */
package com.torlarex.dudu.autoEx;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Test helper: records what the app posts on its bus (log lines, tires, doors, keys). */
public class Seen {
    /**
     * Copy-on-write lets handlers append from another thread while a test iterates. Log events are
     * stored as their text and the other types as the objects themselves.
     */
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public static Seen register() {
        Seen seen = new Seen();
        EventBus.getDefault().register(seen);
        return seen;
    }

    @Subscribe
    public void onEvent(LogEvent e) { events.add(e.getText()); }

    @Subscribe
    public void onEvent(ParameterSet e) { events.add(e); }

    @Subscribe
    public void onEvent(CarDoorEvent e) { events.add(e); }

    @Subscribe
    public void onEvent(ValueHolder e) { events.add(e); }

    public <T> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object o : events) if (type.isInstance(o)) out.add(type.cast(o));
        return out;
    }

    public <T> T last(Class<T> type) {
        List<T> all = all(type);
        // Null when nothing of that type has arrived.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Runs main-looper work and waits (up to 5 s) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 s. Each round idles the main looper so that work
        // posted there runs, and the final assertion fails the test on timeout.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
