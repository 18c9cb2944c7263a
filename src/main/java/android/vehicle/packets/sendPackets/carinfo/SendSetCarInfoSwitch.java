/*
 * Builds an outgoing packet holding one on/off byte: setCarInfoSwitchOn writes 1 or 0 and marks
 * the packet valid for sending.
 */
package android.vehicle.packets.sendPackets.carinfo;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/*
	透視の開閉指示を上送(byte型)
*/
@ForTransact(value = PacketCode.PACKET_SEND_SET_CAR_INFO_SWITCH,
		isSendPacket = true)
public class SendSetCarInfoSwitch extends SendPacket {

	/**
	 * Stays -1 until setCarInfoSwitchOn runs; afterwards it is only ever 1 or 0.
	 */
	@ForEncodeField(Order = 1)
	byte	m_byteIsOn	= -1;		///< 透視の開閉状態

	@Override
	public void init() {
	}

	/**
	 * 	透視の開閉指示
	 * 
	 * @param isSet
	 */
	public void setCarInfoSwitchOn(boolean isSet){
		m_byteIsOn = (byte) (isSet ? 1 : 0);
		m_bIsValidPacket = true;
	}
}
