/*
 * Defines a reset packet with no payload. decode and encode return null, init does nothing, and
 * the packet counts as valid from construction onward.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

/**
 * @Description 复位设置信息
 */
@ForTransact(value = PacketCode.PACKET_CONFIG_TRANS_RESET,isTransPacket = true)
public class ResetSettingTrans extends ConfigTransPacket {

    public ResetSettingTrans() {
        // Set in the constructor so every instance starts out flagged valid.
        m_bIsValidPacket = true;
    }

    @Override
    public boolean isValidSendPacket() {
        // Reports itself ready to send without checking any command fields.
        return true;
    }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data) {
        return null;
    }

    @Override
    public byte[] encode() {
        return null;
    }
}
