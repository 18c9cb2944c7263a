/*
 * Decodes a 3-byte big-endian total odometer reading. It checks the total against 0 to 999999 with
 * getValidInt, passing the previous OdoInfo2's total, or this object's own, as last argument.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(isCanMissPacket = true,isNeedStrongCache = true,policyValidate= ForTransact.USE_PRE,value = PacketCode.PACKET_NOTIFY_ODO_INFO_2)
public class OdoInfo2 extends NotifyPacket {

    /** 总里程	数据源位数：3	  数据源范围：0x0~0xF423F	0x0~999999 */
    int m_nTotalOdoInfo = 0;


    public OdoInfo2() {

    }


    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet prevPacket) {
        if (!checkInput(data, 3)) return null;

        OdoInfo2 prev = null;
        boolean hasPrev = false;
        if(prevPacket instanceof OdoInfo2) {
            prev = (OdoInfo2)prevPacket;
            hasPrev = true;
        }


        // data[0] is the high byte: 0x0F, 0x42, 0x3F give 983040 + 16896 + 63 = 999999, the top of
        // the range.
        m_nTotalOdoInfo = ByteUtils.ByteToInt(data[2])+ ByteUtils.ByteToInt(data[1])*0x100+ ByteUtils.ByteToInt(data[0])*0x010000;

        // Without a previous packet the last argument is this object's current total, which is 0
        // on a fresh object.
        this.m_nTotalOdoInfo = getValidInt(this.m_nTotalOdoInfo,0,999999,hasPrev? prev.m_nTotalOdoInfo:m_nTotalOdoInfo);


        return this;
    }


    /** 获取总里程 */
    public int getTotalOdoInfo() {
        return m_nTotalOdoInfo;
    }






}
