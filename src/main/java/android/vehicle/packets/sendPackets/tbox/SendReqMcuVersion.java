/*
 * Builds a one-byte request for the MCU version code. setOn stores the inverse of its argument, 0
 * for true and 1 for false, and marks the packet valid. Before that call the byte is 0xFF.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_MCU_VERSION, isSendPacket = true)
public class SendReqMcuVersion extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    byte m_byteIsOn = (byte) 0xFF;

    public void setOn(boolean isOn) {
        m_byteIsOn = (byte) (!isOn ? 1 : 0);
        m_bIsValidPacket = true;
    }
}
