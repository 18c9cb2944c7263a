/*
 * Builds the request that ends an MCU upgrade. createMcuUpgradeStopReq stores the low 8 bits of
 * the end code and marks the packet valid. isGetRightRes accepts any McuUpgradeStopRsp whose
 * result is 0.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.mcuUpgrade.McuUpgradeStopRsp;

/*
	mcu昇格を停止
*/
@ForTransact(value = PacketCode.PACKET_SEND_MCU_UPGRADE_STOP_REQ,
		isSendPacket = true)
public class SendMcuUpgradeStopReq extends SendPacket {

	/**
	 * Static and shared by all instances, and -1 until a code is set; the byte cast wraps larger
	 * codes, so a type of 256 is sent as 0.
	 */
	@ForEncodeField(Order = 1)
	public static byte m_byteType = -1;				///< アップグレード終了コード

	@Override
	public void init() {
		synchronized (this) {
		}
	}

	/**
	 * 	アップグレード終了コード
	 * 
	 * @param type
	 * @return
	 */
	public boolean createMcuUpgradeStopReq(int type) {

		synchronized (this) {
			m_byteType = (byte) type;
			m_bIsValidPacket = true;
		}
		return true;
	}

	@Override
	public boolean isGetRightRes(Packet packetNotify){
		if (packetNotify instanceof McuUpgradeStopRsp){
			McuUpgradeStopRsp tMcuUpgradeStopRsp = (McuUpgradeStopRsp) packetNotify;
			if (tMcuUpgradeStopRsp.getRsp() == 0){
				return true;
			}
		}
		return false;
	}
}
