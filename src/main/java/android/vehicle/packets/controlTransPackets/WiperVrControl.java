/*
 * Holds a voice-control command for the front and rear wipers, their speeds and their washers as
 * six bytes with encode orders 1 to 6, each -1 until a setter writes it. Every setter calls
 * init(), which here also clears the close-all flag, then writes its byte and marks the packet
 * valid. Speeds are stored as the enum ordinal plus 2 and read back by subtracting 2. closeWiper
 * turns both wipers off and starts a two-response countdown that isGetRightRes uses to decide when
 * the reply is complete; other commands use the inherited response check.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.EnumUtils;

/**
 * 控制雨刮器开关
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_WIPER_VR, isCanMissPacket = false, isTransPacket = true)
public class WiperVrControl extends VrControlTransPacket {

    /**
     * 雨刮速度
     */
    public enum WIPER_SPEED {
        /**
         * Ordinals 0 and 1 are stored as bytes 2 and 3, so reordering or inserting constants
         * changes the bytes sent.
         */
        Continuous_Slow,    //间歇慢
        Continuous_Fast,    //间歇快
    }


    @ForEncodeField(Order = 1)
    byte m_byteFrontWiper = -1; // 前雨刮开关
    @ForEncodeField(Order = 2)
    byte m_byteBackWiper = -1; // 后雨刮开关
    @ForEncodeField(Order = 3)
    byte m_byteFrontWiperSpeed = -1; // 前雨刮速度
    @ForEncodeField(Order = 4)
    byte m_byteBackWiperSpeed = -1; //后雨刮速度
    @ForEncodeField(Order = 5)
    byte m_byteFrontWasher = -1; //前洗涤开关
    @ForEncodeField(Order = 6)
    byte m_byteBackWasher = -1; //后洗涤开关

    /**
     * True only from closeWiper until the next init(); while true, isGetRightRes counts responses
     * instead of deferring to the superclass.
     */
    boolean m_bIsCloseAllWiper;
    /**
     * Responses still awaited for a close-all command; closeWiper sets it to 2 and each error-free
     * WiperVrControl response lowers it by one.
     */
    int m_nPacketRecCount;
    {
        m_bNeedSyncSend = true;
        m_bIsCloseAllWiper = false;
        m_nPacketRecCount = 0;
    }

    /**
     * Every command starts over, so a single-wiper command after closeWiper is matched normally.
     */
    @Override
    public void init() {
        super.init();
        // Cleared after super.init(); the response count is not reset here because closeWiper sets
        // it afresh.
        m_bIsCloseAllWiper = false;
    }


    /**
     * 关闭雨刮系统操作
     */
    public boolean closeWiper () {

        init();
        m_byteFrontWiper = 0x00;
        m_byteBackWiper = 0x00;
        // The flag must be set after init(), which would otherwise clear it straight away.
        m_bIsCloseAllWiper = true;
        m_nPacketRecCount = 2;
        return true;
    }
    /**
     * 后雨刮速度获取
     */
    public WIPER_SPEED getBackWiperSpeed () {

        int index = m_byteBackWiperSpeed;
        if (index == -1 ) {
            return null;
        }

        // Undoes the +2 offset, so a stored 3 gives index 1, which is Continuous_Fast.
        index -= 2;
        return EnumUtils.intToEnum(index, WIPER_SPEED.values());
    }
    /**
     * 前雨刮速度获取
     */
    public WIPER_SPEED getFrontWiperSpeed () {

        int index = m_byteFrontWiperSpeed;
        if (index == -1 ) {
            return null;
        }

        index -= 2;
        return EnumUtils.intToEnum(index, WIPER_SPEED.values());
    }
    /**
     * 后洗涤开关
     */

    public Boolean isBackWasherOn (){


        if (m_byteBackWasher == -1 ){
            return null;
        }

        // Only exactly 1 reads as on; any other set value, such as 2, gives false.
        return (m_byteBackWasher == 1);
    }
    /**
     * 后雨刮开关
     */
    public Boolean isBackWiperOn (){


        if (m_byteBackWiper == -1 ){
            return null;
        }

        return (m_byteBackWiper == 1);
    }
    /**
     * 前洗涤开关
     */
    public Boolean isFrontWasherOn (){


        if (m_byteFrontWasher == -1 ){
            return null;
        }

        return (m_byteFrontWasher == 1);
    }
    /**
     * 前雨刮开关
     */
    public Boolean isFrontWiperOn (){


        if (m_byteFrontWiper == -1 ){
            return null;
        }

        return (m_byteFrontWiper == 1);
    }

    @Override
    public boolean isGetRightRes(Packet packet){

        if ( !(packet instanceof WiperVrControl ) ) {
            return false;
        }

        WiperVrControl resobj = (WiperVrControl) packet;

        // Single-wiper, speed and washer commands are matched by the inherited rule.
        if ( !m_bIsCloseAllWiper ) {
            return super.isGetRightRes(packet);
        }

        // An error response ends the wait at once without touching the count.
        if ( resobj.getError() != 0 ) {
            return true;
        }

        // 关闭全部雨刮时需等待两个应答包
        m_nPacketRecCount--;
        // Starting from 2, the first response leaves 1 and returns false, and the second reaches 0
        // and returns true.
        return (m_nPacketRecCount == 0);
    }
    /**
     * 设置后洗涤开关
     */
    public boolean setBackWasher (boolean bWasherOpen){

        init();
        m_byteBackWasher = (byte) (bWasherOpen?1:0);
        m_bIsValidPacket = true;
        return true;
    }
    /**
     * 设置后雨刮开关
     */
    public boolean setBackWiper (boolean bWiperOpen){

        init();
        m_byteBackWiper = (byte) (bWiperOpen?1:0);
        m_bIsValidPacket = true;
        return true;
    }
    /**
     * 设置后雨刮速度
     */
    public boolean setBackWiperSpeed (WIPER_SPEED speed){

        init();
        // speed must not be null, since ordinal() is called on it; Continuous_Slow stores 2 and
        // Continuous_Fast stores 3.
        m_byteBackWiperSpeed = (byte) (speed.ordinal() + 2);
        m_bIsValidPacket = true;
        return true;
    }
    /**
     * 设置前洗涤开关
     */
    public boolean setFrontWasher (boolean bWasherOpen){

        init();
        m_byteFrontWasher = (byte) (bWasherOpen?1:0);
        m_bIsValidPacket = true;
        return true;
    }
    /**
     * 前雨刮开关
     */
    public boolean setFrontWiper (boolean bWiperOpen){

        init();
        m_byteFrontWiper = (byte) (bWiperOpen?1:0);
        m_bIsValidPacket = true;
        return true;
    }
    /**
     * 设置前雨刮速度
     */
    public boolean setFrontWiperSpeed (WIPER_SPEED speed){

        init();
        m_byteFrontWiperSpeed = (byte) (speed.ordinal() + 2);
        m_bIsValidPacket = true;
        return true;
    }
}
