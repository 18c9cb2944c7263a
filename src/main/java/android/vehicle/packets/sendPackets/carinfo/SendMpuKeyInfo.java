/*
 * Builds an outgoing packet holding one power-key byte: setPwrKeyDown stores 1 for pressed or 0
 * for released, marks the packet valid, and the annotated byte is what gets encoded.
 */
package android.vehicle.packets.sendPackets.carinfo;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/*
	パワーキー情報を上送(byte型)
*/
@ForTransact(value = PacketCode.PACKET_SEND_MPU_KEY_INFO,
		isSendPacket = true)
public class SendMpuKeyInfo extends SendPacket {

	/**
	 * Stays -1 until setPwrKeyDown runs, so -1 means no key state has been set yet.
	 */
	@ForEncodeField(Order = 1)
	byte	m_byteKeyInfo	= -1;		///< キー状態

	@Override
	public void init() {
	}

	/**
	 * 	パワーキーの押下状態を設定する
	 * 
	 * @param isPressed
	 */
	public void setPwrKeyDown(boolean isPressed){
		m_byteKeyInfo = (byte) (isPressed ? 1 : 0);
		m_bIsValidPacket = true;
	}

}
