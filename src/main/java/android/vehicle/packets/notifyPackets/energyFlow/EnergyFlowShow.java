/*
 * Decodes the two-byte energy-flow notification into an animation mode and a SOC value, keeping
 * the previous packet's values when a byte is rejected. The mode is stored one below its raw byte,
 * and getShowMode turns that stored index into an EnergyFlowMode.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 能量流动画显示与SOC
 */
@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_FLOW)
public class EnergyFlowShow extends NotifyPacket {


    /**
     * Stored as raw byte minus one, so a raw 3 is kept as 2, which is EV.
     */
    int m_nShowMode = 1;//为原数据-1
    int m_nSOC = 5;

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data, Packet lastPacket) {
        if (!checkInput(data, 2))
            return null;
        boolean hasLast = lastPacket instanceof EnergyFlowShow;
        EnergyFlowShow lastInstance = null;
        if (hasLast) {
            lastInstance = (EnergyFlowShow) lastPacket;
        }
        // The fallback adds one to the previous stored mode so that it is on the raw scale, and
        // the decrement below then restores it.
        m_nShowMode = getValidInt(ByteUtils.ByteToInt(data[0]), 0, ENG_FLOW_MODE_MAX, (hasLast ? lastInstance.m_nShowMode : m_nShowMode) + 1);
        m_nShowMode--;
        // A raw 0 gives -1 and a raw 20 gives 19, and both become RESERVED.
        if (m_nShowMode < 0 || m_nShowMode > EnergyFlowMode.values().length - 1) {
            m_nShowMode = EnergyFlowMode.values().length - 1;
        }
        // SOC is checked against 0 to 11, and the previous SOC is the fallback.
        m_nSOC = getValidInt(ByteUtils.ByteToInt(data[1]), 0, 11, hasLast ? lastInstance.m_nSOC : m_nSOC);
        return this;
    }

    /**
     * Raw modes up to 31 pass the first check, but any above 10 end as RESERVED.
     */
    static final int ENG_FLOW_MODE_MAX = 31;

    public int getSOC() {
        return m_nSOC;
    }

    public EnergyFlowMode getShowMode() {
        return EnumUtils.intToEnum(m_nShowMode, EnergyFlowMode.values());
    }

    public enum EnergyFlowMode {
        VEHICLE_STANDBY,
        IDLE_CHARGE,
        EV,
        RANGE_EXTEND_MODE1,
        RANGE_EXTEND_MODE2,
        ENGINE_MODE,
        HEV_MODE,
        REGENERATION_MODE,
        RANGE_EXTEND_MODE3,
        RESERVED,
    }
}
