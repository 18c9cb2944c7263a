/*
 * Supplies EventBus with a fixed table of subscriber classes and their onEvent handlers, so
 * registration reads method details from a map instead of scanning each class. The static block
 * fills the map once when the class loads, and EventBus calls getSubscriberInfo for each class
 * passed to register. Each entry gives the method name, its event type and its delivery thread.
 * EventBus resolves each method by that name and parameter type, so renaming a handler or changing
 * its parameter breaks registration of that class.
 */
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
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {

    private static final Map<Class<?>, SubscriberInfo> subscriberMap = new HashMap<>();


    static {
        // BACKGROUND delivers on the posting thread when that is not the main thread, otherwise on
        // EventBus's background thread.
        register(new SimpleSubscriberInfo(SensorWatcher.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", TirePressureTask.class, ThreadMode.BACKGROUND),
        }));
        // LauncherCheckTask is listed here and under CarController, so one post reaches both
        // subscribers.
        register(new SimpleSubscriberInfo(DuduBridgeService.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", LauncherCheckTask.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", FlagSet.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", ValueHolder.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", ReadingSnapshot.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", ParameterSet.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", CarDoorEvent.class, ThreadMode.BACKGROUND),
        }));
        register(new SimpleSubscriberInfo(LogBuffer.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", LogEvent.class, ThreadMode.BACKGROUND),
        }));
        // Must match CarController's two @Subscribe onEvent methods, which stop and start its CAN
        // handler.
        register(new SimpleSubscriberInfo(CarController.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", KeyStateTask.class, ThreadMode.BACKGROUND),
                new SubscriberMethodInfo("onEvent", LauncherCheckTask.class, ThreadMode.BACKGROUND),
        }));
        // MAIN delivers LogUpdate on the Android main thread, where UI changes are allowed.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo("onEvent", LogUpdate.class, ThreadMode.MAIN),
        }));
    }

    /**
     * put replaces any earlier entry for the same class, so registering a class twice keeps only
     * the last method list.
     */
    private static void register(SubscriberInfo info) {
        subscriberMap.put(info.getSubscriberClass(), info);
    }


    /**
     * Returns null for unlisted classes, which triggers the reflection fallback described on the
     * map.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return subscriberMap.get(subscriberClass);
    }
}
