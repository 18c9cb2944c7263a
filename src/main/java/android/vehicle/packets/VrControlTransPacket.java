/*
 * Control packet that can also act as a status query. obtainQueryControlStatus builds a fresh
 * instance of the same runtime class, with every tagged byte at 0xFF and sync sending on. A reply
 * decodes through ControlTransPacket and is flagged as a query response when its last byte is
 * 0xFF. isGetRightRes pairs a query with such a response. checkPacketHasSameByte compares two
 * packets field by field.
 */
package android.vehicle.packets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class VrControlTransPacket extends ControlTransPacket {
	private boolean m_bIsQueryPacket;
	private boolean m_bIsQueryResPacket;
	private boolean m_bIsNeedSendControl;

	public VrControlTransPacket() {
		m_bIsValidPacket = true;
		m_bIsQueryPacket = false;
		m_bIsQueryResPacket = false;
		m_bIsNeedSendControl = true;
	}

	/**
	 * Returns null when either packet is null or their runtime classes differ, otherwise true or
	 * false. Example: des {1: 0xFF, 2: 3} and src {1: 5, 2: 3} gives true.
	 */
	public static Boolean checkPacketHasSameByte(VrControlTransPacket src,
			VrControlTransPacket des) {
		if (src == null || des == null)
			return null;
		if (!src.getClass().equals(des.getClass()))
			return null;
		byte b_src, b_des;
		Field[] fields = des.getClass().getDeclaredFields();
		Map<Byte, Byte> map = new HashMap<Byte, Byte>();
		for (Field f : fields) {
			ForEncodeField annoEnco = f
					.getAnnotation(ForEncodeField.class);
			if (annoEnco == null)
				continue;
			f.setAccessible(true);
			// If getByte throws, des stays -1, which equals 0xFF, so the field is skipped.
			b_des = -1;
			b_src = -1;
			try {
				b_des = f.getByte(des);
				b_src = f.getByte(src);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
			// 0xff marks an unset field and matches anything
			if (b_des == (byte) 0xffffffff)
				continue;
			if (b_src != b_des) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 更新获得控制状态
	 * */
	private VrControlTransPacket setAsQueryControlStatus() {
		// init must run first: it resets the tagged bytes to 0xFF, so the query encodes every
		// field as 0xFF.
		init();
		m_bIsValidPacket = true;
		m_bNeedSyncSend = true;
		m_bIsQueryPacket = true;
		return this;
	}

	@Override
	public android.vehicle.Packet decode(byte[] cDatas) {
		Packet rev = super.decode(cDatas);
		if (rev == null)
			return null;
		// The byte is sign-extended, so this compares against -1 and is true for a last byte of
		// 0xFF. decode never clears the flag; only init does.
		if (cDatas[cDatas.length - 1] == 0xffffffff)
			m_bIsQueryResPacket = true;
		return rev;
	}

	@Override
	public void init() {
		// Does not reset m_bIsValidPacket or m_bNeedSyncSend.
		super.init();
		m_bIsQueryPacket = false;	
		m_bIsQueryResPacket = false;
		m_bIsNeedSendControl = true;

	}

	@Override
	public boolean isGetRightRes(Packet rev) {
		// Only a reply of the exact same runtime class can match.
		if(!rev.getClass().equals(this.getClass()))
			return false;
		if (!isNeedSyncSend()) {
			// Without sync sending, SendPacket's rule applies and any same-class reply is
			// accepted.
			return super.isGetRightRes(rev);
		} else {
			// A query matches only a reply flagged as a query response. A sync packet that is not
			// a query matches only unflagged replies.
			return this.m_bIsQueryPacket == ((VrControlTransPacket) rev).m_bIsQueryResPacket;			
		}
	}

	public boolean isNeedSendControl() {
		return m_bIsNeedSendControl;
	}

	public boolean isQueryPacket() {
		return m_bIsQueryPacket;
	}

	public boolean isQueryResPacket() {
		return m_bIsQueryResPacket;
	}

	/**
	 * Each call returns a new instance and leaves this one untouched. It returns null when the
	 * class has no no-arg constructor or creating the instance fails.
	 */
	public VrControlTransPacket obtainQueryControlStatus() {
		Constructor<?> construct = null;
		try {
			construct = this.getClass()
					.getDeclaredConstructor();

		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		if (construct != null) {
			// 如果构造函数对象非空
			construct.setAccessible(true); // 设置为允许访问 
			VrControlTransPacket ctp = null;
			try {
				ctp = (VrControlTransPacket) construct.newInstance(); // 创建出一个新的骨架
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			if (ctp != null) {
				ctp.setAsQueryControlStatus();
				return ctp;
			}
		}
		return null;
	}

	public void setNeedSendControl(boolean flag) {
		this.m_bIsNeedSendControl = flag;
	}
}
