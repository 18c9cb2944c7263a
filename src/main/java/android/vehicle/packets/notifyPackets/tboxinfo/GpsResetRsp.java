package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.NotifyPacket;

/**
 * Response 510 carries no fields of its own.
 */
@ForTransact(value = 510)
public class GpsResetRsp extends NotifyPacket {

    @Override
    public void init() {

    }
}
