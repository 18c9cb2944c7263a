/*
 * Binds PACKET_NOTIFY_GPS_RESET_RSP to a notify packet with no fields, adding only an empty init.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_GPS_RESET_RSP)
public class GpsResetRsp extends NotifyPacket {

    @Override
    public void init() {

    }
}
