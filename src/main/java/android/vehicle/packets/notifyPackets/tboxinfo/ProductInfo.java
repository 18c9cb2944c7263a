/*
 * Decodes a 63-byte product info payload into three text fields read with
 * StringUtils.byteToString.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.StringUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PRODUCT_INFO)
public class ProductInfo extends NotifyPacket {

    String m_strSparePartNum = null;
    String m_strHardwareVer = null;
    String m_strComModuleVer = null;

    public String getComModuleVer(){return m_strComModuleVer; }
    public String getHardwareVer() { return m_strHardwareVer; }
    public String getSparePartNum() { return m_strSparePartNum; }

    @Override
    public void init() {

    }

    @Override
    public Packet decode( byte[] data )
    {
        if(!checkInput(data, 63)){ return null;}
        // The ranges are bytes 0..13 for the spare part number, 14..45 for the hardware version
        // and 46..62 for the communication module version. Together they cover exactly the 63
        // checked bytes.
        m_strSparePartNum = StringUtils.byteToString(data, 0, 14);
        m_strHardwareVer  = StringUtils.byteToString(data,14,32);
        m_strComModuleVer = StringUtils.byteToString(data,46,17 );

        return this;
    }
}
