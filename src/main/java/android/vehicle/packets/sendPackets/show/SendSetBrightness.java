/*
 * Sends a brightness value as one encoded byte and checks replies against it. setBrightness
 * accepts 0 to 255, stores the value as a signed byte and sets the valid flag from the range
 * check. isGetRightRes then accepts only a Brightness packet whose value equals the stored byte
 * read back as unsigned.
 */
package android.vehicle.packets.sendPackets.show;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;

@SuppressWarnings("ALL")
@ForTransact(value = PacketCode.PACKET_SEND_SET_BRIGHTNESS, isSendPacket = true, sendDitherTime = 100, isSendCanMissPacket = true)
public class SendSetBrightness extends SendPacket {
    @Override
    public void init() {

    }

    @ForEncodeField(Order = 1)
    private byte m_byteBrightness = Byte.MIN_VALUE; // 设置值为0-255

    @Override
    public boolean isGetRightRes(Packet packet) {
        if (packet instanceof Brightness) {
            Brightness brightness = (Brightness) packet;
            // Masking undoes the signed cast: 200 is stored as -56, and -56 & 0xff gives 200
            // again.
            if (brightness.getBrightness() == (m_byteBrightness & 0x000000ff)) return true;
        } else ;
        return false;
    }

    public boolean setBrightness(int nNum) {
        // Out-of-range input such as 300 clears the valid flag but leaves the previously stored
        // byte in place.
        if (nNum > 255 || nNum < 0) { //背光调节倍为用int入参但范围为0-255
             m_bIsValidPacket = false;
        } else { ;
            m_byteBrightness = (byte) (nNum);
            m_bIsValidPacket = true;
        }
        return m_bIsValidPacket;
    }

}
