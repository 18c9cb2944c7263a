/*
 * Decodes a 19-byte GPS payload holding a location mode byte, a chip byte and a 17-byte version
 * string. Out-of-range bytes fall back to the previous GpsInfo's values, or to this object's own
 * values when there is none. The getters map the stored integers onto the two enums through
 * EnumUtils.intToEnum.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_GPS_INFO, policyValidate = ForTransact.USE_PRE)
public class GpsInfo extends NotifyPacket
{
    public enum LOC_MODE
    {
        Gps,
        BeiDou,
        Gps_BeiDow
    }

    public enum LOC_CHIP
    {
        UBlox_Gps_Neo_6M_0_001,
        UBlox_Beidou_Neo_M8n,
        CoreStar_Beidou_Um220_III_Nv
    }

    int m_nLocationMode = 1;
    int m_nLocationChip = 1;
    String m_strGpsVer = null;

    public String getGpsVer() { return m_strGpsVer; }
    public LOC_CHIP getLocChip()
    {
        return EnumUtils.intToEnum(m_nLocationChip, LOC_CHIP.values());
    }

    public LOC_MODE getLocMode() { return EnumUtils.intToEnum(m_nLocationMode, LOC_MODE.values()); }


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data , Packet lastPacket)
    {
        if(!checkInput(data, 19)){ return null; }
        boolean isUpdate = lastPacket instanceof GpsInfo;
        GpsInfo last = isUpdate ? (GpsInfo)lastPacket : null;
        // Mode arrives as 1..3 but is stored one lower, so the fallback is passed plus one. A
        // stored 0 becomes fallback 1, and an invalid byte then yields 1-1 = 0 again.
        m_nLocationMode = getValidInt(data[0], 1,3,(isUpdate ? last.m_nLocationMode : m_nLocationMode) + 1);
        m_nLocationMode -= 1;
        m_nLocationChip = getValidInt(data[1], 0, 2, isUpdate ? last.m_nLocationChip : m_nLocationChip);
        m_strGpsVer = StringUtils.byteToString(data,2,17);
        return this;
    }
}
