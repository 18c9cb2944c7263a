/*
 * Registers a send packet for the ACU time code that declares no encoded fields of its own; init
 * does nothing, and setPettyTrumpchiInfo accepts any type and value and returns true without
 * touching m_bIsValidPacket.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_ACU_TIME, isSendPacket = true)
public class SendACUTime extends PettyTrumpchiPacket {

    @Override
    public void init() {
        synchronized (this) {

        }
    }



    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            return true;
        }
    }
}
