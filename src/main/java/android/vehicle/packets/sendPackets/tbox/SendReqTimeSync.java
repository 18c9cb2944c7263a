/*
 * Builds a ten-byte time sync packet in encode order: mode, year high and low bytes, month, day,
 * week, hour, minute, second and zone. Each byte starts at 0xFF. The fields are package-private,
 * so code in this package can write them directly. setTime writes none of them; it only marks the
 * packet valid and returns true.
 */
package android.vehicle.packets.sendPackets.tbox;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_REQ_TIME_SYNC, isSendPacket = true, sendDitherTime = 1000, isSendCanMissPacket = true)
public class SendReqTimeSync extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    byte m_byteMode = (byte) 0xFF;
    @ForEncodeField(Order = 2)
    byte m_byteYearH = (byte) 0xFF;
    @ForEncodeField(Order = 3)
    byte m_byteYearL = (byte) 0xFF;
    @ForEncodeField(Order = 4)
    byte m_byteMonth = (byte) 0xFF;
    @ForEncodeField(Order = 5)
    byte m_byteDay = (byte) 0xFF;
    @ForEncodeField(Order = 6)
    byte m_byteWeek = (byte) 0xFF;
    @ForEncodeField(Order = 7)
    byte m_byteHour = (byte) 0xFF;
    @ForEncodeField(Order = 8)
    byte m_byteMin = (byte) 0xFF;
    @ForEncodeField(Order = 9)
    byte m_byteSec = (byte) 0xFF;
    @ForEncodeField(Order = 10)
    byte m_byteZone = (byte) 0xFF;

    public boolean setTime() {
        m_bIsValidPacket = true;
        return true;
    }
}
