package android.vehicle.packets.notifyPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(121)
public class McuUpgradeStartRsp extends NotifyPacket {
    int m_nRsp = -1;

    @Override
    public Packet decode(byte[] data) {
        // No length check, so an empty array throws; -1 stays only until the first decode.
        m_nRsp = ByteUtils.ByteToInt(data[0]);
        return this;
    }

    public int getRsp() {
        return m_nRsp;
    }

    @Override
    public void init() {

    }
}
