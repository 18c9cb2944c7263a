/*
 * Decodes the automatic-lock reply by reading one byte into an on/off flag that isOpen reports.
 * The constructor calls init, so the flag starts off.
 */
package android.vehicle.packets.notifyPackets.vehicleConfig;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

//自动锁车返回的包
@Deprecated
@ForTransact(PacketCode.PACKET_NOTIFY_CONFIG_TEMP_AUTOLOCKSTATUSRES)
public class AutoLockStatusRes extends NotifyPacket {
    //true为开 false为关
    private boolean m_bIsOpen=false;

    public AutoLockStatusRes(){
        init();
    }

    @Override
    public Packet decode(byte[] data) {
        // Only exactly 0x01 counts as on, and any other first byte reads as off.
        m_bIsOpen=(data[0]==0x01);
        return this;
    }

    @Override
    public void init() {
        m_bIsOpen=false;
    }

    public boolean isOpen() {
        return m_bIsOpen;
    }
}
