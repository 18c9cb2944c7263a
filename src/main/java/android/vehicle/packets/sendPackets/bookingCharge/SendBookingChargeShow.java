/*
 * Builds a send packet with one encoded byte saying whether booking charge is shown: 1 to show, 0
 * to hide.
 */
package android.vehicle.packets.sendPackets.bookingCharge;

import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;

@ForTransact(value = PacketCode.PACKET_SEND_SET_BOOKING_CHARGE_ON, isSendPacket = true)
public class SendBookingChargeShow extends SendPacket
{

	@Override
	public void init()
	{

	}
	
	/**
	 * Holds -1 until setShowBookingCharge runs; that setter also marks the packet valid.
	 */
	@ForEncodeField(Order = 1) byte m_byteShow = -1;
	
	public void setShowBookingCharge(boolean show)
	{
		this.m_byteShow = (byte) (show ? 1 : 0);
		m_bIsValidPacket = true;
	}
}
