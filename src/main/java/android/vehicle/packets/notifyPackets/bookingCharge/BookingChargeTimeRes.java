package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

/**
 * @Title: BookingChargeTimeRes.java
 * @Description: 通知服务层预约充电时间包（查询返回）[TRANSCT = 0x71]
 * 
 */
@ForTransact(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME_RES)
public class BookingChargeTimeRes extends BookingChargeTimeBase {
}
