/*
 * Drives DiagManager against a DiagService that stores received packages and records what it
 * sends, with backups written through a VehicleManager over VehicleServiceStandIn. One test feeds
 * in a seat-config package and follows it to the registered callback, which runs only once the
 * main looper is idled, and on to the setting backup. The other test covers outgoing image
 * parameters, clearing a stored package, reading production data, a forced sync and two direct
 * status setters.
 */
package android.diagnosis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.diagnosis.function.AudioImageConfig.ImageConfig;
import android.diagnosis.function.DiagVehicleConfig;
import android.diagnosis.function.VehicleConfig.*;
import android.os.Looper;
import android.vehicle.VehicleManager;
import android.vehicle.VehicleServiceStandIn;

import gaei.thundersoft.backup.SettingBackup;
import gaei.thundersoft.backup.SettingBackup.BackupIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** DiagManager against the diagnosis stand-in (backups go through the GS4 vehicle stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiagManagerJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each method, so every test gets fresh instances, and dm
     * shares this service so the test can inspect what dm sent or read.
     */
    private final DiagService service = new DiagService(app, new VehicleManager(app, new VehicleServiceStandIn()));
    private final DiagManager dm = new DiagManager(app, service);

    @Test
    public void seatConfigReachesItsCallbackAndIsBackedUp() throws Exception {
        List<String> got = new ArrayList<>();
        // Only the seat callback records decoded fields while the others record a tag, so a
        // package reaching the wrong callback shows up as an extra entry.
        dm.requestVehicleConfigUpdates("test", 0, new DiagVehicleConfig() {
            public boolean onSeat_Config(SeatConfig c) {
                return got.add(c.vMainSeatConf() + "," + c.vAssisSeatConf() + "," + c.vLRSeatConf() + "," + c.vRRSeatConf());
            }
            public boolean onEnable_Config(EnableConfig c) { return got.add("enable"); }
            public boolean onLightingControl_Config(LightingControlConfig c) { return got.add("light"); }
            public boolean onHMIControl_Config(HMIConfig c) { return got.add("hmi"); }
            public boolean onAirConditioning_Config(AirConditioningConfig c) { return got.add("hvac"); }
            public boolean onOthersControl_Config(OthersConfig c) { return got.add("others"); }
            public boolean onBodyAccessory_Config(BodyAccessoryConfig c) { return got.add("body"); }
            public boolean onDrivingAsist_Config(DrivingAsistConfig c) { return got.add("assist"); }
            public boolean onVrControl_Config(VrConfig c) { return got.add("vr"); }
        }, Looper.getMainLooper());
        // Package 0x65 with bytes 1,2,3,0 decodes as main 1, assistant 2, left-rear 3 and
        // right-rear 0, which the callback joins as "1,2,3,0".
        assertTrue(service.receive(new byte[] {1, 2, 3, 0}, 0x65));
        assertEquals(0, got.size()); // delivered on the looper
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1,2,3,0"), got);
        // The assistant seat value 2, taken from the second byte, is also written to the backup,
        // and the service records a single backup result of 1.
        assertEquals(2, SettingBackup.getInstance().readInt(BackupIndex.ASSIS_SEAT));
        assertEquals(List.of(1), service.getBackupResults());
    }

    @Test
    public void downloadDtcClearProductionInfoAndDirectCalls() throws Exception {
        ImageConfig image = new ImageConfig();
        image.vBrightnessSet(200);
        image.vContrastSet(100);
        image.vGamaSet(220);
        dm.setImagePara(image);
        // Each value goes out as a four-byte little-endian int in brightness, contrast, gamma
        // order, so 200 becomes C8 00 00 00 and the whole payload is 12 bytes under id 0xcb.
        assertArrayEquals(new byte[] {(byte) 200, 0, 0, 0, 100, 0, 0, 0, (byte) 220, 0, 0, 0}, service.getSentToMcu(0xcb));

        assertTrue(service.receive(new byte[] {1, 0x23, 0x45}, 0x12d));
        dm.clearDTCInfo();
        assertFalse(service.hasPackage(0x12d));

        byte[] production = "SN-0042".getBytes();
        assertTrue(service.receive(production, 0x12f));
        // Production information comes back byte for byte as it was received under 0x12f.
        assertArrayEquals(production, dm.get_Production_Infomation());

        service.setSyncData(new byte[] {7});
        assertArrayEquals(new byte[] {7}, dm.forceSyncService());
        dm.setCamaraStatus(1);
        dm.ResMyCarTest(1);
        assertEquals(1, service.getCameraStatus());
        assertEquals(1, service.getMyCarTest());
    }
}
