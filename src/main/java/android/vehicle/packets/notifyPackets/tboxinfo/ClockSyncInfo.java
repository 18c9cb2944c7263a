/*
 * Decodes a ten-byte clock sync payload whose fields are packed as binary-coded decimal into plain
 * integers. decode reads each byte, or the two-byte year, through ByteUtils.ByteToInt and converts
 * it with bcdToInt. The getters expose the results, which stay Integer.MIN_VALUE until a decode
 * passes the input check.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_CLOCK_SYNC_INFO, isNeedStrongCache = true)
public class ClockSyncInfo extends NotifyPacket
{
    int m_nMode = Integer.MIN_VALUE;
    int m_nYear = Integer.MIN_VALUE;
    int m_nMonth = Integer.MIN_VALUE;
    int m_nDay = Integer.MIN_VALUE;
    int m_nDate = Integer.MIN_VALUE;
    int m_nHour = Integer.MIN_VALUE;
    int m_nMinute = Integer.MIN_VALUE;
    int m_nSecond = Integer.MIN_VALUE;
    int m_nTimeZone = Integer.MIN_VALUE;


    public int getDate() { return m_nDate; }
    public int getDay() { return m_nDay; }
    public int getHour() { return m_nHour; }
    public int getMinute() { return m_nMinute; }
    public int getMode() { return m_nMode; }
    public int getMonth() { return m_nMonth; }
    public int getSecond() { return m_nSecond; }
    public int getTimeZone() { return m_nTimeZone; }
    public int getYear() { return m_nYear; }

    @Override
    public void init() {

    }

    /**
     * Reads the hex digits of nSource as decimal digits, so 0x59 gives the string "59" and 5*10+9
     * = 59.
     */
    private int  bcdToInt(int nSource)
    {
        String strSource = Integer.toHexString(nSource);
        int nReturn = 0;

        for (int index = 0; index < strSource.length(); index++)
        {
            nReturn = nReturn*10 + (strSource.codePointAt(index) - '0');
        }
        return nReturn;
    }


    @Override
    public Packet decode(byte[] data)
    {
        // A payload that checkInput rejects against 10 bytes returns null and keeps every earlier
        // field value.
        if (!checkInput(data, 10)){ return null; }

        m_nMode = bcdToInt(ByteUtils.ByteToInt(data[0]));
        // The year spans two bytes with data[2] as the high byte: data[1]=0x99 and data[2]=0x01
        // combine to 0x199, which is read as 199.
        m_nYear = bcdToInt(ByteUtils.ByteToInt(data[2])*256 + ByteUtils.ByteToInt(data[1]));
        m_nMonth = bcdToInt(ByteUtils.ByteToInt(data[3]));
        m_nDay = bcdToInt(ByteUtils.ByteToInt(data[4]));
        m_nDate = bcdToInt(ByteUtils.ByteToInt(data[5]));
        m_nHour = bcdToInt(ByteUtils.ByteToInt(data[6]));
        m_nMinute = bcdToInt(ByteUtils.ByteToInt(data[7]));
        m_nSecond = bcdToInt(ByteUtils.ByteToInt(data[8]));
        m_nTimeZone = bcdToInt(ByteUtils.ByteToInt(data[9]));

        return this;
    }

}
