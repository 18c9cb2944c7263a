package com.torlarex.dudu.autoEx.manage.carbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syu.ms.ToolkitService;
import com.torlarex.dudu.autoEx.AutoExApp;
import com.torlarex.dudu.autoEx.Seen;
import com.torlarex.dudu.autoEx.manage.car.CarController;
import com.torlarex.dudu.autoEx.manage.carbox.model.CarDoorEvent;
import com.torlarex.dudu.autoEx.manage.carbox.model.ParameterSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The protocol box on ums512 head units, through the toolkit service (module 7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProtocolServiceTest.Ums512HeadUnit.class)
public class ProtocolServiceTest {
    // Kept for the whole JVM: the app starts once, on the first test, and binds this one.
    static ToolkitService toolkit;

    public static class Ums512HeadUnit extends AutoExApp {
        @Override
        public void onCreate() {
            // Created only on the first start, as the comment above requires.
            if (toolkit == null) toolkit = new ToolkitService();
            ShadowBuild.setModel("ums512_1h10_Natv");
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.syu.ms.toolkit").setPackage("com.syu.ms"),
                    new ComponentName("com.syu.ms", "com.syu.ms.ToolkitService"), toolkit);
            super.onCreate();
        }
    }

    private Seen seen;

    @Before
    public void bound() {
        // Runs the pending bind so the app is connected before the test sets any value.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh recorder each test, so its lists hold only this test's events.
        seen = Seen.register();
    }

    private void box(int id) throws Exception {
        // Code 1000 on module 7 carries the protocol box ID.
        toolkit.setValue(7, 1000, id);
    }

    private void set(int code, int value) throws Exception {
        toolkit.setValue(7, code, value);
    }

    @Test
    public void boxIdPicksProtocolForDoorsTpmsCheckAndTires() throws Exception {
        box(112);
        assertTrue(seen.events.contains("检查到协议盒ID：112"));
        assertTrue(seen.events.contains("检测到可用协议！"));

        set(0x4A, 1);
        set(0x4A, 1);
        set(0x4E, 1);
        // The repeated 0x4A = 1 posts nothing, because only changes produce a door event. The
        // three sets therefore give two events.
        assertEquals(2, seen.all(CarDoorEvent.class).size());
        CarDoorEvent d = seen.last(CarDoorEvent.class);
        // 0x4A maps to front left and 0x4E to the trunk.
        assertTrue(d.getDoorFl() && d.getDoorBack() && !d.getDoorFr() && !d.getDoorEngine());
        assertTrue(seen.events.contains("车门回传：引擎盖关|前左开|前右关|后左关|后右关|后备箱开"));

        // The head unit says on code 9 that tire pressure is supported: the check registers a second
        // after the box is picked and gets the current value at once.
        set(9, 1);
        Seen.await(() -> CarController.getInstance().isTirePressureReady());
        // Top byte picks the scale: 0 -> /10, 1 -> /14.5, other -> *25/1000.
        set(0x0D, 25);
        set(0x0E, 0x01000000 | 290);
        set(0x0F, 0x02000000 | 100);
        set(0x10, 30);
        // 25 / 10 = 2.5, 290 / 14.5 = 20.0, 100 * 25 / 1000 = 2.5, and 30 / 10 = 3.0.
        ParameterSet p = seen.last(ParameterSet.class);
        assertEquals(2.5f, p.getLFTirePressure(), 1e-4);
        assertEquals(20.0f, p.getRFTirePressure(), 1e-4);
        assertEquals(2.5f, p.getLBTirePressure(), 1e-4);
        assertEquals(3.0f, p.getRBTirePressure(), 1e-4);

        // A new box ID releases the old protocol; an unknown one announces test mode.
        box(4242);
        assertTrue(seen.events.contains("开启测试模式"));
        assertTrue(seen.events.contains("协议不支持！"));
        int doors = seen.all(CarDoorEvent.class).size();
        set(0x4A, 0);
        // After the switch, door codes from the old protocol produce no event.
        assertEquals(doors, seen.all(CarDoorEvent.class).size());
    }

    @Test
    public void boxFamiliesReadTheirCodes() throws Exception {
        // 308: six door codes, the hood first; the log lists the hood last.
        box(308);
        set(0x5B, 1);
        // For this family, 0x5B is the hood.
        assertTrue(seen.last(CarDoorEvent.class).getDoorEngine());
        assertTrue(seen.events.contains("车门:false-false-false-false-false-true"));

        // 6750660: temps on 35..38 (raw - 40, 0xFF and 0 = none), pressures on 31..34 (x 27.45 / 1000).
        box(6750660);
        set(35, 65);
        set(36, 0xFF);
        set(37, 0);
        set(38, 80);
        set(31, 80);
        set(32, 90);
        set(33, 100);
        set(34, 110);
        // Temperatures: 65 - 40 = 25 and 80 - 40 = 40. Pressures: 80 gives 2.196, 90 gives 2.4705,
        // 100 gives 2.745, 110 gives 3.0195.
        ParameterSet p = seen.last(ParameterSet.class);
        assertEquals(Integer.valueOf(25), p.getLFTemp());
        assertNull(p.getRFTemp());
        assertNull(p.getLBTemp());
        assertEquals(Integer.valueOf(40), p.getRBTemp());
        assertEquals(2.196f, p.getLFTirePressure(), 1e-4);
        assertEquals(2.4705f, p.getRFTirePressure(), 1e-4);
        assertEquals(2.745f, p.getLBTirePressure(), 1e-4);
        assertEquals(3.0195f, p.getRBTirePressure(), 1e-4);

        // 65648: the head unit answers 0 on code 9, so tire pressure is not supported.
        set(9, 0);
        // Code 9 is set before the box, so the delayed check reads 0.
        box(65648);
        // Awaited because the support check runs a second after the box is picked.
        Seen.await(() -> seen.events.contains("检查胎压支持！"));
        assertTrue(seen.events.contains("！！！！CHECK_TPMSfalse"));
        assertFalse(CarController.getInstance().isTirePressureReady());
    }
}
