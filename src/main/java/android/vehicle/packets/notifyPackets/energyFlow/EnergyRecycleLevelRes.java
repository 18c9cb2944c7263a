/*
 * Decodes the one-byte energy recovery feedback into a RecycleLevel, rejecting bytes outside the
 * enum's range.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 能量回收反馈
 */
@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_RECYCLE)
public class EnergyRecycleLevelRes extends NotifyPacket {

    @Override
    public void init() {

    }

    int m_nLevel = 1;

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1))
            return null;
        m_nLevel = ByteUtils.ByteToInt(data[0]);
        if (!isValidInt(m_nLevel, 0, RecycleLevel.values().length - 1))
            return null;
        return this;
    }

    public RecycleLevel getRecycleLevel() {
        return EnumUtils.intToEnum(m_nLevel, RecycleLevel.values());
    }

    /**
     * The wire value is the constant's position (0 is NOCMD, 3 is LEVEL2), so reordering or
     * inserting constants changes decoding here and in EnergyRecycleLevelNotify.
     */
    public enum RecycleLevel {
        NOCMD,
        OFF,
        LEVEL1,
        LEVEL2
    }

}
