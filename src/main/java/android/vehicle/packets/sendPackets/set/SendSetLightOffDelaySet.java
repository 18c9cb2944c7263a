/*
 * Extends SendPacket with an empty init and an encode that returns null, and carries no
 * ForTransact annotation.
 */
package android.vehicle.packets.sendPackets.set;

import android.vehicle.packets.SendPacket;

@SuppressWarnings("ALL")
public class SendSetLightOffDelaySet extends SendPacket {
    @Override
    public void init() {

    }

    @Override
    public byte[] encode() {
        return null;
    }
}
