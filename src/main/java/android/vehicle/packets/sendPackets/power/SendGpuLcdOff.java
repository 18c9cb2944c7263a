/*
 * Packet asking to switch the GPU LCD on or off. setGpuOn fills its one encoded byte, and
 * isGetRightRes decides whether an incoming packet confirms that request.
 */
package android.vehicle.packets.sendPackets.power;

import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.notifyPackets.vehiclePower.GpuChangeRes;

@ForTransact(value = PacketCode.PACKET_SEND_GPU_LCD_OFF, isSendPacket = true)
public class SendGpuLcdOff extends SendPacket {
	@ForEncodeField(Order = 0x01)
	byte	m_byteOn	= (byte) 0xFF;

	@Override
	public void init() {

	}

	@Override
	public boolean isGetRightRes(Packet packet) {
		if (!(packet instanceof GpuChangeRes)) {
			return false;
		}
		GpuChangeRes resPacket = (GpuChangeRes) packet;
		// Compares the reply's state with whether m_byteOn is 1; before setGpuOn the default 0xFF
		// is -1, so only a GpuChangeRes reporting off would match.
		return resPacket.isOn() == (1 == this.m_byteOn);
	}

	public boolean setGpuOn(boolean isOn) {
		m_bIsValidPacket = true;
		this.m_byteOn = (byte) (isOn ? 1 : 0);
		return true;
	}
}
