/*
 * Carries a two-byte configuration command, a type byte then a content byte, which decode fills
 * and encode writes back. The value -1 marks either part as unset. isGetRightRes matches a reply
 * by both bytes.
 */
package android.vehicle.packets;

import android.vehicle.Packet;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigReset;

public abstract class ConfigTransPacket extends SendPacket {
	/**
	 * No code here ever writes it except setStatus; it is neither encoded nor decoded.
	 */
	private int m_nStatus = -1;
	protected int m_nCmdType = -1;
	protected int m_nCmdContent = -1;

	public ConfigTransPacket() {
	}

	@Override
	public android.vehicle.Packet decode(byte[] cDatas) {
		if (cDatas == null || cDatas.length < 2) {
			return null;
		}
		// Bytes are sign-extended, so a payload byte 0xFF reads as -1, the unset value, and
		// isValidSendPacket then reports false.
		m_nCmdType = cDatas[0];
		m_nCmdContent = cDatas[1];
		return this;
	}

	@Override
	public byte[] encode() {
		return new byte[] { (byte) m_nCmdType, (byte) m_nCmdContent };
	}

	public int getCmdContent() {
		return m_nCmdContent;
	}

	public int getCmdType() {
		return m_nCmdType;
	}

	public int getStatus() {
		return m_nStatus;
	}

	@Override
	public boolean isGetRightRes(Packet rev) {
		// Any ConfigReset reply counts as a match, whatever its command bytes.
		if (rev instanceof ConfigReset) {
			return true;
		}
		if (rev instanceof ConfigTransPacket) {
			if (((ConfigTransPacket) rev).m_nCmdType != this.m_nCmdType) {
				return false;
			}
			if (((ConfigTransPacket) rev).m_nCmdContent != this.m_nCmdContent) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

	public boolean isSetCmd() {
		return m_nCmdType != -1;
	}

	@Override
	public boolean isValidSendPacket() {
		return (this.m_nCmdType != -1 && this.m_nCmdContent != -1);
	}

	public void setStatus(int nStatus) {
		this.m_nStatus = nStatus;
	}
}
