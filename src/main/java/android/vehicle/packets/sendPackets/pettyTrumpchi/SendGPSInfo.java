/*
 * Builds an eleven-byte GPS send packet: altitude decimal, sea-level and signal flags, a two-byte
 * azimuth, a two-byte integral altitude, and a four-byte navigation route distance.
 * setPettyTrumpchiInfo picks one field by type, range-checks the value and splits wider values
 * into bytes by repeated division by 256. Every multi-byte value is stored with its most
 * significant byte at the lower Order number. A rejected value clears the inherited
 * m_bIsValidPacket flag and an accepted one sets it; the fields are static, so all instances share
 * them.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_GPS_INFO, isSendPacket = true)
public class SendGPSInfo extends PettyTrumpchiPacket {

    /**
     * Every field holds -1 until init zeroes it, and the Order numbers 1 to 11 fix the byte
     * sequence.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteAltitudeDecimal = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteSeaLevelState = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteGPSSignalState = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteAzimuthHigh = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteAzimuthLow = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteAltitudeIntegralHigh = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteAltitudeIntegralLow = -1;

    /**
     * Distance3 is the most significant byte of the route distance and Distance0 the least, so the
     * Order sequence sends the high byte first.
     */
    @ForEncodeField(Order = 8)
    public static byte m_byteNaviRouteDistance3 = -1;

    @ForEncodeField(Order = 9)
    public static byte m_byteNaviRouteDistance2 = -1;

    @ForEncodeField(Order = 10)
    public static byte m_byteNaviRouteDistance1 = -1;

    @ForEncodeField(Order = 11)
    public static byte m_byteNaviRouteDistance0 = -1;

    @Override
    public void init() {
        synchronized (this) {
            // init zeroes all eleven bytes, including both flags and every byte of the split
            // values.
            m_byteAltitudeDecimal = 0;
            m_byteSeaLevelState = 0;
            m_byteGPSSignalState = 0;
            m_byteAzimuthHigh = 0;
            m_byteAzimuthLow = 0;
            m_byteAltitudeIntegralHigh = 0;
            m_byteAltitudeIntegralLow = 0;
            m_byteNaviRouteDistance3 = 0;
            m_byteNaviRouteDistance2 = 0;
            m_byteNaviRouteDistance1 = 0;
            m_byteNaviRouteDistance0 = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // Type 0 accepts a full unsigned byte, 0..255.
                    if (infoValue < 0 || infoValue > 0xFF) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteAltitudeDecimal = (byte) infoValue;
                    return true;
                }
                case 1: {
                    // The sea-level state (type 1) and GPS signal state (type 2) are single flags
                    // limited to 0 or 1.
                    if (infoValue < 0 || infoValue > 0x01) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteSeaLevelState = (byte) infoValue;
                    return true;
                }
                case 2: {
                    if (infoValue < 0 || infoValue > 0x01) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteGPSSignalState = (byte) infoValue;
                    return true;
                }
                case 3: {//方位角
                    // The azimuth is limited to 0..360 and split into high and low bytes; for
                    // example, 360 gives a high byte of 1 and a low byte of 104.
                    if (infoValue < 0 || infoValue > 360) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteAzimuthHigh = (byte) (infoValue / 256);
                    m_byteAzimuthLow = (byte) (infoValue % 256);
                    return true;
                }
                case 4: {//海拔
                    // The altitude is limited to 0..8000; for example, 8000 gives a high byte of
                    // 31 (31*256 = 7936) and a low byte of 64.
                    if (infoValue < 0 || infoValue > 8000) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteAltitudeIntegralHigh = (byte) (infoValue / 256);
                    m_byteAltitudeIntegralLow = (byte) (infoValue % 256);
                    return true;
                }
                case 5: {//导航路径距离
                    // Only negatives are rejected, so any non-negative int fits in the four bytes;
                    // for example, 70000 gives Distance3..Distance0 = 0, 1, 17, 112.
                    if (infoValue < 0) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteNaviRouteDistance0 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviRouteDistance1 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviRouteDistance2 = (byte) (infoValue % 256);
                    infoValue /= 256;
                    m_byteNaviRouteDistance3 = (byte) (infoValue);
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
