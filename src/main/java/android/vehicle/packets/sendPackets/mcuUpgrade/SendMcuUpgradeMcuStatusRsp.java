/*
 * Sends one status byte in reply during an MCU upgrade: createMcuUpgradeStatusRsp keeps the low 8
 * bits of modelRunStatus and marks the packet valid.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/*
	mcu昇級状態回復
*/
@ForTransact(value = PacketCode.PACKET_SEND_MCU_UPGRADE_MCU_STATUS_RSP,
		isSendPacket = true)
public class SendMcuUpgradeMcuStatusRsp extends SendPacket {

	/**
	 * Static, so all instances share this one byte, and the last call made on any instance decides
	 * what every instance encodes.
	 */
	@ForEncodeField(Order = 1)
	public static byte m_byteRsp = -1;		///< 状態のresponse

	@Override
	public void init() {
		synchronized (this) {
		}
	}

	/**
	 *状態をresponse

	 * 
	 * @param modelRunStatus ModelRunStatus
	 * @return
	 */
	public boolean createMcuUpgradeStatusRsp(int modelRunStatus){
		synchronized (this) {
			m_byteRsp = (byte) modelRunStatus;
			m_bIsValidPacket = true;
		}
		return true;
	}
}
