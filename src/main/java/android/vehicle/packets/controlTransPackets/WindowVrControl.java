/*
 * Holds a voice-control command for the four side windows, the roof, the shade, the roof tilt and
 * the tank cover as eight bytes with encode orders 1 to 8, each starting at -1 for unset. Each
 * setter calls the inherited init() and then writes 1 for open or 0 for closed into its own field.
 * The is…On getters read the same fields back as a three-state Boolean: null while a field is
 * still -1, otherwise true for any nonzero byte. The sliding-door and lift-gate methods touch no
 * field and return true.
 */
package android.vehicle.packets.controlTransPackets;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.utils.AssertUtils;

/**
 * 控制车窗开关类型
 */
@ForTransact(value = PacketCode.PACKET_CONTROL_TRANS_WINDOW_VR, isCanMissPacket = false, isTransPacket = true)
public class WindowVrControl extends VrControlTransPacket {

    /**
     * Each byte is -1 until a setter writes it, then 1 for open or 0 for closed.
     */
    @ForEncodeField(Order = 1)
    byte m_byteLFWin = -1; // 左前车窗开关
    @ForEncodeField(Order = 2)
    byte m_byteLBWin = -1; // 左后车窗开关
    @ForEncodeField(Order = 3)
    byte m_byteRFWin = -1; // 右前车窗开关
    @ForEncodeField(Order = 4)
    byte m_byteRBWin = -1; // 右后车窗开关
    @ForEncodeField(Order = 5)
    byte m_byteRoof = -1; // 天窗开关
    @ForEncodeField(Order = 6)
    byte m_byteShape = -1; // 天幕(位开)开关
    @ForEncodeField(Order = 7)
    byte m_byteTiltUp = -1; // 天窗翘头
    @ForEncodeField(Order = 8)
    byte m_byteTank = -1; // 油箱盖开关

    {
        // An instance initializer runs whichever constructor is used, so every instance starts
        // with m_bNeedSyncSend set to true.
        m_bNeedSyncSend = true;
    }
    /**
     * 判断左后车窗是否打开
     */
    public Boolean isLBWinOn (){

        // softCheckReturn is given whether the field has been set; when it returns false the
        // getter returns null, because -1 is nonzero and would otherwise read as open.
        if(!AssertUtils.softCheckReturn(m_byteLBWin != -1)){
            return null;
        }
        // Any nonzero byte counts as open, so 1 or 2 give true and only 0 gives false.
        return m_byteLBWin != 0;
    }
    /**
     * 判断左前车窗是否打开
     */
    public Boolean isLFWinOn (){

        if(!AssertUtils.softCheckReturn(m_byteLFWin != -1)){
            return null;
        }
        return m_byteLFWin != 0;
    }
    /**
     * 左侧拉门
     */
    @Deprecated
    public Boolean isLeftSlidingDoorOn(){
        // No field backs this door, so the result is true whatever the vehicle state.
        return true;
    }
    /**
     * 尾门
     */
    @Deprecated
    public Boolean isLiftGateOn(){
        return true;
    }
    /**
     * 判断右后车窗是否打开
     */
    public Boolean isRBWinOn (){

        if(!AssertUtils.softCheckReturn(m_byteRBWin != -1)){
            return null;
        }
        return m_byteRBWin != 0;
    }
    /**
     * 判断右前车窗是否打开
     */
    public Boolean isRFWinOn (){

        if(!AssertUtils.softCheckReturn(m_byteRFWin != -1)){
            return null;
        }
        return m_byteRFWin != 0;
    }

    /**
     * 右侧拉门
     */
    @Deprecated
    public Boolean isRightSlidingDoorOn(){
        return true;
    }
    /**
     * 判断天窗是否打开
     */
    public Boolean isRoofOn (){

        if(!AssertUtils.softCheckReturn(m_byteRoof != -1)){
            return null;
        }
        return m_byteRoof != 0;
    }
    /**
     * 判断是否天幕打开
     */
    public Boolean isShapeOn (){

        if(!AssertUtils.softCheckReturn(m_byteShape != -1)){
            return null;
        }
        return m_byteShape != 0;
    }

    /**
     * 判断天窗翘头打开
     */
    public Boolean isTiltUpOn (){

        if(!AssertUtils.softCheckReturn(m_byteTiltUp != -1)){
            return null;
        }
        return m_byteTiltUp != 0;
    }
    /**
     * 设置左后车窗是否打开
     */
    public boolean setLBWinOpen (boolean bIsOpen){

        init();
        // True maps to 1 and false to 0, the values isLBWinOn reads back as true and false.
        m_byteLBWin = (byte) (bIsOpen?1:0);
        return true;
    }
    /**
     * 设置左前车窗是否打开
     */
    public boolean setLFWinOpen (boolean bIsOpen){

        init();
        m_byteLFWin = (byte) (bIsOpen?1:0);
        return true;
    }

    /**
     * 左侧拉门
     */
    @Deprecated
    public boolean setLeftSlidingDoor (boolean bIsOpen) {

        // The argument is ignored and no field changes, so nothing about the door reaches the
        // encoded bytes.
        return true;
    }
    @Deprecated
    public boolean setLiftGateOn(boolean open){
        return true;
    }

    /**
     * 设置右后车窗是否打开
     */
    public boolean setRBWinOpen (boolean bIsOpen){

        init();
        m_byteRBWin = (byte) (bIsOpen?1:0);
        return true;
    }
    /**
     * 设置右前车窗是否打开
     */
    public boolean setRFWinOpen (boolean bIsOpen){

        init();
        m_byteRFWin = (byte) (bIsOpen?1:0);
        return true;
    }

    /**
     * 右侧拉门
     */
    @Deprecated
    public boolean setRightSlidingDoor (final boolean bIsOpen) {

        return true;
    }
    /**
     * 设置天窗是否打开
     */
    public boolean setRoofOpen (boolean bIsOpen){

        init();
        m_byteRoof = (byte) (bIsOpen?1:0);
        return true;
    }

    /**
     * 设置天幕打开
     */
    public boolean setShapeOpen (boolean bIsOpen){

        init();
        m_byteShape = (byte) (bIsOpen?1:0);
        return true;
    }

    /**
     * 设置油箱盖打开
     */
    public boolean setTankOpen (boolean bIsOpen){

        init();
        // The tank field has no matching getter here; its value goes out as the eighth encoded
        // byte.
        m_byteTank = (byte) (bIsOpen?1:0);
        return true;
    }


    public boolean setTiltUpOpen (boolean bIsOpen){

        init();
        m_byteTiltUp = (byte) (bIsOpen?1:0);
        return true;
    }
    public boolean setWindowAllClose (){

        init();
        // Only the four side windows are written; the roof, shade, tilt and tank fields keep
        // whatever init() leaves in them.
        m_byteLFWin = 0x00;
        m_byteRFWin = 0x00;
        m_byteLBWin = 0x00;
        m_byteRBWin = 0x00;
        return true;
    }
    
    /**
     * 设置窗户全开操作
     */
    public boolean setWindowAllOpen (){

        init();
        // Mirrors setWindowAllClose with 1 in each of the four window fields.
        m_byteLFWin = 0x01;
        m_byteRFWin = 0x01;
        m_byteLBWin = 0x01;
        m_byteRBWin = 0x01;
        return true;
    }
}
