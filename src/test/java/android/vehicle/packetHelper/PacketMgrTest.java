/*
 * Checks how PacketMgr decodes raw notify bytes into typed packets, with no binder involved. Each
 * test registers the packet classes it needs, builds packets from a byte array and a PacketCode,
 * and reads fields through getters. Two tests send the same code twice and expect the second
 * packet to keep a value from the first when the new byte is out of range. That means decoding for
 * a given code carries state from one call to the next.
 */
package android.vehicle.packetHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.vehicle.packets.notifyPackets.energyFlow.EnergyFlowShow;
import android.vehicle.packets.notifyPackets.phone.PhoneShowSoundReq;
import android.vehicle.packets.notifyPackets.tboxinfo.GpsInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigBodyStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus.AmbientLightColor;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Service-side decoding of raw MCU bytes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PacketMgrTest {

    @Test
    public void configBytesMapToTheirOwnBits() {
        PacketMgr.initPakcet(ConfigBodyStatus.class);
        PacketMgr.initPakcet(ConfigLightStatus.class);

        // 0x40 in the first byte must set isIntelAutoUnlockOpen and must leave isIntelAutoLockOpen
        // false.
        ConfigBodyStatus body = (ConfigBodyStatus) PacketMgr.createNotifyPacket(new byte[] {0x40, 0, 0}, PacketCode.PACKET_NOTIFY_CONFIG_BODY);
        assertTrue(body.isIntelAutoUnlockOpen());
        assertFalse(body.isIntelAutoLockOpen());

        // The first light packet carries colour value 15, which the assertion below expects as
        // PURPLE. The second packet then sends 16.
        PacketMgr.createNotifyPacket(new byte[] {0, 15, 1}, PacketCode.PACKET_NOTIFY_CONFIG_LIGHT);
        ConfigLightStatus light = (ConfigLightStatus) PacketMgr.createNotifyPacket(new byte[] {0, 16, 1}, PacketCode.PACKET_NOTIFY_CONFIG_LIGHT);
        assertEquals(AmbientLightColor.PURPLE, light.getAmbientLightColor()); // 16 is no colour: kept
    }

    @Test
    public void outOfRangeModeKeepsThePreviousMode() {
        PacketMgr.initPakcet(GpsInfo.class);
        PacketMgr.initPakcet(EnergyFlowShow.class);
        // Nineteen bytes with only the mode byte set. Mode 3 is accepted first, then 9 is sent as
        // an out-of-range mode.
        byte[] gps = new byte[19];
        gps[0] = 3;
        PacketMgr.createNotifyPacket(gps, PacketCode.PACKET_NOTIFY_GPS_INFO);
        gps[0] = 9;
        GpsInfo kept = (GpsInfo) PacketMgr.createNotifyPacket(gps, PacketCode.PACKET_NOTIFY_GPS_INFO);
        assertEquals(GpsInfo.LOC_MODE.Gps_BeiDow, kept.getLocMode());

        // a fresh packet's mode is IDLE_CHARGE (stored raw - 1 = 1)
        EnergyFlowShow flow = (EnergyFlowShow) PacketMgr.createNotifyPacket(new byte[] {0x40, 3}, PacketCode.PACKET_NOTIFY_ENERGY_FLOW);
        assertEquals(EnergyFlowShow.EnergyFlowMode.IDLE_CHARGE, flow.getShowMode());
    }

    @Test
    public void phoneNumberAndAverageConsumptionReadAsSent() {
        PacketMgr.initPakcet(PhoneShowSoundReq.class);
        PacketMgr.initPakcet(FuelInfo2.class);

        // After the leading 0 and 3, the three digit bytes must read back as the string 138. The
        // trailing 0 is not part of the number.
        PhoneShowSoundReq phone = (PhoneShowSoundReq) PacketMgr.createNotifyPacket(new byte[] {0, 3, '1', '3', '8', 0}, PacketCode.PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST);
        assertEquals("138", phone.getNumber());

        // Only the last of the seven bytes is set, and its value 100 must read back as 100.0.
        FuelInfo2 fuel = (FuelInfo2) PacketMgr.createNotifyPacket(new byte[] {0, 0, 0, 0, 0, 0, 100}, PacketCode.PACKET_NOTIFY_FUEL_INFO_2);
        assertEquals(100f, fuel.getAvgFuelConsumed(), 0f); // scale 1
    }
}
