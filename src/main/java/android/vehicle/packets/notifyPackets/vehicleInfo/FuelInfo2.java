/*
 * Decodes a 7-byte fuel and wheel-pulse notification whose two-byte values are big-endian, with
 * the first byte high. Only the wheel-speed valid flag goes through getValidBoolean with a
 * previous-packet value. The pulse, the consumption values and the edge count are stored as read.
 * decode fills this object and returns it, and the getters read those fields.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(isCanMissPacket = true,isNeedStrongCache = true,policyValidate=ForTransact.USE_PRE, value = PacketCode.PACKET_NOTIFY_FUEL_INFO_2)
public class FuelInfo2 extends NotifyPacket {


    /** 燃油液位数据，数据源位数：2	  数据源范围：0x0000~0xFFFF	0x0000~0xFFFF */
    int m_nFuelPulse;
    /** 瞬时油耗，数据源位数：1	  数据源范围：0x00~0xFF	0x00~0xFF   单位：L/10km */
    int m_nFuelInsConsumed;


    /** 车身左后轮轮速轮胎边序数, 数据源位数：2  单位：脉冲数  刻度：1 */
    int m_nRLWheelSpdEdgesSum;

    /** 车身左后轮轮速边序数有效标志	,  数据源位数：1	  数据源范围：0x00,0x01  ,不有效：0x00  有效：0x01		 0=不有效,  1=有效 */
    boolean m_bRLWheelSpdVD ;

    /** 平均油耗	数据源位数：1	  数据源范围：0x00~0xFE		数据源范围：0x00~0xFE  数据转换范围： 0~254   单位：L/10km  刻度：1  */
    int m_nAvgFuelConsumed;



    /**
     * Integer.MIN_VALUE marks the three counters as never decoded, so their getters return that
     * value, or it divided by ten, until decode runs.
     */
    public FuelInfo2() {
        m_nFuelPulse = Integer.MIN_VALUE;
        m_nFuelInsConsumed = Integer.MIN_VALUE;
        m_nRLWheelSpdEdgesSum = Integer.MIN_VALUE;
        m_bRLWheelSpdVD = false;
        m_nAvgFuelConsumed = 0;

    }

    @Override
    public Packet decode(byte[] data,Packet prevPacket) {


        if (!checkInput(data, 7)) return null;

        FuelInfo2 prev = null;
        boolean hasPrev = false;
        if(prevPacket instanceof FuelInfo2) {
            prev = (FuelInfo2)prevPacket;
            hasPrev = true;
        }

        // data[0] is the high byte: 0x01 then 0x2C give 256 + 44 = 300.
        m_nFuelPulse = ByteUtils.ByteToInt(data[1])+  ByteUtils.ByteToInt(data[0])*0x100;

        m_nFuelInsConsumed = ByteUtils.ByteToInt(data[2]);

        m_nRLWheelSpdEdgesSum = (ByteUtils.ByteToInt(data[4])+  ByteUtils.ByteToInt(data[3])*0x100);


        /** 车身左后轮速边序数有效标志, 数据源范围：0x00,0x01 */
        this.m_bRLWheelSpdVD = getValidBoolean(data[5],hasPrev?prev.m_bRLWheelSpdVD:m_bRLWheelSpdVD);

        /** 平均油耗, 数据源范围：0x00~0xFE */
        this.m_nAvgFuelConsumed = ByteUtils.ByteToInt(data[6]);


        return this;
    }

    @Override
    public void init() {

    }


    /** 油量 */
    public int getFuelPulse(){return m_nFuelPulse;}

    /** 瞬时油耗 */
    public float getFuelInsConsumed() {
        // A raw byte of 25 is returned as 2.5.
        return m_nFuelInsConsumed/10.0f;
    }

    public float getRLWheelSpdEdegesSum() {
        // The int count is widened to float without scaling, so a MIN_VALUE sentinel comes back as
        // a large negative float.
        return m_nRLWheelSpdEdgesSum;
    }

    /** 车身左后轮轮速轮胎边序数有效标志 */
    public boolean isRLWheelSpdVd() {
        return m_bRLWheelSpdVD;
    }



    /** 平均油耗 */
    public float getAvgFuelConsumed() {
        // Scale 1: the raw byte is the value, so 0xFE = 254 is reported as 254.
        return m_nAvgFuelConsumed;
    }


}
