package com.torlarex.dudu.autoEx.manage.canbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.vehicle.VehicleManager;
import android.vehicle.VehicleServiceStandIn;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;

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

/** GS4 tires read from the platform vehicle service's last TpmsStatus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Mx6dqCanHandlerTest.Gs4HeadUnit.class)
public class Mx6dqCanHandlerTest {
    static VehicleServiceStandIn vehicle;

    public static class Gs4HeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            vehicle = new VehicleServiceStandIn();
            ShadowBuild.setModel("SABRESD-MX6DQ");
            // Installed before super.onCreate so the handler finds the service when it starts.
            shadowOf(this).setSystemService("vehicle", new VehicleManager(this, vehicle));
            super.onCreate();
        }
    }

    @Test
    public void tiresWithMissingMarksDropped() throws Exception {
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":MX6DQ CAN初始化成功!\n"));
        assertTrue(CarController.getInstance().isTirePressureReady());
        Seen seen = Seen.register();

        // Pressures in 0.1 bar, 0xFF and 0 missing; temperatures raw - 50, -50 and below missing.
        TpmsStatus tpms = new TpmsStatus();
        // The first four bytes are pressures: 25 gives 2.5, 0xFF and 0 give null, and 26 gives
        // 2.6. The next four are temperatures: 80 - 50 gives 30, 0 gives null, 81 gives 31 and 82
        // gives 32.
        tpms.decode(new byte[]{25, (byte) 0xFF, 0, 26, 80, 0, 81, 82, 0, 0, 0, 0, 0});
        vehicle.setPacket(tpms);
        // This check is what prompts the handler to read the stored packet.
        EventBus.getDefault().post(new LauncherCheckTask());
        Seen.await(() -> seen.last(ParameterSet.class) != null);

        ParameterSet p = seen.last(ParameterSet.class);
        assertEquals(2.5f, p.getLFTirePressure(), 1e-4);
        assertNull(p.getRFTirePressure());
        assertNull(p.getLBTirePressure());
        assertEquals(2.6f, p.getRBTirePressure(), 1e-4);
        assertEquals(Integer.valueOf(30), p.getLFTemp());
        assertNull(p.getRFTemp());
        assertEquals(Integer.valueOf(31), p.getLBTemp());
        assertEquals(Integer.valueOf(32), p.getRBTemp());
    }
}
