/*
 * Base for incoming packets; encode always yields null.
 */
package android.vehicle.packets;

public abstract class NotifyPacket extends android.vehicle.Packet {
	public NotifyPacket() {
	}

	@Override
	public byte[] encode() {
		return null;
	}
}
