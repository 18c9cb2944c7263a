/*
 * Decodes a two-byte little-endian speed, scales it by 0.05625 and truncates it to int, then
 * returns null if the result is outside the bounds 0 to 240 passed to isValidInt.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SPEEDINFO, isNeedStrongCache = true, isNeedDither = true)
public class SpeedInfo extends NotifyPacket {
    private int m_nSpeed = 0;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 2)) {
            return null;
        }

        // Example: bytes 0x40 and 0x06 give 64 + 256*6 = 1600, and 1600 * 0.05625 = 90.
        m_nSpeed = (int) ((ByteUtils.ByteToInt(data[0]) + 256 * ByteUtils
                .ByteToInt(data[1])) * 0.05625);
        if (!isValidInt(m_nSpeed, 0, 240)) {
            return null;
        }

        return this;
    }

    public int getSpeed() {
        return m_nSpeed;
    }

}
