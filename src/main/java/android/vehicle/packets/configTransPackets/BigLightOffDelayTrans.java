/*
 * Registers a packet class under its transact code whose init does nothing and whose decode and
 * encode both return null, so it carries no data.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

@ForTransact(PacketCode.PACKET_CONFIG_TRANS_BIGLIGHTOFFDELAY)
@Deprecated()
public class BigLightOffDelayTrans extends ConfigTransPacket {
    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        return null;
    }

    @Override
    public byte[] encode() {
        return null;
    }
}
