/*
 * Send-packet base whose setPettyTrumpchiInfo accepts anything, returning true.
 */
package android.vehicle.packets;

abstract public class PettyTrumpchiPacket extends SendPacket {
	public PettyTrumpchiPacket(){
	}
	public boolean setPettyTrumpchiInfo(int type,
			int infoValue){
		return true;
	}
}
