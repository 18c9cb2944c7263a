/*
 * Decodes a software info payload. The single bytes at offsets 2, 5 and 6 become the hardware
 * version, software version and project values, and the zero-terminated text from offset 7 becomes
 * the display string. Offsets 0, 1, 3 and 4 are not read.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_GPU_SOFTWARE_INFO)
public class GpuSoftwareInfo extends NotifyPacket
{
    private int m_nVerHardware = Integer.MIN_VALUE;
    private int m_nVerSoftware = Integer.MIN_VALUE;
    private int m_nInfoProject = Integer.MIN_VALUE;
    private String m_strInfoShow;

    public  int getInfoProject(){return  m_nInfoProject; }
    public String getInfoShow(){return  m_strInfoShow; }
    public  int getVerHardware(){return  m_nVerHardware; }
    public  int getVerSoftware(){return  m_nVerSoftware; }

    @Override
    public void init() {
    }

    @Override
    public Packet decode(byte[] data )
    {
        if(!checkInput(data, 8)){ return null; }
        m_nVerHardware = ByteUtils.ByteToInt(data[2]);
        m_nVerSoftware = ByteUtils.ByteToInt(data[5]);
        m_nInfoProject = ByteUtils.ByteToInt(data[6]);
        // the text starting at offset 7 is zero-terminated
        int length = 0;
        // The scan stops at the end of data. With a zero at offset 7, or no zero at all, length
        // stays 0 and the string is empty.
        for( int i = 7  ; i < data.length; i++ )
        {
            if(data[i+0] == 0)
            {
                length = i-7;
                break;
            }
        }
        m_strInfoShow = new String(data,7,length);
        return this;
    }
}
