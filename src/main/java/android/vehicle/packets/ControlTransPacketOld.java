/*
 * Control packet sent as a header followed by order/value byte pairs, not by position. decode
 * reads pairs from index 3 and copies each value into the subclass byte field tagged with the same
 * Order. encode gathers the tagged fields back into pairs. The byte 0x80 means "no value" both
 * ways: such fields are left out of encoding and such pairs are not applied.
 */
package android.vehicle.packets;

import android.util.SparseArray;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

abstract public class ControlTransPacketOld extends Packet {

	byte m_byteError;

	byte m_byteStatus;

	public ControlTransPacketOld() {
	}

	@Override
	public android.vehicle.Packet decode(byte[] cDatas) {
		if (cDatas == null || cDatas.length < 3)
			return null;
		int byteCmdID = cDatas[2];

		SparseArray<Byte> sp_bt_datas = new SparseArray<Byte>();
		// Pairs start at index 3; an odd trailing byte is dropped, and a repeated order keeps the
		// last value. For {h, h, h, 2, 9, 4}, order 2 gets 9 and the 4 is ignored.
		for (int i = 3; i < cDatas.length; i += 2) {
			if (i + 1 < cDatas.length)
				sp_bt_datas.put(cDatas[i], cDatas[i + 1]);
			else
				break;
		}

		for (Field field : this.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			ForEncodeField annotation_EncodeField = field.getAnnotation(ForEncodeField.class);
			if (annotation_EncodeField == null)
				continue;
			// The 0x80 default stands for an absent order. A received value of 0x80 is therefore
			// also skipped, leaving the field unchanged.
			Byte value = sp_bt_datas.get(annotation_EncodeField.Order(), (byte) 0x80);
			if (value == (byte) 0x80)
				continue;
			try {
				field.setByte(this, value);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		return this;
	}

	/**
	 * Layout: 0x01, transact id - 1000, pair count, then order/value pairs.
	 */
	@Override
	public byte[] encode() {
		Class goal = this.getClass();
		Field[] fields = goal.getDeclaredFields();
		// A HashMap is used, so pairs come out in hash iteration order rather than sorted by
		// Order. A repeated Order keeps only the last field's value.
		Map<Byte, Byte> map_bt_Column_bt_Value = new HashMap<Byte, Byte>();
		ForTransact annotation_forTransact_this = (ForTransact) goal.getAnnotation(ForTransact.class);
		
		byte[] bs = null;
		for (Field field : fields) {
			field.setAccessible(true);
			Object value = null;
			try {
				value = field.get(this);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			if (value == null || ((Byte) value == (byte) 0x80))
				continue;
			ForEncodeField annotation_EncodeField = field.getAnnotation(ForEncodeField.class);
			if (annotation_EncodeField == null)
				continue;
			map_bt_Column_bt_Value.put(annotation_EncodeField.Order(), (byte) value);
		}
		// Returns null when every tagged field holds 0x80, since there is nothing to send.
		if (map_bt_Column_bt_Value.size() == 0) {
			return null;
		}
		int count = 3;
		bs = new byte[3 + map_bt_Column_bt_Value.size() * 2];
		bs[0] = 0x01;
		// The id is cast down to its low 8 bits. For example, ForTransact 1005 with Order 1 = 3
		// and Order 2 = 0x80 gives {0x01, 5, 1, 1, 3}.
		bs[1] = (byte) (annotation_forTransact_this.value() - 1000);
		bs[2] = (byte) map_bt_Column_bt_Value.size();
		for (Map.Entry<Byte, Byte> entry : map_bt_Column_bt_Value.entrySet()) {
			bs[count++] = entry.getKey();
			bs[count++] = entry.getValue();
		}
		return bs;
	}

	public byte getError() {
		return m_byteError;
	}

	public byte getStatus() {
		return this.m_byteStatus;
	}

	public void setError(byte error) {
		this.m_byteError = error;
	}

	public void setStatus(byte status) {
		this.m_byteStatus = status;
	}
}
