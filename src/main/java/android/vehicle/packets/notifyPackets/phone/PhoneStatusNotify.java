/*
 * Decodes a two-byte phone call status notification into a phone type and a call status. Both
 * bytes are read as unsigned values, and only the type is range-checked. The getters turn the
 * stored integers into enums through EnumUtils.intToEnum.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

/**
 * 电话通话状态
 */
@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_STATUS, isCanMissPacket = false)
public class PhoneStatusNotify extends NotifyPacket {

    /**
     * Type,      0：蓝牙
     * Call_STATUS
     * 0x00：Calling，正在呼叫
     * 0x01：Talking，通话中
     * 0x02：HungUp，已挂断
     */
    @Override
    public void init() {

    }

    /**
     * Integer.MIN_VALUE marks a field that has not been decoded yet.
     */
    private int m_nPhoneType = Integer.MIN_VALUE;
    private int m_nPhoneStatus = Integer.MIN_VALUE;

    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 2))
            return null;
        m_nPhoneType = ByteUtils.ByteToInt(data[0]);
        // A type outside 0 to 2 returns null before the status byte is read, so m_nPhoneStatus
        // keeps its earlier value.
        if (!isValidInt(m_nPhoneType, 0, 2))
            return null;
        // The status is stored unchecked, so values above 2 reach getPhoneStatus as they are.
        m_nPhoneStatus = ByteUtils.ByteToInt(data[1]);
        return this;
    }


    public PHONE_STATUS getPhoneStatus() {
        return EnumUtils.intToEnum(m_nPhoneStatus, PHONE_STATUS.values());
    }

    public PhoneType.TYPE getPhoneType() {
        return EnumUtils.intToEnum(m_nPhoneType, PhoneType.TYPE.values());
    }


    /**
     * Position matches the Call_STATUS codes: 0x00 is Calling, 0x01 Talking and 0x02 HungUp.
     */
    public enum PHONE_STATUS {
        Calling,
        Talking,
        HungUp,
    }

}
