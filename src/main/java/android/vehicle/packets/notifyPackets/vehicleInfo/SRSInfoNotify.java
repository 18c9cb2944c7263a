/*
 * Holds one crash flag taken from the first payload byte; init clears it to false.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_SRSINFONOTIFY)
public class SRSInfoNotify extends NotifyPacket {

    boolean m_bHasCrash;

    @Override
    public void init() {
        m_bHasCrash = false;
    }

    @Override
    public Packet decode(byte[] data) {
        // Only data[0] is read, and any nonzero value, e.g. 0x01 or 0xFF, counts as a crash.
        m_bHasCrash = data[0] != 0;
        return this;
    }

    public boolean isHasCrash() {
        return m_bHasCrash;
    }

}
