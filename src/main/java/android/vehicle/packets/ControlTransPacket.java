/*
 * Base for control packets whose subclass byte fields, tagged with ForEncodeField, map by their
 * Order to 1-based positions in the payload. decode fills those fields and copies the last payload
 * byte into error and status. init sets every tagged byte field to 0xFF. Encoding is inherited
 * from SendPacket, which writes the same fields sorted by Order.
 */
package android.vehicle.packets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;

import java.lang.reflect.Field;

abstract public class ControlTransPacket extends SendPacket {

	byte m_byteError = 0;

	byte m_byteStatus = 0;

	public ControlTransPacket() {
	}

	@Override
	public android.vehicle.Packet decode(byte[] cDatas) {
		if (cDatas == null)
			return null;
		int dataslength = cDatas.length;
		// Only fields declared on the runtime subclass are visited. Inherited fields such as
		// m_byteError are never filled here.
		for (Field field : this.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			ForEncodeField fef = field.getAnnotation(ForEncodeField.class);
			if (fef == null)
				continue;
			// An Order of 0 or below is ignored. An Order past the payload returns null, but
			// fields set earlier in this loop keep their new values.
			if (fef.Order() <= 0) {
				continue;
			} else if (fef.Order() > cDatas.length) {
				return null;
			}
			try {
				// Order is 1-based: Order 1 reads cDatas[0].
				field.setByte(this, cDatas[fef.Order() - 1]);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		// Both values come from the same byte. For payload {5, 7, 2}, error and status both become
		// 2.
		setError(cDatas[dataslength - 1]);
		setStatus(cDatas[dataslength - 1]);
		return this;
	}

	public byte getError() {
		return this.m_byteError;
	}

	public byte getStatus() {
		return this.m_byteStatus;
	}

	@Override
	public void init() {
		for (Field field : this.getClass().getDeclaredFields()) {
			ForEncodeField annotation_EncodeField = field.getAnnotation(ForEncodeField.class);
			if (annotation_EncodeField == null)
				continue;
			// Only primitive byte fields are reset; tagged fields of other types keep their
			// values.
			if (field.getType().equals(byte.class)) {
				field.setAccessible(true);
				try {
					field.setByte(this, (byte) 0xffffffff);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void setError(byte error) {
		this.m_byteError = error;
	}

	public void setStatus(byte status) {
		this.m_byteStatus = status;
	}
}
