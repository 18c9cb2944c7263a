/*
 * Builds a tuner-info send packet from a search mode, a media-change flag, two-byte FM and AM
 * frequencies, and a media-focus byte. setPettyTrumpchiInfo sets one of these five values per
 * call, selected by type 0 to 4. The FM and AM conversions match those in SendMediaInfo: FM is
 * offset by 650 and multiplied by 10, and AM is reduced by 144, before each is split into high and
 * low bytes. A rejected value clears the inherited m_bIsValidPacket flag and an accepted one sets
 * it. The fields are static, so every instance shares them.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_TUNER_INFO, isSendPacket = true)
public class SendTunerInfo extends PettyTrumpchiPacket {
    /**
     * The Order numbers 1 to 7 place the search mode and change flag ahead of the frequency and
     * focus bytes; each field reads -1 until init runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteTunerSearchMode = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteMediaChangeFlag = -1;

    /**
     * Each frequency is stored as a high byte at the lower Order followed by its low byte.
     */
    @ForEncodeField(Order = 3)
    public static byte m_byteRecentFMFrequencyHigh = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteRecentFMFrequencyLow = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteRecentAMFrequencyHigh = -1;

    @ForEncodeField(Order = 6)
    public static byte m_byteRecentAMFrequencyLow = -1;

    @ForEncodeField(Order = 7)
    public static byte m_byteCurrentMediaFocus = -1;

    @Override
    public void init() {
        synchronized (this) {
            // init zeroes all seven bytes; a zero frequency pair decodes to the lowest accepted
            // band value.
            m_byteTunerSearchMode = 0;
            m_byteMediaChangeFlag = 0;
            m_byteRecentFMFrequencyHigh = 0;
            m_byteRecentFMFrequencyLow = 0;
            m_byteRecentAMFrequencyHigh = 0;
            m_byteRecentAMFrequencyLow = 0;
            m_byteCurrentMediaFocus = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // The search mode accepts 0 through 3.
                    if (infoValue < 0 || infoValue > 3) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteTunerSearchMode = (byte) infoValue;
                    return true;
                }
                case 1: {
                    // The media-change flag accepts a full unsigned byte, 0 through 255.
                    if (infoValue < 0 || infoValue > 0xFF) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteMediaChangeFlag = (byte) infoValue;
                    return true;
                }
                case 2: {
                    // FM input is limited to 650..1080; for example, 875 becomes 2250, which gives
                    // a high byte of 8 and a low byte of 202.
                    if (infoValue < 650 || infoValue > 1080) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    infoValue = (infoValue - 650) * 10;
                    m_byteRecentFMFrequencyHigh = (byte) (infoValue / 256);
                    m_byteRecentFMFrequencyLow = (byte) (infoValue % 256);
                    return true;
                }
                case 3: {
                    // AM input is limited to 522..1701; for example, 522 becomes 378, which gives
                    // a high byte of 1 and a low byte of 122.
                    if (infoValue < 522 || infoValue > 1701) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    infoValue -= 144;
                    m_byteRecentAMFrequencyHigh = (byte) (infoValue / 256);
                    m_byteRecentAMFrequencyLow = (byte) (infoValue % 256);
                    return true;
                }
                case 4: {
                    // The media focus accepts 0 through 31.
                    if (infoValue < 0 || infoValue > 0x1F) {
                        m_bIsValidPacket = false;
                        return false;
                    }
                    m_bIsValidPacket = true;
                    m_byteCurrentMediaFocus = (byte) infoValue;
                    return true;
                }
                // An unknown type returns false and leaves m_bIsValidPacket as it was.
                default: {
                    return false;
                }
            }
        }
    }
}
