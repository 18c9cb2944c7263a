/*
 * Decodes two boolean bytes, the park light and the vehicle break flags. When getValidBoolean
 * rejects a byte, that flag falls back to the matching flag of the previous ParkingLamp.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PARKING_LAMP, isNeedStrongCache = true, isNeedDither = true)
public class ParkingLamp extends NotifyPacket
{
    private boolean m_bParkLightOn = false;
    boolean m_bVehicleBreak = false;

    public boolean isParkingLampOn() { return m_bParkLightOn; }

    public boolean isVehicleBreakOn(){ return m_bVehicleBreak; }

    @Override
    public void init() {

    }

    @Override
    public Packet decode(byte[] data , Packet lastPacket)
    {
        if(!checkInput(data, 2)){ return null; }
        // Without a ParkingLamp predecessor, each fallback is this object's own current flag. Both
        // flags start false on a fresh object.
        boolean isHasLast = (lastPacket instanceof ParkingLamp);
        ParkingLamp last = isHasLast ? (ParkingLamp)lastPacket : null;
        m_bParkLightOn = getValidBoolean(data[0],isHasLast ? last.m_bParkLightOn : m_bParkLightOn);
        m_bVehicleBreak = getValidBoolean(data[1],isHasLast ? last.m_bVehicleBreak : m_bVehicleBreak);
        return this;
    }
}
