package android.vehicle.packets.notifyPackets.bookingCharge;

import android.vehicle.anonation.ForTransact;

/**
 * @Title: BookingChargeTimeRes.java
 * @Description: 通知服务层预约充电时间包（查询返回）[TRANSCT = 0x71]
 * 
 */
@ForTransact(113)
public class BookingChargeTimeRes extends BookingChargeTimeBase {
}
