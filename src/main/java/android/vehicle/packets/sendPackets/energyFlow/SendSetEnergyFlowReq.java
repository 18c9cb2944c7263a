/*
 * Builds an outgoing packet holding the energy recycle level as one byte. setRecycleLevel turns
 * the chosen enum constant into that byte and marks the packet valid, or marks it invalid and
 * returns false for null.
 */
package android.vehicle.packets.sendPackets.energyFlow;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;

/*
	エネルギーの再利用度を上送(byte型)
*/
@ForTransact(value = PacketCode.PACKET_SEND_REQ_RECYCLE_LEVEL,
		isSendPacket = true)
public class SendSetEnergyFlowReq extends SendPacket 
{

	@ForEncodeField(Order = 1)
	byte	m_byteLevel			= 2;		///< エネルギーの再利用度

	@Override
	public void init() {
	}

	/**
	 * 	エネルギーの再利用度を設定
	 * 
	 * @param level
	 */
	public boolean setRecycleLevel(EnergyRecycleLevelRes.RecycleLevel level){
		m_bIsValidPacket = true;
		if (level == null){
			m_bIsValidPacket = false;
			return false;
		}else{
			// The constant's position in RecycleLevel is the value sent, so the first constant
			// sends 0, and reordering that enum changes what goes out.
			m_byteLevel = (byte) level.ordinal();
		}
		return true;
	}
}
