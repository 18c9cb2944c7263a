package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

/**
 * @Title: BookingChargeTimeNotify.java
 * @Description: 通知服务层预约充电时间包（设置）[TRANSCT = 0x6F]
 * 
 */
@ForTransact(PacketCode.PACKET_NOTIFY_BOOKING_CHARGE_TIME)
public class BookingChargeTimeNotify extends BookingChargeTimeBase {
}
