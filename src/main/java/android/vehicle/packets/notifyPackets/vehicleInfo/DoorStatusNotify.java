/*
 * Decodes a two-byte door notification. The first byte holds eight open flags, one per bit, and
 * the second byte holds a show request. decode returns null for fewer than two bytes; otherwise it
 * overwrites all nine fields and returns this instance.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

// Door_Status:
@ForTransact(value = PacketCode.PACKET_NOTIFY_DOORSTATUSNOTIFY, policyValidate = ForTransact.USE_PRE)
public class DoorStatusNotify extends NotifyPacket {

    boolean m_bDriverDoorLockOpen = false;
    boolean m_bPassengerDoorLockOpen = false;
    boolean m_bBackUpBoxOpen = false;
    boolean m_bFrontCoverOpen = false;
    boolean m_bRightBackDoorOpen = false;
    boolean m_bLeftBackDoorOpen = false;
    boolean m_bPassengerDoorOpen = false;
    boolean m_bDriverDoorOpen = false;
    boolean m_bRequireShow = false;


    public boolean isBackUpBoxOpen() {

        return m_bBackUpBoxOpen;
    }

    public boolean isDriverDoorLockOpen() {

        return m_bDriverDoorLockOpen;
    }

    public boolean isDriverDoorOpen() {

        return m_bDriverDoorOpen;
    }

    public boolean isFrontCoverOpen() {

        return m_bFrontCoverOpen;
    }

    public boolean isLeftBackDoorOpen() {

        return m_bLeftBackDoorOpen;
    }

    public boolean isPassengerDoorLockOpen() {

        return m_bPassengerDoorLockOpen;
    }

    public boolean isPassengerDoorOpen() {

        return m_bPassengerDoorOpen;
    }

    public boolean isRequireShow() {

        return m_bRequireShow;
    }

    public boolean isRightBackDoorOpen() {

        return m_bRightBackDoorOpen;
    }

    @Override
    public Packet decode(byte[] values, Packet prev) {
        if (!checkInput(values, 2))
            return null;

        boolean hasPrev = false;
        DoorStatusNotify prevPacket = null;
        if (prev instanceof DoorStatusNotify) {
            prevPacket = (DoorStatusNotify)prev;
            hasPrev = true;
        }

        // Bits run from the top down: 0x80 driver door lock, 0x40 passenger door lock, 0x20
        // back-up box, 0x10 front cover. Then 0x08 right back door, 0x04 left back door, 0x02
        // passenger door, 0x01 driver door. For example, 0x81 sets only the driver door lock and
        // driver door flags.
        m_bDriverDoorLockOpen = ((values[0]&0x80)!=0);
        m_bPassengerDoorLockOpen = ((values[0]&0x40)!=0);
        m_bBackUpBoxOpen = ((values[0]&0x20)!=0);
        m_bFrontCoverOpen = ((values[0]&0x10) != 0);
        m_bRightBackDoorOpen = ((values[0]&0x08) != 0);
        m_bLeftBackDoorOpen = ((values[0]&0x04) != 0);
        m_bPassengerDoorOpen = ((values[0]&0x02) != 0);
        m_bDriverDoorOpen = ((values[0]&0x01) == 1);
        // Only an exact 1 counts; 2 or 0xFF read as false, unlike the bit tests above.
        m_bRequireShow = (values[1] == 1);


        return this;
    }

    @Override
    public void init() {

    }

}
