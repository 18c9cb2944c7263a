/*
 * Decodes a four-byte audio and clock settings notice. Byte 0 is the language flag, byte 1 the
 * 24-hour flag, and bytes 2 and 3 the hour and minute; each flag is true only for 0x01.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_AUDIO)
public class ConfigAudioStatus extends NotifyPacket {
    boolean m_bIsChinese =false;
    boolean m_b24HourType=false;
    /**
     * Hour and minute start at Integer.MIN_VALUE and keep it until decode accepts data, because
     * init does not reset them.
     */
    int m_nHour=Integer.MIN_VALUE;
    int m_nMinute=Integer.MIN_VALUE;

    @Override
    public Packet decode(byte[] data) {
        // When checkInput rejects the data, decode returns null and every field keeps its previous
        // value.
        if(!checkInput(data,4))
            return null;
        m_bIsChinese =(data[0]==0x01);
        m_b24HourType=(data[1]==0x01);
        m_nHour=ByteUtils.ByteToInt(data[2]);
        m_nMinute=ByteUtils.ByteToInt(data[3]);

        return this;
    }
  
    public int getHour() {
        return m_nHour;
    }
    
    public int getMinute() {
        return m_nMinute;
    }
    
    @SuppressWarnings("unused")
    public boolean is24HourType() {
        return m_b24HourType;
    }
     
    @SuppressWarnings("unused")
    public boolean isIsChinese() {
        return m_bIsChinese;
    }

    @Override
    public void init() {

    }

}
