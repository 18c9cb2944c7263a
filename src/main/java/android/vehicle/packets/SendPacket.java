/*
 * Base for outgoing packets. encode turns the subclass's ForEncodeField-tagged byte fields into a
 * payload ordered by each field's Order, and needs a class-level ForTransact annotation.
 * Subclasses mark validity and synchronous sending through the two flags. isGetRightRes lets a
 * sender check a reply and here accepts any. decode returns null unless overridden.
 */
package android.vehicle.packets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public abstract class SendPacket extends android.vehicle.Packet {

	protected boolean m_bIsValidPacket = false; //包是否有效

	protected boolean m_bNeedSyncSend = false;//是否需要同步发送机制

	@Override
	public android.vehicle.Packet decode(byte[] cDatas) {
		return null;
	}

	@Override
	public byte[] encode() {
		Class goal = this.getClass();
		// A TreeMap sorts by signed byte Order, so negative Orders come first. A repeated Order
		// keeps the last field's value and shortens the payload.
		Map<Byte, Byte> map_bt_Column_bt_Value = new TreeMap<Byte, Byte>();
		byte[] bs = null;
		ForTransact annotation_forTransact_this = (ForTransact) goal.getAnnotation(ForTransact.class);
		// The annotation is only required to be present; its value is not used in this encoding.
		if (annotation_forTransact_this == null) {
			return bs;
		}
		for (Field field : goal.getDeclaredFields()) {
			field.setAccessible(true);
			Object value = null;
			try {
				value = field.get(this);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

			// Primitive fields are boxed by field.get, so only null reference fields are skipped.
			if (value == null)
				continue;
			ForEncodeField annotation_EncodeField = field.getAnnotation(ForEncodeField.class);
			if (annotation_EncodeField == null)
				continue;

			// A single tagged field that is not a primitive byte makes the whole encode return
			// null.
			if (!field.getType().equals(byte.class)) {
				return null;
			}
			map_bt_Column_bt_Value.put(annotation_EncodeField.Order(), (byte) value);
		}
		if (map_bt_Column_bt_Value.size() == 0) {
			return null;
		}
		// For example, Order 2 = 7 and Order 1 = 4 encode as {4, 7}.
		int count = 0;
		bs = new byte[map_bt_Column_bt_Value.size()];
		Iterator<Map.Entry<Byte, Byte>> itor = map_bt_Column_bt_Value.entrySet().iterator();
		while (itor.hasNext()) {
			Map.Entry<Byte, Byte> entry = itor.next();
			byte value = entry.getValue();
			// values are written in order; the key itself is not encoded
			bs[count++] = value;
		}
		return bs;
	}

	public boolean isGetRightRes(Packet rev) {
		return true;
	}

	public boolean isNeedSyncSend() {
		return this.m_bNeedSyncSend;
	}

	public boolean isValidSendPacket() {
		return this.m_bIsValidPacket;
	}

}
