/*
 * Builds an HVAC key-press packet of twelve one-byte key fields, each either 1 for a pressed key
 * or -1 (0xFF) as the default. Each pressX(flag) method writes 1 when flag is true and -1 when
 * false, then sets m_bIsValidPacket to true. The press methods for wind speed, temperature, A/C,
 * off and ion call init() before writing. Those for front and rear defrost, wind mode, auto and
 * circulation write directly. The fields sit after the methods and carry @ForEncodeField Order
 * numbers from 1 (off) to 12 (ion), which differ from the order of the press methods.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ControlTransPacket;

/**
 * 空调按键控制包
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_HVAC_VK, isTransPacket = true)
public class HvacInfoVkControl extends ControlTransPacket {

    /**
     * With flag false the byte goes back to -1, not 0, so the key reads the same as one never
     * pressed.
     */
    public void pressWndSpdAdd(boolean flag) {
        init();
        m_byteWndSpdAdd = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressWndSpdSub(boolean flag) {
        init();
        m_byteWndSpdSub = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressTempAdd(boolean flag) {
        init();
        m_byteTempAdd = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressTempSub(boolean flag) {
        init();
        m_byteTempSub = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    /**
     * Unlike pressWndSpdAdd, this writes without calling init() first.
     */
    public void pressFrontDefrost(boolean flag) {

        m_byteFrontDefrost = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressRearDefrost(boolean flag) {

        m_byteRearDefrost = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressWndMode(boolean flag) {

        m_byteWndMode = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressAcMode(boolean flag) {
        init();
        m_byteAcMode = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressAutoMode(boolean flag) {

        m_byteAutoMode = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressCirMode(boolean flag) {

        m_byteCirMode = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressOff(boolean flag) {
        init();
        m_byteOff = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }
    public void pressIonMode(boolean flag) {
        init();
        m_byteIonMode = (byte)(flag ? 1 : -1);
        m_bIsValidPacket = true;
    }

    /**
     * The Order values, not the place of the fields after the methods, number these twelve keys.
     */
    @ForEncodeField(Order = 1)
    byte m_byteOff = -1; // 空调——关闭空调 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 2)
    byte m_byteTempAdd = -1; // 上调空调温度 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 3)
    byte m_byteTempSub = -1; // 下调空调温度 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 4)
    byte m_byteWndSpdAdd = -1; // 上调空调风速 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 5)
    byte m_byteWndSpdSub = -1; // 下调空调风速 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 6)
    byte m_byteCirMode = -1;	 // 循环模式 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 7)
    byte m_byteAutoMode = -1;	 // 空调——自动模式 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 8)
    byte m_byteFrontDefrost = -1; // 空调——前除霜 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 9)
    byte m_byteRearDefrost = -1; // 空调——后除霜 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 10)
    byte m_byteWndMode = -1; // 出风模式 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 11)
    byte m_byteAcMode = -1; // 空调——AC模式 0x01：按下按键 0xFF：初始默认值

    @ForEncodeField(Order = 12)
    byte m_byteIonMode = -1; // 空调——负离子 0x01：按下按键 0xFF：初始默认值



}
