/*
 * Request packet for DID info with no payload fields. The constructor marks it valid, init does
 * nothing and encode returns null.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_DID_INFO, isSendPacket = true, isCanBufSendPacket = true)
public class SendReqDidInfo extends SendPacket {

    public SendReqDidInfo() {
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
