package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;

/**
 * Response 511 carries no fields of its own.
 */
@ForTransact(value = 511)
public class GpsInfoSetRsp extends NotifyPacket {

    @Override
    public void init() {

    }
}
