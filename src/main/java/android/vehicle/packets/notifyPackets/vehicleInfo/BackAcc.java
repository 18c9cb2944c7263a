/*
 * Decodes a six-byte notification with back status, backlight level, key position, wheel angle and
 * blind-zone display. The values are kept as raw numbers, and the getters turn them into enums or
 * scaled values. decode passes a fallback to getValidBoolean and getValidInt for each checked
 * byte: the matching field of the previous BackAcc when one is given, otherwise this instance's
 * own field.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

//Back_Acc_Brd_Info:
@ForTransact(value = PacketCode.PACKET_NOTIFY_BACKACC, isCanMissPacket = true, isNeedStrongCache = true, policyValidate = ForTransact.USE_PRE, isNeedDither = true)
public class BackAcc extends NotifyPacket {

    public enum BACK_LIGHT_LEVEL {
        Level_1,
        Level_2,
        Level_3,
        Level_4,
        Level_5,
        Level_6,
        Level_7,
        Level_8,
        Reserved_1,
        Reserved_2,
        Reserved_3,
        Reserved_4,
        Reserved_5,
        Reserved_6,
        Reserved_7,
        Reserved_8
    }

    public enum BLINDZONE_STATUS {
        Not_Show,
        Show_Left,
        Show_Right
    }

    public enum KEY_STATUS {
        OFF,
        ACC,
        ON,
        CRANK
    }

    public enum SURROUNDVIEW_STATUS {
        Not_Request_Display,
        Around_View_Front_View,
        Around_View_Rear_View,
        Enlarge_Rear_View,
        Right_Front_View_Front_View,
        Parellel_Parcking,
        Verticle_Parcking
    }

    boolean m_bBackStatus = false;
    byte m_byteBackLightLevel = 3;
    byte m_byteSurroundviewStatus;
    byte m_byteBlindZoneStatus;
    int m_nKeyOn = 0;
    int m_nWheelRad = 0;


    public BACK_LIGHT_LEVEL getBackLightLevel() {

        return EnumUtils.intToEnum(m_byteBackLightLevel, BACK_LIGHT_LEVEL.values());
    }

    public BLINDZONE_STATUS getBlindZoneStatus() {

        return EnumUtils.intToEnum(m_byteBlindZoneStatus, BLINDZONE_STATUS.values());
    }

    public KEY_STATUS getKeyOnStatus() {

        return EnumUtils.intToEnum(m_nKeyOn, KEY_STATUS.values());
    }

    public SURROUNDVIEW_STATUS getSurroundviewStatus() {

        return EnumUtils.intToEnum(m_byteSurroundviewStatus, SURROUNDVIEW_STATUS.values());
    }

    // 带单位 ， 0.1 rad
    public float getWheelRad() {

        // A stored 1000 returns 100.0, and -6800 returns -680.0.
        return (float)m_nWheelRad / 10;
    }

    public boolean isBackStatus() {

        return m_bBackStatus;
    }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] values, Packet prev) {
        if (!checkInput(values, 6))
            return null;

        boolean hasPrev = false;
        BackAcc prevPacket = null;
        if (prev instanceof BackAcc) {
            prevPacket = (BackAcc)prev;
            hasPrev = true;
        }

        m_bBackStatus = getValidBoolean(values[0], hasPrev ? prevPacket.m_bBackStatus : m_bBackStatus);
        // The range 0..7 covers only the eight Level constants; the eight Reserved constants fall
        // outside it.
        m_byteBackLightLevel = (byte)getValidInt(values[1], 0, 7, hasPrev ? prevPacket.m_byteBackLightLevel : m_byteBackLightLevel);
        m_nKeyOn = getValidInt(values[2], 0, 3, hasPrev ? prevPacket.m_nKeyOn : m_nKeyOn);
        // Bytes 3 and 4 form a little-endian unsigned 16-bit value offset by 7800. Low 0x78 (120)
        // and high 0x1E (30) give 120 + 7680 - 7800 = 0. Low 0xE8 (232) and high 0x03 give 1000 -
        // 7800 = -6800.
        m_nWheelRad = ByteUtils.ByteToInt(values[3])+ByteUtils.ByteToInt(values[4])*256-7800;
        // Unlike the other checked fields, the fallback here is 0 when no previous BackAcc exists,
        // not the current value.
        m_nWheelRad = getValidInt(m_nWheelRad, -7800, 7799, hasPrev ? prevPacket.m_nWheelRad : 0);
        // Stored raw with no range check, so any byte reaches getBlindZoneStatus.
        m_byteBlindZoneStatus = values[5];

        return this;
    }
}
