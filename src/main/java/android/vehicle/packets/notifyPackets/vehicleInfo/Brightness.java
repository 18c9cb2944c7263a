/*
 * Decodes a one-byte brightness notification into an unsigned value and returns this instance, or
 * null when checkInput rejects the array.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

// Brightness:
@ForTransact(PacketCode.PACKET_NOTIFY_BRIGHTNESS)
public class Brightness extends NotifyPacket {

    int m_nBrightness;

    public int getBrightness() {

        return m_nBrightness;
    }

    @Override
    public void init() {


    }

    @Override
    public Packet decode(byte[] values) {

        if (!checkInput(values, 1))
            return null;

        // Masking with 0xff keeps the byte unsigned, so 0xC8 reads as 200 rather than -56.
        m_nBrightness = (values[0] & 0xff);

        return this;
    }
}
