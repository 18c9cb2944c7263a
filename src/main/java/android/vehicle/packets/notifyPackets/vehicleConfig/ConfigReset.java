/*
 * Reports a configuration reset notice: decode ignores its payload and returns this, and init has
 * nothing to clear.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_RESET)
public class ConfigReset extends NotifyPacket {
    @Override
    public Packet decode(byte[] data) {
        return this;
    }

    @Override
    public void init() {

    }
}
