/*
 * Decodes a one-byte eco-driving notification, keeping the byte raw and converting it to a COLOR
 * constant only in getEcoDriveStatus.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.EnumUtils;

// ECO_Driving_Status
@ForTransact(value = PacketCode.PACKET_NOTIFY_ECODRIVING, isLoggable = false, isNeedDither = true)
public class EcoDriving extends NotifyPacket {

    public enum COLOR {
        GREEN,
        YELLO,
        RED,
        UNDEFIND;
    }

    byte m_byteEcoDrivingShow;

    public COLOR getEcoDriveStatus() {

        return EnumUtils.intToEnum(m_byteEcoDrivingShow, COLOR.values());
    }

    @Override
    public void init() {
        // -128 lies outside 0..3, the positions in COLOR.values(), and stays until a decode
        // replaces it.
        m_byteEcoDrivingShow = Byte.MIN_VALUE;

    }

    @Override
    public Packet decode(byte[] values) {
        if (!checkInput(values, 1))
            return null;
        m_byteEcoDrivingShow = values[0];

        return this;
    }
}
