/*
 * Decodes a one-byte contrast notification into an unsigned 0 to 255 value. init sets
 * Integer.MIN_VALUE, a value no decoded byte can produce, and getContrast returns it until a
 * decode succeeds.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

// Contrast:
@ForTransact(PacketCode.PACKET_NOTIFY_CONTRAST)
public class Contrast extends NotifyPacket {

    int m_nContrast;

    public int getContrast() {

        return m_nContrast;
    }

    @Override
    public void init() {
        m_nContrast = Integer.MIN_VALUE;
    }

    @Override
    public Packet decode(byte[] values) {

        if (!checkInput(values, 1))
            return null;

        m_nContrast = (values[0] & 0xff);

        return this;
    }
}
