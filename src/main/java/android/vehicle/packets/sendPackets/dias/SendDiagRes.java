/*
 * Holds a diagnostic response encoded as length, then function code, then payload. setParameters
 * is the only setter, and it checks every input before storing any of them.
 */
package android.vehicle.packets.sendPackets.dias;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

/*
	診断応答を上送
*/
@ForTransact(value = PacketCode.PACKET_SEND_DIAG_RES,
		isSendPacket = true)
public class SendDiagRes extends SendPacket {
	@ForEncodeField(Order = 1)
	short		m_sLen			= -32768;			///< データ長さ
	@ForEncodeField(Order = 2)
	byte		m_byteFuncCode	= -128;				///< 機能コード
	@ForEncodeField(Order = 3)
	byte[]		m_data			= null;								///< payload.

	@Override
	public Object  clone() {
		Object copy = null;
		try {
			copy = super.clone();
			// With no payload the shallow copy is enough; otherwise the copy gets its own array,
			// so changing one packet's payload leaves the other's alone.
			if(m_data == null) {
			    return copy;
			}
			if(copy instanceof SendDiagRes) {
                SendDiagRes diagRes = (SendDiagRes)copy;
                diagRes.m_data = new byte[m_data.length];
                System.arraycopy(m_data, 0, diagRes.m_data, 0, m_data.length);
            }
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return copy;
	}

	@Override
	public byte[] encode() {
		return null;
	}

	@Override
	public void init() {
	}

	/**
	 * 	パケットを実装するための必要なパラメータ情報を設定します. 
	 * 
	 * @param sLen
	 * @param byteFunc
	 * @param data
	 * @return True 設定は成功          false 失敗、パラメータに問題がある
	 */
	public boolean setParameters(short sLen, byte byteFunc, byte[] data) {
		if (data == null) {
			m_bIsValidPacket = false;
			return false;
		}
		// A length of 3 needs exactly 3 payload bytes; a short value can never match an array
		// longer than 32767.
		if (data.length != sLen) {//長さが一致しなければ無効
			m_bIsValidPacket = false;
			return false;
		}
		// Function codes 0 to 127 pass and negative bytes are refused; on any refusal the previous
		// length, code and payload stay as they were.
		if (byteFunc < 0) {
            m_bIsValidPacket = false;
			return false;
		}
		m_bIsValidPacket = true;
		this.m_sLen = sLen;
		this.m_byteFuncCode = byteFunc;
		// The caller's array is kept by reference, so later changes to it show up in this packet.
		this.m_data = data;
		return true;
	}

}
