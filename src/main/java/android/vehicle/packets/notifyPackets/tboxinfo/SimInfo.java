/*
 * Decodes a 50-byte SIM payload into ICCID, IMSI and IMEI strings, each built from a fixed slice.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SIM_INFO )
public class SimInfo extends NotifyPacket
{
    private  String  m_strICCID;
    private  String  m_strIMSI;
    private  String  m_strIMEI;

    public  String getICCID(){ return  m_strICCID; }
    public  String getIMSI(){ return  m_strIMSI; }
    public  String getIMEI(){ return  m_strIMEI; }

    @Override
    public void init() {

    }

    // layout: ICCID 20 bytes, IMSI 15 bytes, IMEI 15 bytes
    @Override
    public Packet decode( byte[] data )
    {
        if(!checkInput(data, 50)){ return null; }

        // The slices are 0..19, 20..34 and 35..49, decoded with the platform default charset.
        // Padding bytes such as zeros stay in the strings.
        m_strICCID = new String(data,0 ,20);
        m_strIMSI  = new String(data,20,15) ;
        m_strIMEI  = new String(data,35,15) ;

        return this;
    }
}
