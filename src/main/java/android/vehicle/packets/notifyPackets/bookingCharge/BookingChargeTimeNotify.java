package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;

/**
 * @Title: BookingChargeTimeNotify.java
 * @Description: 通知服务层预约充电时间包（设置）[TRANSCT = 0x6F]
 * 
 */
@ForTransact(111)
public class BookingChargeTimeNotify extends BookingChargeTimeBase {
}
