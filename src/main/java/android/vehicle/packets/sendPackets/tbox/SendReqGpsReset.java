package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.SendPacket;

/**
 * Valid as soon as it is constructed; it has no encode fields.
 */
@SuppressWarnings("ALL")
@ForTransact(value = 10310, isSendPacket = true)
public class SendReqGpsReset extends SendPacket {
    @Override
    public void init() {

    }

    public SendReqGpsReset() {
        m_bIsValidPacket = true;
    }
}
