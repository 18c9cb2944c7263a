package com.torlarex.dudu.autoEx.manage.canbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.shinco.shincomcu.VehicleService;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.Seen;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.carbox.model.ValueHolder;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** ZOTYE-M12 steering keys pushed by the vehicle service, tires read on the timer's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Zotyem12CanHandlerTest.ZotyeHeadUnit.class, shadows = ShadowImplicitBindContextImpl.class)
public class Zotyem12CanHandlerTest {
    static VehicleService vehicle;

    public static class ZotyeHeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            if (vehicle == null) vehicle = new VehicleService();
            ShadowBuild.setModel("ZOTYE-M12");
            // Registered under an intent that carries only the action, matching how the handler
            // binds.
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.shinco.shincomcu.VehicleService"),
                    new ComponentName("com.shinco.shincomcu", "com.shinco.shincomcu.VehicleService"), vehicle);
            super.onCreate();
        }
    }

    @Test
    public void keyEventAndTires() throws Exception {
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":ZOTYEM12 CAN初始化成功!\n"));
        assertTrue(CarController.getInstance().isFkReady());
        Seen seen = Seen.register();

        // The test checks the ValueHolder and the log line straight after sending, with no wait.
        vehicle.sendKeyEvent(7, 1);
        assertEquals(7, seen.last(ValueHolder.class).getValue());
        assertTrue(seen.events.contains("按键命令:7"));

        // Order of the service: front left, front right, rear right, rear left; temps raw - 40.
        vehicle.setTirePressures(160, 170, 180, 190);
        // Temperature is raw - 40: 65 gives 25 front left, 66 gives 26 front right, 67 gives 27
        // rear right and 68 gives 28 rear left.
        vehicle.setTireTemperatures(65, 66, 67, 68);
        EventBus.getDefault().post(new LauncherCheckTask());
        Seen.await(() -> seen.last(ParameterSet.class) != null);
        ParameterSet p = seen.last(ParameterSet.class);
        // Pressure is raw × 0.01373, so 160 gives 2.1968. The third service value, 180, becomes
        // rear right at 2.4714, and the fourth, 190, becomes rear left at 2.6087.
        assertEquals(2.1968f, p.getLFTirePressure(), 1e-4);
        assertEquals(2.3341f, p.getRFTirePressure(), 1e-4);
        assertEquals(2.6087f, p.getLBTirePressure(), 1e-4);
        assertEquals(2.4714f, p.getRBTirePressure(), 1e-4);
        assertEquals(Integer.valueOf(25), p.getLFTemp());
        assertEquals(Integer.valueOf(26), p.getRFTemp());
        assertEquals(Integer.valueOf(28), p.getLBTemp());
        assertEquals(Integer.valueOf(27), p.getRBTemp());
    }
}
