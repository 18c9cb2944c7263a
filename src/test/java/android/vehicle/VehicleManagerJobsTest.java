/*
 * Tests VehicleManager against VehicleServiceStandIn, which records sent packets, settings,
 * backups and info calls and lets the test push notify packets built by PacketMgr. Cached state is
 * read from the last pushed packet, and a miss sends a device-info request instead. Pushed packets
 * reach a listener on its looper, only through the callback for their code, and stop after
 * removal. Sync checks, settings, backups and the static info sender pass through to the service.
 */
package android.vehicle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.vehicle.listeners.VehicleListenerBase;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.notifyPackets.tboxinfo.VinInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.sendPackets.tbox.SendReqDeviceInfo;

import gaei.thundersoft.backup.SettingBackup.BackupIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** VehicleManager's calls against the GS4 vehicle stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VehicleManagerJobsTest {

    private final VehicleServiceStandIn service = new VehicleServiceStandIn();
    private final VehicleManager vm = new VehicleManager(RuntimeEnvironment.getApplication(), service);

    @Test
    public void cachedStateIsReadOrRequestedOnAMiss() throws Exception {
        // With no VIN packet yet, the getter returns null and asks the service for device info.
        assertNull(vm.getVinInfo());
        assertTrue(service.getSentPackets().get(0) instanceof SendReqDeviceInfo);
        // The three fields are joined with no separator, and the VIN is read as the first 17
        // bytes.
        byte[] raw = ("LVIN0123456789ABC" + "DEVICE00000000000001" + "860000000000001").getBytes();
        service.setPacket(PacketMgr.createNotifyPacket(raw, PacketCode.PACKET_NOTIFY_VIN_DID_IMEI_INFO));
        assertEquals("LVIN0123456789ABC", vm.getVinInfo().getVin());
        // The second getVinInfo finds the cached packet, so no further request is sent.
        assertEquals(1, service.getSentPackets().size());
    }

    @Test
    public void pushedPacketReachesOnlyTheListenerForItsCodeUntilRemoved() throws Exception {
        List<Integer> speeds = new ArrayList<>();
        VehicleListenerBase listener = new VehicleListenerBase() {
            public void onSpeed(SpeedInfo p) { speeds.add(p.getSpeed()); }
        };
        vm.requestVehicleDefinedUpdates("test", 0, listener, Looper.getMainLooper());
        // The TPMS packet class is registered before one is created; the listener has no TPMS
        // callback of its own, so only the speed packet shows up.
        PacketMgr.initPakcet(TpmsStatus.class);
        service.setPacket(PacketMgr.createNotifyPacket(new byte[] {25, 0, 30, 0, 75, 75, 75, 75, 0, 0, 0, 0, 0}, PacketCode.PACKET_NOTIFY_TPMSSTATUS));
        service.setPacket(PacketMgr.createNotifyPacket(new byte[] {(byte) 0xE8, 3}, PacketCode.PACKET_NOTIFY_SPEEDINFO)); // 1000 * 0.05625
        assertEquals(0, speeds.size()); // delivered on the looper
        shadowOf(Looper.getMainLooper()).idle();
        // Bytes E8 03 read little-endian give the raw 1000 that the scaling starts from, and 56.25
        // is reported as 56.
        assertEquals(List.of(56), speeds);
        vm.removeVehicleUpdates(listener);
        // Bytes 00 04 would be a raw 1024, but the listener is removed, so nothing new arrives.
        service.setPacket(PacketMgr.createNotifyPacket(new byte[] {0, 4}, PacketCode.PACKET_NOTIFY_SPEEDINFO));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, speeds.size());
    }

    @Test
    public void syncControlSettingsBackupAndClusterInfoReachTheService() {
        service.setSyncStatus("cruise on", "vr done");
        CruiseVrControl cruise = new CruiseVrControl();
        cruise.setCruiseOn(true);
        assertEquals("cruise on", vm.checkCruiseControlStatusSync(cruise, true));
        assertEquals("vr done", vm.checkAndSendVrControl(cruise));
        // The cruise packet itself, not a copy, is the first packet the service recorded.
        assertSame(cruise, service.getSentPackets().get(0));

        vm.setLightOffDelaySet((byte) 3);
        assertEquals((byte) 3, service.getSetting("setLightOffDelaySet"));

        // getVehicleTypeBackup reports 0 before anything is written and 2 after writeBackUpInt
        // stores it.
        assertEquals(0, vm.getVehicleTypeBackup()); // nothing stored yet
        assertTrue(vm.writeBackUpInt(BackupIndex.VEHICLE_TYPE, 2));
        assertEquals(2, vm.getVehicleTypeBackup());

        // m_SendPettyTrumpchiInfoFunc is static and reached through the class rather than vm; the
        // call arrives as the BT-call code followed by its two arguments.
        assertTrue(VehicleManager.m_SendPettyTrumpchiInfoFunc.sendBTCallInfo(1, 90));
        assertArrayEquals(new int[] {PacketCode.PACKET_SEND_BTCALL_INFO, 1, 90}, service.getPettyTrumpchiInfo().get(0));
    }
}
