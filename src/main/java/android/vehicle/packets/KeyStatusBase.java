/*
 * Notify-packet base adding a public raw byte array, mData.
 */
package android.vehicle.packets;

public abstract class KeyStatusBase extends NotifyPacket {

	public byte[] mData;

	public KeyStatusBase() {

	}

}
