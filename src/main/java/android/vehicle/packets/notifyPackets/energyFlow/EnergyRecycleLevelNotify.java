/*
 * Decodes a one-byte energy recovery level notification and reuses the RecycleLevel enum of
 * EnergyRecycleLevelRes, so both packets share one level table.
 */
package android.vehicle.packets.notifyPackets.energyFlow;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(PacketCode.PACKET_NOTIFY_ENERGY_RECYVLE_NOTIFY)
public class EnergyRecycleLevelNotify extends NotifyPacket {

    @Override
    public void init() {
    }

    int m_nLevel = 2;

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 1))
            return null;
        m_nLevel = ByteUtils.ByteToInt(data[0]);
        // Bytes 0 to 3 are accepted, and anything else returns null with m_nLevel already
        // overwritten.
        if (!isValidInt(m_nLevel, 0, EnergyRecycleLevelRes.RecycleLevel.values().length - 1))
            return null;
        return this;
    }

    public EnergyRecycleLevelRes.RecycleLevel getRecycleLevel() {
        return EnumUtils.intToEnum(m_nLevel, EnergyRecycleLevelRes.RecycleLevel.values());
    }


}
