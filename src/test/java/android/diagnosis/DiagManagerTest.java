/*
 * Tests two DiagManager pieces that need no diagnosis service. The first is the package code a
 * DiagManagerListener reports when nothing sets one. The second is write_to_Backup_r_callback,
 * which writes a backup value through a VehicleManager and reads it back from SettingBackup to
 * confirm it. The anonymous IVehicleManager.Stub does real work only in writeBackUpInt: it counts
 * every call and lets a write reach SettingBackup only after the first drops calls, which sets how
 * many tries fail.
 */
package android.diagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.diagnosis.datapackage.DiagDataPackage;
import android.diagnosis.function.VehicleConfig.SeatConfig;
import android.vehicle.IInfoListenerTransport;
import android.vehicle.IVehicleManager;
import android.vehicle.Packet;
import android.vehicle.VehicleManager;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;

import gaei.thundersoft.backup.SettingBackup;
import gaei.thundersoft.backup.SettingBackup.BackupIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiagManagerTest {

    /** Vehicle service whose first {@code drops} backup writes are lost. */
    private int drops;
    /**
     * Counts every writeBackUpInt call over the whole test, including the lost ones, so the
     * assertions on it are cumulative.
     */
    private int writes;
    private final IVehicleManager.Stub service = new IVehicleManager.Stub() {
        public void writeBackUpInt(int index, int value) {
            // With drops at 4, calls 1 to 4 are lost and call 5 is stored; drops is read on each
            // call, so changing it mid-test affects only later calls.
            if (++writes > drops) {
                SettingBackup.getInstance().writeInt(index, value);
            }
        }
        public boolean sendPacket(Packet p) { return false; }
        public Packet getDefinedPacket(int code) { return null; }
        public void requestVehicleUpdates(IInfoListenerTransport l) { }
        public void removeVehicleUpdates(IInfoListenerTransport l) { }
        public void switchToUpdateMode(boolean on) { }
        public void setAutoLockSet(boolean on) { }
        public void setLightOffDelaySet(byte d) { }
        public boolean setHkLock(boolean on) { return false; }
        public String checkCruiseControlStatusSync(CruiseVrControl p, boolean now) { return null; }
        public String checkAndControlStatusSync(VrControlTransPacket p) { return null; }
        public boolean sendPettyTrumpchiInfo(int cmd, int a, int b) { return false; }
    };

    @Test
    public void listenerPackageCodeDefaultsWithoutASourceClass() {
        DiagManagerListener l = new DiagManagerListener() {
            public boolean onAirConditioning_Config(DiagDataPackage p) { return true; }
            public boolean onAutomobileType_Config(DiagDataPackage p) { return true; }
            public boolean onBackUp_Image(DiagDataPackage p) { return true; }
            public boolean onBodyAccessory_Config(DiagDataPackage p) { return true; }
            public boolean onBrightness(DiagDataPackage p) { return true; }
            public boolean onContrast(DiagDataPackage p) { return true; }
            public boolean onDrivingAsist_Config(DiagDataPackage p) { return true; }
            public boolean onGama(DiagDataPackage p) { return true; }
            public boolean onLightingControl_Config(DiagDataPackage p) { return true; }
            public boolean onRadioStatusAndQuality(DiagDataPackage p) { return true; }
            public boolean onSeat_Config(SeatConfig c) { return true; }
            public boolean onSpeakerStatus(DiagDataPackage p) { return true; }
        };
        // 101 is 0x65, the id the seat package arrives under in the other diagnosis test.
        assertEquals(101, l.getPackageCode());
    }

    @Test
    public void backupWriteIsVerifiedByReadBack() {
        VehicleManager vm = new VehicleManager(RuntimeEnvironment.getApplication(), service);
        // A null diagnosis service is enough here because the backup path uses only the
        // VehicleManager passed into each call.
        DiagManager dm = new DiagManager(RuntimeEnvironment.getApplication(), null);

        // SettingBackup reports -1 for a slot that was never written.
        assertEquals(-1, SettingBackup.getInstance().readInt(BackupIndex.MAIN_SEAT));
        assertTrue(dm.write_to_Backup_r_callback(vm, BackupIndex.MAIN_SEAT, 2));
        assertEquals(2, SettingBackup.getInstance().readInt(BackupIndex.MAIN_SEAT));
        assertTrue(dm.write_to_Backup_r_callback(vm, BackupIndex.MAIN_SEAT, 2)); // equal: no write
        assertEquals(1, writes);

        drops = 4; // the 4th and last try sticks
        assertTrue(dm.write_to_Backup_r_callback(vm, BackupIndex.ASSIS_SEAT, 1));
        // The counter moves from 1 to 5: with drops at 4, writes 2, 3 and 4 are lost and write 5,
        // the fourth try, sticks.
        assertEquals(5, writes);

        drops = 100; // never sticks: gives up after 4 tries
        assertFalse(dm.write_to_Backup_r_callback(vm, BackupIndex.LR_SEAT, 1));
        // Four more tries, counts 6 to 9, are all lost, so the method returns false and the
        // counter stops at 9.
        assertEquals(9, writes);
    }
}
