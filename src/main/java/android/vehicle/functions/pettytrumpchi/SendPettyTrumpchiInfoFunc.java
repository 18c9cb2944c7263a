/*
 * Wraps the vehicle service's sendPettyTrumpchiInfo call with one send method per packet code,
 * each forwarding its two int arguments. Every method passes its PacketCode constant and both
 * values straight to the service and returns the service's answer. If the remote call throws
 * RemoteException, the method prints the stack trace and returns false. The context and service
 * live in static fields set by the constructor, so a constructor call must come before any send.
 */
package android.vehicle.functions.pettytrumpchi;

import android.content.Context;
import android.os.RemoteException;
import android.vehicle.IVehicleManager;
import android.vehicle.packetHelper.PacketCode;

public class SendPettyTrumpchiInfoFunc {

	/**
	 * Static, so every instance shares it, and the most recent constructor call replaces the value
	 * for all of them.
	 */
	private static Context mContext;	// 上下文
	private static IVehicleManager mService;	// MVD服务

	/**
	 * 构造函数
	 * @param context
	 * @param service
	 */
	public SendPettyTrumpchiInfoFunc(Context context, IVehicleManager service) {
		mContext = context;
		mService = service;
	}

	/**
	 * 电话信息(0x2bc4)
	 * @param phoneState
	 * @param calltime
	 * @return
	 */
	public boolean sendBTCallInfo(int phoneState, int calltime) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_BTCALL_INFO, phoneState, calltime);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Reached only when the remote call threw, so a false result can mean either a failed call
		// or a false reply from the service.
		return false;
	}

	/**
	 * 通用系统信息-网络状态(0x2bc1)
	 * @param connectType
	 * @param connectState
	 * @return
	 */
	public boolean sendMediaConnectState(int connectType, int connectState) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_MEDIA_CONNECT_STATE, connectType, connectState);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 通用系统信息-FM(0x2bc2)
	 * @return
	 */
	public boolean sendMediaInfo(int FMStatus, int FMFrequency) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_MEDIA_INFO, FMStatus, FMFrequency);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 导航信息(0x2bc7)
	 * @return
	 */
	public boolean sendNaviInfo(int type, int value) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_NAVI_INFO, type, value);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 行程状态(0x2bc8)
	 * @return
	 */
	public boolean sendPosInfo(int posState, int posIllegalType) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_POS_INFO, posState, posIllegalType);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 音响信息(0x2bc5)
	 * @return
	 */
	public boolean sendTunerInfo(int type, int content) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_TUNER_INFO, type, content);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * GPS信息(0x2bc6)
	 * @return
	 */
	public boolean sendGPSInfo(int geoWarn, int geoRemind) {
		try {
			return mService.sendPettyTrumpchiInfo(PacketCode.PACKET_SEND_GPS_INFO, geoWarn, geoRemind);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

}
