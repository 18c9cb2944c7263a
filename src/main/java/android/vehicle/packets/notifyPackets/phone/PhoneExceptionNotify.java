/*
 * Decodes a four-byte phone exception notification into phone type, exception status, exception
 * reason and MCU status. decode stores the unsigned bytes, and the getters map each one to its
 * enum through EnumUtils.intToEnum. Only the phone type is range-checked while decoding.
 */
package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_EXCEPTION, isCanMissPacket = false)
public class PhoneExceptionNotify extends NotifyPacket {

    /**
     * Type,      0：蓝牙
     * Exception_Status 异常状态       0x00：发起呼叫异常
     * 0x01：正在呼叫异常
     * 0x02：通话异常
     * 0x03：终止通话异常
     * Exception_Reason 出错原因  0x00：在禁止打电话状态下手机再发起调用
     * 0x01：在高优先级过程中，手机再发起调用
     * 0x02：3G不可用
     * 0x03：状态不对
     * 0x04：调用3G的电话接口的时候返回错误
     * 0x05：对话正忙
     * 0x06：无应答
     * 0x07：无载波
     * 0x08：响应超时
     * mcuStatus MCU状态 0x00：初始状态
     * 0x01：等待电话回显响应声音状态
     * 0x02：在通话中
     */

    @Override
    public void init() {

    }

    // 0：蓝牙


    private int m_nPhoneType = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE marks a field that has not been decoded yet.
     */
    private int m_nExceptionStatus = Integer.MIN_VALUE;
    private int m_nExceptionReason = Integer.MIN_VALUE;
    private int m_nMcuStatus = Integer.MIN_VALUE;

    @Override
    public Packet decode(byte[] data) {
        // At least four bytes are needed, one for each field.
        if (!checkInput(data, 4))
            return null;
        m_nPhoneType = ByteUtils.ByteToInt(data[0]);
        // A type outside 0 to 2 returns null before the other three fields are read, so they keep
        // their earlier values.
        if (!isValidInt(m_nPhoneType, 0, 2))
            return null;
        m_nExceptionStatus = ByteUtils.ByteToInt(data[1]);
        // Reason and MCU status are stored unchecked, so any value 0 to 255 reaches the getters.
        m_nExceptionReason = ByteUtils.ByteToInt(data[2]);
        m_nMcuStatus = ByteUtils.ByteToInt(data[3]);
        return this;
    }

    public EXCEPTION_REASON getExceptionReason() {
        return EnumUtils.intToEnum(m_nExceptionReason, EXCEPTION_REASON.values());
    }

    public EXCEPTION_STATUS getExceptionStatus() {
        return EnumUtils.intToEnum(m_nExceptionStatus, EXCEPTION_STATUS.values());
    }

    public MCU_STAUS getMcuStatus() {
        return EnumUtils.intToEnum(m_nMcuStatus, MCU_STAUS.values());
    }

    public PhoneType.TYPE getPhoneType() {
        return EnumUtils.intToEnum(m_nPhoneType, PhoneType.TYPE.values());
    }


    /**
     * Position matches the status codes 0x00 to 0x03 in the Javadoc above, for example 0x02 gives
     * Talk_Fail.
     */
    public enum EXCEPTION_STATUS {
        Dail_Fail,
        Call_Fail,
        Talk_Fail,
        Hangup_Fail,
    }

    /**
     * Position matches the reason codes 0x00 to 0x08, so 0x05 gives Call_Busy and 0x08 gives
     * Response_OverTime.
     */
    public enum EXCEPTION_REASON {
        Did_Forbit_Phone,
        Higher_Priority_Phone_In_Use,
        Three_G_Invalid,
        Status_Not_Correct,
        Dail_Error,
        Call_Busy,
        Call_NoAnswer,
        Call_NoCarrier,
        Response_OverTime
    }

    /**
     * Position matches the MCU states 0x00 to 0x02.
     */
    public enum MCU_STAUS {
        Init_Status,
        Wait_Func_Show_Sound_Response,
        Talking,
    }
}
