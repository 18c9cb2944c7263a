/*
 * Builds one chunk of an MCU upgrade download. createMcuUpgradeDownloadReq packs an 11-byte header
 * and the chunk's data into a static buffer, and encode hands that buffer out. isGetRightRes then
 * accepts a McuUpgradeDownloadRsp only when its file type and packet number match the header and
 * its result is 0. Because the buffer is static, every instance writes to and sends the same
 * array, and building a new chunk overwrites the header that isGetRightRes compares against.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.mcuUpgrade.McuUpgradeDownloadRsp;
import android.vehicle.utils.ByteUtils;

/*
	mcu昇格のダウンロードファイル命令
*/
@ForTransact(value = PacketCode.PACKET_SEND_MCU_UPGRADE_DOWNLOAD_REQ,
		isSendPacket = true)
public class SendMcuUpgradeDownloadReq extends SendPacket {

	/**
	 * 1035 bytes is 11 header bytes plus up to 1024 data bytes; the array is never resized, so
	 * bytes after 11 + dataLength keep whatever an earlier, longer chunk left there.
	 */
	public static byte[] m_byteMcuUpgradeDownloadReq	= new byte[1035];	///< 送信バッファ(ヘッダ11バイト + データ)

	@Override
	public void init() {
		synchronized (this) {
		}
	}

	/**
	 * 	ダウンロードコマンド
	 * 
	 * @param type ファイルタイプ
	 * @param packNo パケット番号
	 * @param dataLength 下位機関は1024バイトに限定されているので、1024バイトより大きいバイトを送ることはできません。
	 * @param crc CRC値
	 * @param data 下位機関は1024バイトに限定されているので、1024バイトより大きいバイトを送ることはできません。
	 * @return
	 */
	public boolean createMcuUpgradeDownloadReq(int type, int packNo,
			int dataLength, int crc, byte[] data) {

		synchronized (this) {
			// The header is big-endian: 1 byte of type, 2 bytes of packet number, 4 bytes of
			// length and 4 bytes of CRC. For example, packNo 0x0102 gives bytes 1 and 2 the values
			// 0x01 and 0x02.
			m_byteMcuUpgradeDownloadReq[0] = (byte) ((type << 24) >> 24);
			m_byteMcuUpgradeDownloadReq[1] = (byte) ((packNo << 16) >> 24);
			m_byteMcuUpgradeDownloadReq[2] = (byte) ((packNo << 24) >> 24);
			m_byteMcuUpgradeDownloadReq[3] = (byte) (dataLength >> 24);
			m_byteMcuUpgradeDownloadReq[4] = (byte) ((dataLength << 8) >> 24);
			m_byteMcuUpgradeDownloadReq[5] = (byte) ((dataLength << 16) >> 24);
			m_byteMcuUpgradeDownloadReq[6] = (byte) ((dataLength << 24) >> 24);
			m_byteMcuUpgradeDownloadReq[7] = (byte) (crc >> 24);
			m_byteMcuUpgradeDownloadReq[8] = (byte) ((crc << 8) >> 24);
			m_byteMcuUpgradeDownloadReq[9] = (byte) ((crc << 16) >> 24); 
			m_byteMcuUpgradeDownloadReq[10] = (byte) ((crc << 24) >> 24); 
			// data must hold at least dataLength bytes and dataLength must not exceed 1024, or
			// this loop throws ArrayIndexOutOfBoundsException.
			for (int i = 0; i < dataLength; i++) {
				m_byteMcuUpgradeDownloadReq[11 + i] = data[i];
			}
			m_bIsValidPacket = true;
		}
		return true;
	}
	
	@Override
	public byte[] encode() {
		// Returns the shared array itself, always all 1035 bytes.
		return m_byteMcuUpgradeDownloadReq;
	}
	
	@Override
	public boolean isGetRightRes(Packet packetNotify){
		if (packetNotify instanceof McuUpgradeDownloadRsp){
			McuUpgradeDownloadRsp tMcuUpgradeDownloadRsp = (McuUpgradeDownloadRsp) packetNotify;
			int iFileType = ByteUtils.ByteToInt(m_byteMcuUpgradeDownloadReq[0]);
			// Rebuilds the packet number from bytes 1 and 2 as high * 256 + low, using
			// ByteUtils.ByteToInt on each byte; for 0x01 and 0x02 that gives 258.
			int iPackNo = (ByteUtils.ByteToInt(m_byteMcuUpgradeDownloadReq[1]) << 8) + ByteUtils.ByteToInt(m_byteMcuUpgradeDownloadReq[2]);
			if (tMcuUpgradeDownloadRsp.getFileType() == iFileType
					&& tMcuUpgradeDownloadRsp.getPackNo() == iPackNo){
				if (tMcuUpgradeDownloadRsp.getRsp() == 0){
					return true;
				}
			}
		}
		return false;
	}

}
