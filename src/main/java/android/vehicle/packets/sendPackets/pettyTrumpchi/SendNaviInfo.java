/*
 * Carries navigation guidance in ten bytes: a route-change flag, a distance unit, three icon
 * bytes, a four-byte distance and a distance-bar byte. setPettyTrumpchiInfo writes one field per
 * call, selected by type 0 to 6. Type 5 splits an int into four bytes by repeated division by 256,
 * and every other type stores a single checked byte. A rejected value clears the inherited
 * m_bIsValidPacket flag and an accepted value sets it. The static fields are shared by all
 * instances, and each holds -1 until init zeroes it.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_NAVI_INFO, isSendPacket = true)
public class SendNaviInfo extends PettyTrumpchiPacket {
    /**
     * Orders 1 to 10 fix the byte sequence: the flag, the unit, three icons, four distance bytes
     * from high to low, then the bar.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteNaviRouteChangeFlag = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteNaviDistUnit = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteNaviIcon_TBT = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteNaviIcon_RC = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteNaviIcon_WS = -1;

    /**
     * NaviDist3 is the most significant distance byte and NaviDist0 the least, so the distance is
     * sent high byte first.
     */
    @ForEncodeField(Order = 6)
    public static byte m_byteNaviDist3 = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteNaviDist2 = -1;

    @ForEncodeField(Order = 8)
    public static byte m_byteNaviDist1 = -1;

    @ForEncodeField(Order = 9)
    public static byte m_byteNaviDist0 = -1;

    @ForEncodeField(Order = 10)
    public static byte m_byteNaviDistBar = -1;

    @Override
    public void init() {
        synchronized (this) {
            // init zeroes all ten bytes, including every byte of the split distance.
            m_byteNaviRouteChangeFlag = 0;
            m_byteNaviDistUnit = 0;
            m_byteNaviIcon_TBT = 0;
            m_byteNaviIcon_RC = 0;
            m_byteNaviIcon_WS = 0;
            m_byteNaviDist3 = 0;
            m_byteNaviDist2 = 0;
            m_byteNaviDist1 = 0;
            m_byteNaviDist0 = 0;
            m_byteNaviDistBar = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // The route-change flag (type 0) accepts any unsigned byte value from 0
                    // through 255.
                    if (infoValue < 0 || infoValue > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviRouteChangeFlag = (byte) infoValue;
                    return true;
                }
                case 1: {
                    // The distance unit is limited to 0 through 3, the narrowest range in this
                    // packet.
                    if (infoValue < 0 || infoValue > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviDistUnit = (byte) infoValue;
                    return true;
                }
                case 2: {
                    // The three icon types (2, 3 and 4) each accept a full unsigned byte; values
                    // above 127 are stored as their low eight bits in a signed byte.
                    if (infoValue < 0 || infoValue > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_TBT = (byte) infoValue;
                    return true;
                }
                case 3: {
                    if (infoValue < 0 || infoValue > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_RC = (byte) infoValue;
                    return true;
                }
                case 4: {
                    if (infoValue < 0 || infoValue > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviIcon_WS = (byte) infoValue;
                    return true;
                }
                case 5: {
                    // Only negatives are rejected, so every non-negative int is representable; for
                    // example, 70000 gives NaviDist3..NaviDist0 = 0, 1, 17, 112.
                    if (infoValue < 0) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviDist0 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviDist1 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviDist2 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviDist3 = (byte) (infoValue);
                    return true;
                }
                case 6: {
                    // The distance bar (type 6) accepts 0 through 255.
                    if (infoValue < 0 || infoValue > 255) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviDistBar = (byte) infoValue;
                    return true;
                }
                // An unknown type returns false without changing m_bIsValidPacket.
                default: {
                    return false;
                }
            }
        }
    }
}
