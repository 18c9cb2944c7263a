/*
 * Builds the request that starts an MCU upgrade. Seven 32-bit values are each split into four
 * bytes, giving 28 encoded bytes with the most significant byte of each value first. The values
 * are the total size, then the size and CRC32 of the application, drive and calibration files.
 * createMcuUpgradeStartReq fills the bytes and marks the packet valid, and isGetRightRes decides
 * whether a notification answers the request. All byte fields are static, so every instance shares
 * them and carries the values from the last call.
 */
package android.vehicle.packets.sendPackets.mcuUpgrade;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.mcuUpgrade.McuUpgradeStartRsp;

/*
	MCUアップグレードモード（上ファイル前の初期化命令） 
*/
@ForTransact(value = PacketCode.PACKET_SEND_MCU_UPGRADE_START_REQ,
		isSendPacket = true)
public class SendMcuUpgradeStartReq extends SendPacket {

	/**
	 * Orders 1 to 28 set the wire layout, and each byte is -1 until createMcuUpgradeStartReq runs.
	 * In every group of four, suffix 3 is the top byte and comes first and suffix 0 is the bottom
	 * byte and comes last, so suffix and Order must stay in step when a field is added or moved.
	 */
	@ForEncodeField(Order = 1)
	public static byte m_byteFileSize3 = -1;				///< ファイル総サイズ
	@ForEncodeField(Order = 2)
	public static byte m_byteFileSize2 = -1;				///< ファイルサイズ合計
	@ForEncodeField(Order = 3)
	public static byte m_byteFileSize1 = -1;				///< ファイルサイズ合計
	@ForEncodeField(Order = 4)
	public static byte m_byteFileSize0 = -1;				///< ファイルサイズ合計
	@ForEncodeField(Order = 5)
	public static byte m_byteAppFileSize3 = -1;			///< アプリケーションの実行可能ファイルサイズ
	@ForEncodeField(Order = 6)
	public static byte m_byteAppFileSize2 = -1;			///< アプリケーションの実行可能ファイルサイズ
	@ForEncodeField(Order = 7)
	public static byte m_byteAppFileSize1 = -1;			///< アプリケーションの実行可能ファイルサイズ
	@ForEncodeField(Order = 8)
	public static byte m_byteAppFileSize0 = -1;			///< アプリケーションの実行可能ファイルサイズ
	@ForEncodeField(Order = 9)
	public static byte m_byteAppFileCrc3 = -1;				///< アプリケーション実行可能ファイルのhash値(CRC32)
	@ForEncodeField(Order = 10)
	public static byte m_byteAppFileCrc2 = -1;				///< アプリケーション実行可能ファイルのhash値(CRC32)
	@ForEncodeField(Order = 11)
	public static byte m_byteAppFileCrc1 = -1;				///< アプリケーション実行可能ファイルのhash値(CRC32)
	@ForEncodeField(Order = 12)
	public static byte m_byteAppFileCrc0 = -1;				///< アプリケーション実行可能ファイルのhash値(CRC32)
	@ForEncodeField(Order = 13)
	public static byte m_byteDrvFileSize3 = -1;			///< ドライブファイルサイズ
	@ForEncodeField(Order = 14)
	public static byte m_byteDrvFileSize2 = -1;			///< ドライブファイルサイズ
	@ForEncodeField(Order = 15)
	public static byte m_byteDrvFileSize1 = -1;			///< ドライブファイルサイズ
	@ForEncodeField(Order = 16)
	public static byte m_byteDrvFileSize0 = -1;			///< ドライブファイルサイズ
	@ForEncodeField(Order = 17)
	public static byte m_byteDrvFileCrc3 = -1;				///< ドライブファイルのhash値(CRC32)
	@ForEncodeField(Order = 18)
	public static byte m_byteDrvFileCrc2 = -1;				///< ドライブファイルのhash値(CRC32)
	@ForEncodeField(Order = 19)
	public static byte m_byteDrvFileCrc1 = -1;				///< ドライブファイルのhash値(CRC32)
	@ForEncodeField(Order = 20)
	public static byte m_byteDrvFileCrc0 = -1;				///< ドライブファイルのhash値(CRC32)
	@ForEncodeField(Order = 21)
	public static byte m_byteCalFileSize3 = -1;			///< キャリブレーションファイルサイズ
	@ForEncodeField(Order = 22)
	public static byte m_byteCalFileSize2 = -1;			///< キャリブレーションファイルサイズ
	@ForEncodeField(Order = 23)
	public static byte m_byteCalFileSize1 = -1;			///< キャリブレーションファイルサイズ
	@ForEncodeField(Order = 24)
	public static byte m_byteCalFileSize0 = -1;			///< キャリブレーションファイルサイズ
	@ForEncodeField(Order = 25)
	public static byte m_byteCalFileCrc3 = -1;				///< キャリブレーションファイル HASH値（CRC32）
	@ForEncodeField(Order = 26)
	public static byte m_byteCalFileCrc2 = -1;				///< キャリブレーションファイル HASH値（CRC32）
	@ForEncodeField(Order = 27)
	public static byte m_byteCalFileCrc1 = -1;				///< キャリブレーションファイル HASH値（CRC32）
	@ForEncodeField(Order = 28)
	public static byte m_byteCalFileCrc0 = -1;				///< キャリブレーションファイル HASH値（CRC32）
	
	@Override
	public void init() {
		synchronized (this) {
		}
	}

	/**
	 * 	更新前の初期化命令

	 * 
	 * @param FileSize ファイルの合計サイズ.
	 * @param AppSize アプリケーションの実行可能ファイルサイズ.
	 * @param AppCrc アプリケーション実行可能ファイルのhash値(CRC32)
	 * @param DrvSize ドライブファイルサイズ
	 * @param DrvCrc ドライブファイルのhash値(CRC32)
	 * @param CalSize キャリブレーションファイルサイズ
	 * @param CalCrc キャリブレーションファイル HASH値（CRC32）
	 * @return
	 */
	public boolean createMcuUpgradeStartReq(int FileSize, int AppSize,
			int AppCrc, int DrvSize, int DrvCrc, int CalSize, int CalCrc) {

		synchronized (this) {
			// ファイルの合計サイズ
			m_byteFileSize0 = (byte) ((FileSize << 24) >> 24);
			m_byteFileSize1 = (byte) ((FileSize << 16) >> 24);
			m_byteFileSize2 = (byte) ((FileSize << 8) >> 24);
			m_byteFileSize3 = (byte) (FileSize >> 24);

			// アプリケーションの実行可能ファイルサイズ
			m_byteAppFileSize0 = (byte) ((AppSize << 24) >> 24);
			m_byteAppFileSize1 = (byte) ((AppSize << 16) >> 24);
			m_byteAppFileSize2 = (byte) ((AppSize << 8) >> 24);
			m_byteAppFileSize3 = (byte) (AppSize >> 24);

			// アプリケーション実行可能ファイルのhash値(CRC32)
			m_byteAppFileCrc0 = (byte) ((AppCrc << 24) >> 24);
			m_byteAppFileCrc1 = (byte) ((AppCrc << 16) >> 24);
			m_byteAppFileCrc2 = (byte) ((AppCrc << 8) >> 24);
			// The right shift is arithmetic and copies the sign bit down, but the cast drops those
			// high bits, so a CRC above 0x7FFFFFFF still yields its own top byte: 0x80000001 gives
			// Crc3 0x80 and Crc0 0x01.
			m_byteAppFileCrc3 = (byte) (AppCrc >> 24);
			
			// ドライブファイルサイズ
			m_byteDrvFileSize0 = (byte) ((DrvSize << 24) >> 24);
			m_byteDrvFileSize1 = (byte) ((DrvSize << 16) >> 24);
			m_byteDrvFileSize2 = (byte) ((DrvSize << 8) >> 24);
			m_byteDrvFileSize3 = (byte) (DrvSize >> 24);
			
			// ドライブファイルのhash値(CRC32)
			m_byteDrvFileCrc0 = (byte) ((DrvCrc << 24) >> 24);
			m_byteDrvFileCrc1 = (byte) ((DrvCrc << 16) >> 24);
			m_byteDrvFileCrc2 = (byte) ((DrvCrc << 8) >> 24);
			m_byteDrvFileCrc3 = (byte) (DrvCrc >> 24);
			
			// キャリブレーションファイルサイズ
			m_byteCalFileSize0 = (byte) ((CalSize << 24) >> 24);
			m_byteCalFileSize1 = (byte) ((CalSize << 16) >> 24);
			m_byteCalFileSize2 = (byte) ((CalSize << 8) >> 24);
			m_byteCalFileSize3 = (byte) (CalSize >> 24);
			
			// キャリブレーションファイル HASH値（CRC32）
			m_byteCalFileCrc0 = (byte) ((CalCrc << 24) >> 24);
			m_byteCalFileCrc1 = (byte) ((CalCrc << 16) >> 24);
			m_byteCalFileCrc2 = (byte) ((CalCrc << 8) >> 24);
			m_byteCalFileCrc3 = (byte) (CalCrc >> 24);
			// No range check is made, since any int splits into four bytes, so zero and negative
			// values are sent as given.
			m_bIsValidPacket = true;
		}
		return true;
	}
	
	@Override
	public boolean isGetRightRes(Packet packetNotify){
		// Only the result code is checked: any McuUpgradeStartRsp with result 0 counts as the
		// answer, and nothing is matched against the sizes or CRCs sent. Other packet types and
		// non-zero results return false.
		if (packetNotify instanceof McuUpgradeStartRsp){
			McuUpgradeStartRsp tMcuUpgradeStartRsp = (McuUpgradeStartRsp) packetNotify;
			if (tMcuUpgradeStartRsp.getRsp() == 0){
				return true;
			}
		}
		return false;
	}

}
