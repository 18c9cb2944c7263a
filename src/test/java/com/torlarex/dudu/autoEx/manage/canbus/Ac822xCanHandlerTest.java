package com.torlarex.dudu.autoEx.manage.canbus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;

import com.roadrover.carinfo.CarService;
import com.roadrover.carinfo.ICarListener;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.Seen;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;
import com.torlarex.dudu.autoEx.manage.log.LogBuffer;
import com.torlarex.dudu.autoEx.manage.timer.task.LauncherCheckTask;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** A known model picks its handler: AC822X tires reported per tire through the carinfo service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Ac822xCanHandlerTest.Ac822xHeadUnit.class)
public class Ac822xCanHandlerTest {
    /**
     * Created only in the first onCreate, so the test's reference is the instance the app binds.
     */
    static CarService carinfo;
    // The service refuses the first registration; the next start() must bind again.
    static volatile boolean refuse = true;

    public static class Ac822xHeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            if (carinfo == null) carinfo = new CarService() {
                @Override
                public void requestRRUpdates(int deviceClass, ICarListener listener) throws RemoteException {
                    if (refuse) throw new RemoteException("refused");
                    super.requestRRUpdates(deviceClass, listener);
                }
            };
            // The model is set before super.onCreate, where the handler is chosen.
            ShadowBuild.setModel("AC822X");
            ComponentName cn = new ComponentName("com.roadrover.carinfo", "com.roadrover.carinfo.CarService");
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent().setComponent(cn), cn, carinfo);
            // As on the platform, unbinding does not report a disconnect.
            shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
            super.onCreate();
        }
    }

    private static void report(int sub, int hi, int lo) throws Exception {
        // Device 0, parameter 0x27 (39, the same one the handler writes at start), with payload
        // {0, sub, hi, lo}.
        carinfo.reportDeviceParam(0, 0x27, new byte[]{0, (byte) sub, (byte) hi, (byte) lo});
    }

    @Test
    public void perTireReportsAreCombined() throws Exception {
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":AC822X CAN初始化失败!\n"));
        refuse = false;
        // With the refusal lifted, this check makes the handler bind and register again.
        EventBus.getDefault().post(new LauncherCheckTask());
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":AC822X CAN初始化成功!\n"));
        assertTrue(LogBuffer.getInstance().getLog().contains(":AC822X原车协议！\n"));
        assertEquals(104, CarController.getInstance().getCarTypeCode());
        assertTrue(CarController.getInstance().isTirePressureReady());
        // At start the handler has written {3, -1, -1, -1} to device 0, parameter 39.
        assertArrayEquals(new byte[]{3, -1, -1, -1}, carinfo.getWrittenParam(0, 39));

        Seen seen = Seen.register();
        // 0x8C is 140, and 140 - 100 gives 40 for front left. 0x64 gives 0, 0x32 gives -50 and
        // 0xFF gives 155.
        report(0x01, 0x8C, 0);  // temperatures: raw - 100
        report(0x02, 0x64, 0);
        report(0x03, 0x32, 0);
        report(0x04, 0xFF, 0);
        // 0x00E6 is 230, and 230 / 100 gives 2.30. 0x00F0 gives 2.40, 0x0104 (260) gives 2.60 and
        // 0x010E (270) gives 2.70.
        report(0x15, 0x00, 0xE6);  // pressures: two bytes / 100
        report(0x16, 0x00, 0xF0);
        report(0x17, 0x01, 0x04);
        report(0x18, 0x01, 0x0E);
        ParameterSet p = seen.last(ParameterSet.class);
        // Each report posts one set, eight in all, and the last set carries values from all eight
        // reports.
        assertEquals(8, seen.all(ParameterSet.class).size());
        assertEquals(Integer.valueOf(40), p.getLFTemp());
        assertEquals(Integer.valueOf(0), p.getRFTemp());
        assertEquals(Integer.valueOf(-50), p.getLBTemp());
        assertEquals(Integer.valueOf(155), p.getRBTemp());
        assertEquals(2.30f, p.getLFTirePressure(), 1e-4);
        assertEquals(2.40f, p.getRFTirePressure(), 1e-4);
        assertEquals(2.60f, p.getLBTirePressure(), 1e-4);
        assertEquals(2.70f, p.getRBTirePressure(), 1e-4);
        assertTrue(seen.events.contains("胎压:2.3 2.4 2.6 2.7"));
        assertEquals(p, CarController.getInstance().getTirePressure());
    }
}
