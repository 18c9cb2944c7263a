/*
 * Builds a one-byte switch packet for the car config switch code. The byte is marked for encoding
 * at order 1 and starts at 0xFF. setSwitchOn writes 1 for true or 0 for false, marks the packet
 * valid and always returns true.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SET_CAR_CONFIG_SWITCH, isSendPacket = true)
public class SendSetCarConfigSwitch extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    byte m_byteOn = (byte) 0xFF;

    public SendSetCarConfigSwitch() {
    }

    public boolean setSwitchOn(boolean isOn) {
        m_bIsValidPacket = true;
        m_byteOn = (byte) (isOn ? 1 : 0);
        return true;
    }
}
