/*
 * Splits a 33-byte notify payload into fixed slices. Multi-byte fields are copied into fresh
 * arrays and single-byte fields are kept as raw bytes, each exposed by a getter. Before the first
 * successful decode the array getters return null and the byte getters return 0x80.
 */
package android.vehicle.packets.notifyPackets.tboxinfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;

@ForTransact(value = PacketCode.PACKET_NOTIFY_DID_INFO)
public class DidInfo extends NotifyPacket
{
    private byte[] m_data0x100 = null;
    private byte[] m_data0x101 = null;
    private byte[] m_data0x102 = null;
    private byte[] m_data0x103 = null;
    private byte   m_data0x104 = (byte) 0x80;
    private byte   m_data0x105 = (byte) 0x80;
    private byte   m_data0x106 = (byte) 0x80;
    private byte[] m_data0x107 = null;
    private byte   m_data0x109 = (byte) 0x80;
    private byte   m_data0x112 = (byte) 0x80;
    private byte   m_data0x113 = (byte) 0x80;
    private byte[] m_data0x114 = null;

    /**
     * Returns the single byte taken from offset 27 of the last decoded payload.
     */
    public byte   getData0x019(){ return  m_data0x109;}
    public byte[] getData0x100() { return m_data0x100; }
    public byte[] getData0x101() { return m_data0x101; }
    public byte[] getData0x102() { return m_data0x102; }
    public byte[] getData0x103() { return m_data0x103; }
    public byte   getData0x104() { return m_data0x104; }
    public byte   getData0x105() { return m_data0x105; }
    public byte   getData0x106() { return m_data0x106; }
    public byte[] getData0x107() { return m_data0x107; }
    public byte   getData0x112() { return m_data0x112; }
    public byte   getData0x113() { return m_data0x113; }
    public byte[] getData0x114() { return m_data0x114; }

    @Override
    public void init() {

    }
    @Override
    public Packet decode(byte[] data)
    {
        // A payload that checkInput rejects against 33 bytes returns null and leaves every field
        // unchanged.
        if (!checkInput(data, 33)){ return null; }

        // The slices below cover bytes 0 through 32 without gaps: 8, 4, 7 and 3 bytes, single
        // bytes at 22..24, 2 bytes at 25..26, single bytes at 27..29 and 3 bytes at 30..32, 33 in
        // total. Each decode allocates new arrays, so arrays returned by earlier getter calls keep
        // their old contents.
        m_data0x100 = new byte[8];
        System.arraycopy(data , 0 , m_data0x100 , 0 , 8 );
        m_data0x101 = new byte[4];
        System.arraycopy(data , 8 , m_data0x101 , 0 , 4 );
        m_data0x102 = new byte[7];
        System.arraycopy(data , 12 , m_data0x102 , 0 , 7);
        m_data0x103 = new byte[3];
        System.arraycopy(data , 19 , m_data0x103 , 0 , 3);
        m_data0x104 = data[22];
        m_data0x105 = data[23];
        m_data0x106 = data[24];
        m_data0x107 = new byte[2];
        System.arraycopy(data , 25 , m_data0x107 , 0 , 2);
        m_data0x109 = data[27];
        m_data0x112 = data[28];
        m_data0x113 = data[29];
        m_data0x114 = new byte[3];
        System.arraycopy(data , 30 , m_data0x114 , 0 , 3);

        return this;
    }
}
