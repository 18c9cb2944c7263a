/*
 * Exercises DiagDataPackageMgr.createInfoPackage, which turns a raw byte array and a package id
 * into a typed config object, or null when the array is too short. setUp initialises the package
 * and codec managers before each test so the id handling is ready. The tests check which bytes a
 * decoder reads, the minimum length for each id, how the radar set merges bytes with stored
 * backups, and that a package survives a write and read through a Parcel.
 */
package android.diagnosis.datapackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.diagnosis.function.VehicleConfig.DrivingAsistConfig;
import android.diagnosis.function.VehicleConfig.OthersConfig;
import android.diagnosis.function.VehicleConfig.OthersConfig.RadarConf;
import android.os.Parcel;

import gaei.thundersoft.backup.SettingBackup;
import gaei.thundersoft.backup.SettingBackup.BackupIndex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.util.EnumSet;
import java.util.HashSet;

/** Service-side decoding of config packages and their way across a Parcel. */
@RunWith(DiagDataPackageMgrTest.DeviceRunner.class)
@Config(application = android.app.Application.class)
public class DiagDataPackageMgrTest {

    /** Loads android.diagnosis uninstrumented, as on the device (instrumenting drops final from fields). */
    public static class DeviceRunner extends RobolectricTestRunner {
        public DeviceRunner(Class<?> c) throws InitializationError {
            super(c);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod m) {
            // Starts from the default class-loader setup and only adds android.diagnosis to the
            // packages left uninstrumented.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(m))
                    .doNotInstrumentPackage("android.diagnosis").build();
        }
    }

    @Before
    public void setUp() {
        DiagDataPackageMgr.init();
        DiagCodecMgr.init();
    }

    /**
     * Builds a 32-byte others-config buffer with only the rear radar, front radar and vehicle type
     * bytes set; the byte cast lets values above 127 such as 0xF0 fit.
     */
    private static OthersConfig others(int vehicleType, int backRadar, int frontRadar) {
        byte[] b = new byte[32];
        b[5] = (byte) backRadar;
        b[6] = (byte) frontRadar;
        b[13] = (byte) vehicleType;
        return (OthersConfig) DiagDataPackageMgr.createInfoPackage(b, 0x6A);
    }

    @Test
    public void drivingAssistParametersReadTheirOwnBytes() {
        byte[] b = new byte[16];
        b[2] = 1; // left BLIS
        b[5] = 1; // auto brake
        DrivingAsistConfig c = (DrivingAsistConfig) DiagDataPackageMgr.createInfoPackage(b, 0x67);
        // Byte 2 is set yet the speed-limit value reads 0, so that field does not take its value
        // from byte 2.
        assertEquals(0, c.vSpdLimConf());
        assertEquals(1, c.vAutoBreakConf());
    }

    @Test
    public void packagesShorterThanTheBytesReadAreRejected() {
        // package id, bytes its decode reads
        int[][] cases = {{0x65, 4}, {0x66, 4}, {0x67, 6}, {0x68, 11}, {0x69, 4}, {0x6A, 23}, {0x6C, 16},
                {0xca, 24}, {0xce, 12}};
        for (int[] c : cases) {
            // For each id, one byte short must give null and the exact length a package; 0x6A
            // needs 23 bytes, for example, so a 22-byte array is rejected.
            assertNull(DiagDataPackageMgr.createInfoPackage(new byte[c[1] - 1], c[0]));
            assertNotNull(DiagDataPackageMgr.createInfoPackage(new byte[c[1]], c[0]));
        }
    }

    @Test
    public void radarMaskFallsBackToBackupAndDropsClearedBits() {
        SettingBackup.getInstance().writeInt(BackupIndex.VEHICLE_FRONT_RADAR.ordinal(), 0x01);
        // 0xF0 is no radar byte: the slot keeps the stored backup, loaded by init
        HashSet set = others(0, 0x01, 0xF0).vRadarConf();
        // Back radar 0x01 gives RL_MASK, and the kept front backup 0x01 gives FL_MASK.
        assertEquals(new HashSet<>(EnumSet.of(RadarConf.RL_MASK, RadarConf.FL_MASK)), set);
        assertTrue(others(0, 0, 0).vRadarConf().isEmpty());
        byte[] b = new byte[32];
        b[7] = 0x01; // left slot, packed into bits 16..23
        assertTrue(((OthersConfig) DiagDataPackageMgr.createInfoPackage(b, 0x6A)).vRadarConf().contains(RadarConf.FSL_MASK));
    }

    @Test
    public void configPackageCrossesAParcel() {
        Parcel p = Parcel.obtain();
        others(2, 0, 0).writeToParcel(p, 0);
        p.writeInt(0x55AA); // whatever follows the package in the same parcel
        // A second package with vehicle type 1 is built after the write, so reading 2 back shows
        // the value comes from the parcel and not from the latest package built.
        others(1, 0, 0);
        p.setDataPosition(0);

        DiagDataPackage got = DiagDataPackage.CREATOR.createFromParcel(p);
        assertEquals(2, ((OthersConfig) got).vVehicleTypeConf());
        // The trailing int reads back intact, so createFromParcel consumes exactly the bytes that
        // writeToParcel wrote.
        assertEquals(0x55AA, p.readInt());
    }
}
