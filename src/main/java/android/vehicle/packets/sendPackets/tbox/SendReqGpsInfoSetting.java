/*
 * Builds a two-byte GPS setting packet, mode first and chip second. createGpsInfoSetting clears
 * the valid flag first and sets it only when both range checks pass.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_REQ_GPS_INFO_SET, isSendPacket = true)
public class SendReqGpsInfoSetting extends SendPacket {
    @Override
    public void init() {

    }


    static final int S_CODE_X0 = 0b00;
    static final int S_CODE_X1 = 0b01;
    static final int S_CODE_X2 = 0b10;
    static final int S_CODE_X3 = 0b11;

    @ForEncodeField(Order = 1)
    byte byteMode;
    @ForEncodeField(Order = 2)
    byte byteChip;

    public boolean createGpsInfoSetting(int nMode, int nChip) {
        m_bIsValidPacket = false;
        if (nMode < 1 || nMode > 3) return false;
        byteMode = (byte) nMode;

        // Only chip codes 0 to 2 pass, so S_CODE_X3 is rejected. A call with mode 2 and chip 3 has
        // already stored mode 2, yet it returns false and leaves the packet invalid.
        if (nChip < S_CODE_X0 || nChip > S_CODE_X2) return false;
        byteChip = (byte) nChip;

        m_bIsValidPacket = true;
        return true;
    }
}
