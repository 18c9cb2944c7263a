/*
 * Request packet for GPS info with no payload fields. The constructor marks it valid at once, init
 * does nothing and encode returns null.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPS_INFO, isSendPacket = true, isCanBufSendPacket = true)
public class SendReqGpsSync extends SendPacket {
    @Override
    public void init() {

    }

    public SendReqGpsSync() {
        m_bIsValidPacket = true;
    }

    @Override
    public byte[] encode() {
        return null;
    }
}
