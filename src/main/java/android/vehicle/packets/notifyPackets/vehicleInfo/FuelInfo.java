/*
 * Decodes a 7-byte fuel notification into scaled integer fields, and its getters turn tenths back
 * into floats. decode reads each byte position into a field. Most values go through getValidInt
 * with a range. The last argument comes from the previous FuelInfo packet when one is passed, and
 * otherwise from this object's own current value. decode fills this object in place and returns
 * it, so the getters reflect only the latest decode.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.utils.ByteUtils;

@ForTransact(policyValidate=ForTransact.USE_PRE,value=PacketCode.PACKET_NOTIFY_FUELINFO)
public class FuelInfo extends NotifyPacket{
	/** 燃油液位百分比 */
	int m_nFuelLevel = 0;
	/** 可行驶距离 */
	int m_nAvailableDriveDis = 0;
	/** 车速 */
	int m_nVehAverageSpd = 0;
	/** 当前平均油耗 */
	int m_nFuelAvgConsumed = 0;
	/** 油量少提示请求 */
	boolean m_bLowFuelAlarmShowReq= false;



	/** 油箱容量 */
	int m_nFuelCap;
	/** 电池电量低警告 */
	boolean  m_bBAttSOCUnderWarn= false;

	/** 可行驶使用里程 */
	int m_nVehRng = 0;

	public FuelInfo()
	{

	}
  
	@Override
  	public void init() {

	}

	@Override
	public Packet decode(byte[] data,Packet prevPacket) {
		// When checkInput refuses the buffer for a 7-byte layout, decode returns null and leaves
		// every field as it was.
		if (!checkInput(data, 7)) return null;

		FuelInfo prev = null;
		boolean hasPrev = false;
		if(prevPacket instanceof FuelInfo) {
			prev = (FuelInfo)prevPacket;
			hasPrev = true;
		}
		/** 燃油液位， 数据源位数：1  数据源范围：0～200    数据转换范围： 0~1000  单位：%  刻度：5/10=0.5 */
		this.m_nFuelLevel = getValidInt(ByteUtils.ByteToInt(data[0])* 5,0,1000,hasPrev? prev.m_nFuelLevel:this.m_nFuelLevel);

		/** 可行驶里程， 数据源位数：2  数据源范围：0～1022    数据转换范围： 0~1022  单位：km  刻度：1 */
		this.m_nAvailableDriveDis = (ByteUtils.ByteToInt(data[1])
		+ ByteUtils.ByteToInt(data[2]) * 0x100);
		// Unlike the other fields, the last argument here is 0, not this object's current value,
		// when no previous FuelInfo is given.
		this.m_nAvailableDriveDis = getValidInt(this.m_nAvailableDriveDis,0,1022,hasPrev? prev.m_nAvailableDriveDis:0);

		/** 车速，数据源位数：1  数据源范围：0～254    数据转换范围： 0~254  单位：km/h  刻度：1 */
		this.m_nVehAverageSpd = getValidInt(ByteUtils.ByteToInt(data[3]),0,254,hasPrev? prev.m_nVehAverageSpd:this.m_nVehAverageSpd);

		/** 平均油耗，数据源位数：1  数据源范围：0～254    数据转换范围： 0~2540  单位：L/100km  刻度：10*/
		this.m_nFuelAvgConsumed = getValidInt(ByteUtils.ByteToInt(data[4])*10,0,2540,hasPrev?prev.m_nFuelAvgConsumed:this.m_nFuelAvgConsumed);

		/** 低油量提示请求，数据源范围：0x00,0x01  0x00: No display    0x01：Display  */
		this.m_bLowFuelAlarmShowReq = getValidBoolean(data[5],hasPrev? prev.m_bLowFuelAlarmShowReq:this.m_bLowFuelAlarmShowReq);

		this.m_nFuelCap = ByteUtils.ByteToInt(data[6]);
		this.m_bBAttSOCUnderWarn = m_bLowFuelAlarmShowReq;

		m_nVehRng = ByteUtils.ByteToInt(data[0])+ ByteUtils.ByteToInt(data[6])*0x100;

		return this;
	}

	public int getAvailableDriveDis()
	{
		return m_nAvailableDriveDis;
	}
  
	public int getVehAverageSpd()
	{
		return m_nVehAverageSpd;
	}
	/** 油量 */
	public float getFuelLevel() {
		// Divides the tenths stored by decode back to percent, so 1000 gives 100.0.
		return m_nFuelLevel/10.0f;
	}
	/** 平均油耗 */
	public float getFuelAvgConsumed() {
		// A raw byte of 25 was stored as 250 and is returned as 25.0.
		return m_nFuelAvgConsumed/10.0f;
	}
	/** 低油量提示请求 */
	public boolean isLowFuelAlarmShowReq() {
		return m_bLowFuelAlarmShowReq;
	}
  
  	public boolean isBattUnderWarn()
    {
       return m_bBAttSOCUnderWarn;
    }
	/** 获取当前车型的油箱容量 */
	public int getFuelCap() {return m_nFuelCap;}

	public int getEvVecRange() {
		return m_nVehRng;
	}
}
