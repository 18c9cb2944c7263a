/*
 * Request packet for a GPS reset with no payload fields. The constructor marks it valid at once,
 * and init does nothing.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPS_RESET, isSendPacket = true)
public class SendReqGpsReset extends SendPacket {
    @Override
    public void init() {

    }

    public SendReqGpsReset() {
        m_bIsValidPacket = true;
    }
}
