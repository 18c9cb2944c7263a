package com.torlarex.dudu.autoEx.manage.canbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvivik.midwareproxy.binder.service.CanboxServiceStandIn;
import com.telvivik.midwareproxy.binder.service.ICanboxInterface;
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
import org.robolectric.shadows.ShadowServiceManager;

/** A800V tires polled from the canbox middleware ("okl.canbox"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = CanboxCanHandlerTest.A800vHeadUnit.class)
public class CanboxCanHandlerTest {
    static CanboxServiceStandIn canbox;

    public static class A800vHeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            canbox = new CanboxServiceStandIn();
            ShadowBuild.setModel("Car Navigation System");
            ShadowServiceManager.addBinderService("okl.canbox", ICanboxInterface.class, canbox);
            super.onCreate();
        }
    }

    @Test
    public void tiresScaledAndHeldBackWhileAPressureIsMissing() throws Exception {
        Seen.await(() -> LogBuffer.getInstance().getLog().contains(":A800V CAN初始化成功!\n"));
        assertTrue(CarController.getInstance().isTirePressureReady());
        Seen seen = Seen.register();

        // The right-front pressure is 0, so this reading must not yield a ParameterSet.
        canbox.setTpms(170, 0, 172, 173, 30, 31, 32, 33);
        EventBus.getDefault().post(new LauncherCheckTask());
        // A fixed wait, since the test checks that nothing arrives rather than waiting for a
        // condition.
        Thread.sleep(500);
        assertEquals(0, seen.all(ParameterSet.class).size());
        canbox.setTpms(170, 171, 172, 173, 30, 31, 32, 33);
        EventBus.getDefault().post(new LauncherCheckTask());
        Seen.await(() -> seen.last(ParameterSet.class) != null);
        ParameterSet p = seen.last(ParameterSet.class);
        // Pressure is raw × 0.01373: 170 gives 2.3341, 171 gives 2.3478, 172 gives 2.3616 and 173
        // gives 2.3753.
        assertEquals(2.3341f, p.getLFTirePressure(), 1e-4);
        assertEquals(2.3478f, p.getRFTirePressure(), 1e-4);
        assertEquals(2.3616f, p.getLBTirePressure(), 1e-4);
        assertEquals(2.3753f, p.getRBTirePressure(), 1e-4);
        assertEquals(Integer.valueOf(30), p.getLFTemp());
        assertEquals(Integer.valueOf(31), p.getRFTemp());
        assertEquals(Integer.valueOf(32), p.getLBTemp());
        assertEquals(Integer.valueOf(33), p.getRBTemp());
    }
}
