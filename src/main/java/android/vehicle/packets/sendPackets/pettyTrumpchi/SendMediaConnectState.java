/*
 * Holds five status bytes for a media-connection send packet: USB, CarPlay, CarLife and Bluetooth
 * connection states and a screen-lighten state. init zeroes them, and each setPettyTrumpchiInfo
 * call range-checks one value chosen by type before storing it as a byte. A rejected value clears
 * the inherited m_bIsValidPacket flag and an accepted value sets it, so the flag follows only the
 * latest call rather than the packet as a whole. The fields are static and therefore shared by
 * every instance.
 */
package android.vehicle.packets.sendPackets.pettyTrumpchi;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.PettyTrumpchiPacket;

@ForTransact(value = PacketCode.PACKET_SEND_MEDIA_CONNECT_STATE, isSendPacket = true)
public class SendMediaConnectState extends PettyTrumpchiPacket {

    /**
     * The four connection states use Orders 1 to 4 and the screen state uses Order 5; all hold -1
     * until init runs.
     */
    @ForEncodeField(Order = 1)
    public static byte m_byteUSBConnectState = -1;

    @ForEncodeField(Order = 2)
    public static byte m_byteCarPlayConnectState = -1;

    @ForEncodeField(Order = 3)
    public static byte m_byteCarLifeConnectState = -1;

    @ForEncodeField(Order = 4)
    public static byte m_byteBTConnectState = -1;

    @ForEncodeField(Order = 5)
    public static byte m_byteScreenLightenState = -1;


    @Override
    public void init() {
        synchronized (this) {
            // After init every state is 0, which each of the range checks below accepts.
            m_byteUSBConnectState = 0;
            m_byteCarPlayConnectState = 0;
            m_byteCarLifeConnectState = 0;
            m_byteBTConnectState = 0;
            m_byteScreenLightenState = 0;
        }
    }

    @Override
    public boolean setPettyTrumpchiInfo(int type, int infoValue) {
        synchronized (this) {
            switch (type) {
                case 0: {
                    // Type 0 (USB) accepts 0 through 3; for example, 4 is rejected and leaves the
                    // stored byte unchanged.
                    if (infoValue < 0 || infoValue > 0x03) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteUSBConnectState = (byte) infoValue;
                        return true;
                    }
                }
                case 1: {
                    // Type 1 (CarPlay) shares the 0..3 range with USB.
                    if (infoValue < 0 || infoValue > 0x03) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteCarPlayConnectState = (byte) infoValue;
                        return true;
                    }
                }
                case 2: {
                    // Type 2 (CarLife) also accepts only 0 through 3.
                    if (infoValue < 0 || infoValue > 0x03) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteCarLifeConnectState = (byte) infoValue;
                        return true;
                    }
                }
                case 3: {
                    // Type 3 (Bluetooth) accepts 0 through 3 like the other connection states.
                    if (infoValue < 0 || infoValue > 0x03) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteBTConnectState = (byte) infoValue;
                        return true;
                    }
                }
                case 4: {
                    // The screen-lighten state is narrower than the others and accepts only 0 or
                    // 1.
                    if (infoValue < 0 || infoValue > 0x01) {
                        m_bIsValidPacket = false;
                        return false;
                    } else {
                        m_bIsValidPacket = true;
                        m_byteScreenLightenState = (byte) infoValue;
                        return true;
                    }
                }
                // An unknown type returns false and leaves m_bIsValidPacket untouched.
                default: {
                    return false;
                }
            }
        }
    }
}
