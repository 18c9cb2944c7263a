/*
 * Builds a one-byte request packet for the GPU version code. The constructor does not touch the
 * valid flag, so setOn is the only place in this class that sets it.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPU_VERSION, isSendPacket = true)
public class SendReqGpuVersion extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    byte m_byteIsOn = (byte) 0xFF;

    /**
     * The byte is inverted, so true encodes 0.
     */
    public void setOn(boolean isOn) {
        // setOn(false) stores 1. Until setOn runs, the byte stays at its 0xFF default.
        m_byteIsOn = (byte) (!isOn ? 1 : 0);
        m_bIsValidPacket = true;
    }
}
