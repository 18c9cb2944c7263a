/*
 * Holds one on/off flag for automatic locking. decode fills it from the first received byte, init
 * clears it to false, and isOpen reads it.
 */
package android.vehicle.packets.configTransPackets;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.ConfigTransPacket;

@ForTransact(PacketCode.PACKET_CONFIG_TRANS_AUTOLOCKSTATUS)
@Deprecated
public class AutoLockSettingTrans extends ConfigTransPacket {
    private boolean m_bIsOpen = false;
    @Override
    public void init() {
        m_bIsOpen = false;
    }

    public boolean isOpen(){
        return m_bIsOpen;
    }

    @Override
    public Packet decode(byte[] data) {
        // Only a first byte of exactly 1 counts as open. An empty array throws
        // ArrayIndexOutOfBoundsException.
        m_bIsOpen = data[0]==1;
        return null;
    }

    @Override
    public byte[] encode() {
        return null;
    }
}
