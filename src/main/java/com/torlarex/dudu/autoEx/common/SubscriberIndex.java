package com.torlarex.dudu.autoEx.common;

import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.SensorWatcher;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.FlagSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ReadingSnapshot;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.log.LogEvent;
import com.torlarex.dudu.autoEx.manage.log.LogUpdate;
import com.torlarex.dudu.autoEx.manage.timer.task.KeyStateTask;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;
import com.torlarex.dudu.autoEx.manage.timer.task.TirePressureTask;
import com.torlarex.dudu.autoEx.service.DuduBridgeService;
import com.torlarex.dudu.autoEx.ui.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.r.b_2;
import org.greenrobot.eventbus.r.c;
import org.greenrobot.eventbus.r.d;
import org.greenrobot.eventbus.r.e;

/**
 * Maps each subscriber class to its handler list so the bus can look up methods without
 * reflection.
 */
public class SubscriberIndex implements d {

    private static final Map<Class<?>, c> eventMap = new HashMap<>();


    static {
        register(new b_2(SensorWatcher.class, true, new e[]{
                new e("onEvent", TirePressureTask.class, ThreadMode.BACKGROUND),
        }));
        // LauncherCheckTask is listed for both DuduBridgeService and CarController, so one post
        // reaches both.
        register(new b_2(DuduBridgeService.class, true, new e[]{
                new e("onEvent", LauncherCheckTask.class, ThreadMode.BACKGROUND),
                new e("onEvent", FlagSet.class, ThreadMode.BACKGROUND),
                new e("onEvent", ValueHolder.class, ThreadMode.BACKGROUND),
                new e("onEvent", ReadingSnapshot.class, ThreadMode.BACKGROUND),
                new e("onEvent", ParameterSet.class, ThreadMode.BACKGROUND),
                new e("onEvent", CarDoorEvent.class, ThreadMode.BACKGROUND),
        }));
        register(new b_2(LogBuffer.class, true, new e[]{
                new e("onEvent", LogEvent.class, ThreadMode.BACKGROUND),
        }));
        register(new b_2(CarController.class, true, new e[]{
                new e("onEvent", KeyStateTask.class, ThreadMode.BACKGROUND),
                new e("onEvent", LauncherCheckTask.class, ThreadMode.BACKGROUND),
        }));
        // LogUpdate is delivered on the main thread because MainActivity touches views; every
        // other handler here runs in the background.
        register(new b_2(MainActivity.class, true, new e[]{
                new e("onEvent", LogUpdate.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Keyed by subscriber class, so a second entry for the same class replaces the first.
     */
    private static void register(c info) {
        eventMap.put(info.b(), info);
    }


    @Override
    public c a(Class<?> eventType) {
        c info = eventMap.get(eventType);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
