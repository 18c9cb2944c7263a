/*
 * Decodes a 20-byte serial number payload by cutting it into six fixed slices and joining them
 * back, in order, into one string.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_SN_INFO)
public class SnInfo extends NotifyPacket
{
   private  String  m_strInfo;

    public  String getSnInfo(){ return  m_strInfo;}

    @Override
    public void init() {

    }

    @Override
    public Packet decode( byte[] data )
    {
        if(!checkInput(data, 20)){ return null; }

        // The slices cover 0, 1..5, 6..10, 11, 12..15 and 16..19. The joined result is therefore
        // all 20 bytes, decoded slice by slice with the default charset.
        String  strCheckSum = new String(data, 0, 1);
        String  strProduct = new String(data, 1, 5);
        String  strCode = new String(data, 6, 5);
        String  strLine = new String(data,11, 1);
        String  strStateEncode = new String(data,12, 4);
        String  strState = new String(data, 16,4);
        m_strInfo = strCheckSum + strProduct + strCode + strLine + strStateEncode + strState;
        String debug = " strCheckSum : " +strCheckSum  + " strProduct : " +strProduct  + " strCode : " + strCode +
                " strLine : "+ strLine + " strStateEncode : " + strStateEncode + " strState : "+strState;

        return this;
    }
}
