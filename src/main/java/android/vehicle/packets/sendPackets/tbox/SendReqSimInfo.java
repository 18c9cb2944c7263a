package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.SendPacket;

/**
 * A request with no payload; it is valid as soon as it is constructed.
 */
@ForTransact(value = 10303, isSendPacket = true, isCanBufSendPacket = true)
public class SendReqSimInfo extends SendPacket {
    @Override
    public void init() {

    }

    public SendReqSimInfo() {
        m_bIsValidPacket = true;
    }

    @Override
    public byte[] encode() {
        return null;
    }
}
