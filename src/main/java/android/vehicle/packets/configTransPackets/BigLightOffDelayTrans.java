package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.ConfigTransPacket;

/**
 * Transaction id 5008; init, decode and encode all do nothing here.
 */
@ForTransact(5008)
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
