/*
 * Deprecated request packet for the contrast code with no payload fields. The constructor marks it
 * valid at once, init does nothing and encode returns null.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@Deprecated
@ForTransact(value = PacketCode.PACKET_SEND_REQ_CONTRAST, isSendPacket = true)
public class SendReqContrast extends SendPacket {
    public SendReqContrast() {
        m_bIsValidPacket = true;
    }


    @Override
    public void init() {

    }

    @Override
    public byte[] encode() {
        return null;
    }
}
