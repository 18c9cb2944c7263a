package android.vehicle.packets.notifyPackets.phone;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.phone.PhoneType;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;
import android.vehicle.utils.EnumUtils;

@ForTransact(value = PacketCode.PACKET_NOTIFY_PHONE_SHOW_SOUND_REQUEST, isCanMissPacket = false)
public class PhoneShowSoundReq extends NotifyPacket {

    @Override
    public void init() {

    }

    private int m_nPhoneType = Integer.MIN_VALUE;
    private int m_nNumLength = Integer.MIN_VALUE;
    private String m_strNumber = null;


    @Override
    public Packet decode(byte[] data) {
        if (!checkInput(data, 3))
            return null;
        m_nPhoneType = ByteUtils.ByteToInt(data[0]);
        if (!isValidInt(m_nPhoneType, 0, 2)) {
            return null;
        }
        m_nNumLength = ByteUtils.ByteToInt(data[1]);
        // Length may not exceed the buffer size.
        if (m_nNumLength > data.length) {
            return null;
        }
        // 号码从下标2开始，以0结束
        int len = 0;
        // Scans from index 2 for the 0 terminator; with no terminator in the buffer, len stays 0
        // and the number is empty.
        for (int index = 2; index < data.length; index++) {
            if (data[index + 0] == 0x0) {
                len = index - 2;
                break;
            }
        }
        // Decodes with the platform default charset; e.g. bytes 1,3,'1','2','3',0 give "123".
        m_strNumber = new String(data, 2, len);
        return this;
    }

    /**
     * 电话类型
     */
    public PhoneType.TYPE getPhoneType() {
        return EnumUtils.intToEnum(m_nPhoneType, PhoneType.TYPE.values());
    }

    public int getNumLength() {
        return m_nNumLength;
    }

    public String getNumber() {
        return m_strNumber;
    }
}
