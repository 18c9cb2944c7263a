/*
 * Decodes a one-byte hybrid fault code into a Fault constant, and rejects codes outside 0 to 6.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_HYBRID_FAULT)
public class HybirdFault extends NotifyPacket {


    @Override
    public void init() {
    }

    int m_nFault = 0;

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1))
            return null;
        // The signed byte is checked directly, so bytes 0x80 to 0xFF are negative and fail.
        if (!isValidInt(data[0], 0, 6))

            return null;

        m_nFault = data[0];
        return this;
    }

    public Fault getFault() {
        return EnumUtils.intToEnum(m_nFault, Fault.values());
    }


    /**
     * The seven constants match codes 0 to 6 by position, and the order must stay aligned with the
     * wire codes.
     */
    public enum Fault {
        NO_ERR,
        REDUCE_POWER,
        LIMIT_THE_VEHICLE_SPEED,
        SAFELY_PARK_IDLE_CHARGE,//请安全停车，驾乘人员下车并联系服务中心（怠速充电系统故障）
        SAFELY_PARK_CONTACT_MAINTENANCE,//请安全停车，驾乘人员下车并联系服务中心
        SYS_FAULT_CONTACT_MAINTENACE,//系统故障，请联系服务中心维修
        SYS_FAULT_LEAVE_VEHICLE,//系统故障，请驾乘下车并联系服务中心处理
    }
}
