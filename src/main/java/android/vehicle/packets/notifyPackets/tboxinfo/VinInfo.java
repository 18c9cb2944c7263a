/*
 * Decodes a 52-byte payload into VIN, device id and IMEI strings read from fixed slices.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_VIN_DID_IMEI_INFO)
public class VinInfo extends NotifyPacket
{
    private String m_strVin;
    private String m_strDeviceId;
    private String m_strIMEI ;

    public String getIMEI(){ return m_strIMEI; }
    public String getVin(){ return m_strVin; }
    public String getrDeviceId(){ return m_strDeviceId; }


    @Override
    public void init() {

    }

    // layout: VIN 17 bytes, device id 20 bytes, IMEI 15 bytes
    @Override
    public Packet decode( byte[] data )
    {
        if(!checkInput(data, 52)){ return null; }

          // The slices are 0..16, 17..36 and 37..51, decoded with the platform default charset and
          // not trimmed. getrDeviceId returns the middle slice.
          m_strVin = new String(data,0,17);
          m_strDeviceId = new String(data,17, 20);
          m_strIMEI = new String(data, 37, 15);
        return this;
    }
}
