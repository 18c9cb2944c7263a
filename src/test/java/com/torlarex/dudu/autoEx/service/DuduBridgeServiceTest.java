/*
 * Checks what the bridge service sends to a launcher callback as a command code with JSON text.
 * Car state is set on CarController before binding, and registering a callback then delivers a
 * snapshot in a fixed order. Later changes go out live. Once a LauncherCheckTask finds the
 * launcher is not the default home, live data is withheld until a later check finds it is.
 */
package com.torlarex.dudu.autoEx.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.Seen;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;
import com.torlarex.dudu.commonBridge.warp.IDuduBridge;
import com.torlarex.dudu.commonBridge.warp.IDuduBridgeCallback;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The launcher binds the bridge service and receives the car data as (type code, JSON). */
@RunWith(RobolectricTestRunner.class)
@Config(application = DuduBridgeServiceTest.Gs4HeadUnit.class)
public class DuduBridgeServiceTest {

    /** A GS4 unit whose vehicle service is missing: car type 100, no reader. */
    public static class Gs4HeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            // This model gives car type 100 with no reader, so the values set in the test are the
            // only car data.
            ShadowBuild.setModel("AVNTG2A10");
            super.onCreate();
        }
    }

    @Test
    public void launcherGetsSnapshotThenLiveDataOnlyWhileDefaultHome() throws Exception {
        CarController car = CarController.getInstance();
        // The arguments pair pressure and temperature for left front, right front, left back and
        // right back. The null right-front pair is left out of the 201 JSON.
        car.onTirePressure(new ParameterSet(2.5f, 30, null, null, 2.4f, 31, 2.6f, 32));
        // The second and sixth arguments appear as doorFl and doorBack in the 206 message.
        car.onDoorEvent(new CarDoorEvent(false, true, false, false, false, true));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuduBridgeService.class);
        DuduBridgeService service = Robolectric.buildService(DuduBridgeService.class, intent).create().get();
        IDuduBridge bridge = IDuduBridge.Stub.asInterface(service.onBind(intent));
        List<String> got = new CopyOnWriteArrayList<>();
        bridge.registerCallback(new IDuduBridgeCallback.Stub() {
            @Override
            public void onMessage(int commandID, String json) {
                got.add(commandID + " " + json);
            }
        });
        // The snapshot on registration comes in this order: 204 car type, 202 ready flags, 201
        // tires, 206 doors.
        Seen.await(() -> got.size() >= 4);
        assertEquals("204 {\"type\":100}", got.get(0));
        assertEquals("202 {\"infoReady\":false,\"tirePressureReady\":false,\"doorReady\":false,\"fkReady\":false}", got.get(1));
        assertEquals("201 {\"lfTirePressure\":2.5,\"lfTemp\":30,\"lbTirePressure\":2.4,\"lbTemp\":31,\"rbTirePressure\":2.6,\"rbTemp\":32}", got.get(2));
        assertEquals("206 {\"doorFl\":true,\"doorFr\":false,\"doorRl\":false,\"doorRr\":false,\"doorBack\":true,\"doorEngine\":false}", got.get(3));
        assertTrue(LogBuffer.getInstance().getLog().contains(":桌面连接成功!\n"));

        got.clear();
        car.setInfoReady(true);
        // Each change goes out on its own: 202 with infoReady now true, then 205 with the key.
        car.onKeyCommand(new ValueHolder(5));
        Seen.await(() -> got.size() >= 2);
        assertEquals("202 {\"infoReady\":true,\"tirePressureReady\":false,\"doorReady\":false,\"fkReady\":false}", got.get(0));
        assertEquals("205 {\"key\":5}", got.get(1));
        // An action from the launcher is decoded; it asks for no reply.
        bridge.sendAction(205, "{\"key\":3}");

        // Not the default home: data is held back and the user warned.
        got.clear();
        // No activity is registered as default home yet, so this check withholds data and logs the
        // warning.
        EventBus.getDefault().post(new LauncherCheckTask());
        car.onKeyCommand(new ValueHolder(6));
        Seen.await(() -> LogBuffer.getInstance().getLog().contains("请将嘟嘟车机桌面设置为默认桌面后再使用此应用"));
        ComponentName home = new ComponentName("com.torlarex.carlauncher", "com.torlarex.carlauncher.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Adding an activity with a MAIN, HOME and DEFAULT filter makes the launcher the default
        // home for the next check.
        shadowOf(service.getPackageManager()).addActivityIfNotPresent(home);
        shadowOf(service.getPackageManager()).addIntentFilterForActivity(home, filter);
        EventBus.getDefault().post(new LauncherCheckTask());
        car.onKeyCommand(new ValueHolder(7));
        Seen.await(() -> !got.isEmpty());
        assertEquals("205 {\"key\":7}", got.get(0));
        // Key 6 came while data was withheld and is dropped rather than sent later.
        assertFalse(got.contains("205 {\"key\":6}"));
    }
}
