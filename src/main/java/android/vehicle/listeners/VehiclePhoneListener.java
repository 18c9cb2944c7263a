package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.phone.PhoneExceptionNotify;
import android.vehicle.packets.notifyPackets.phone.PhoneShowSoundReq;
import android.vehicle.packets.notifyPackets.phone.PhoneStatusNotify;
import android.vehicle.packets.notifyPackets.vehiclePower.ReqMcuPowerMode;

/**
 * 电话接收
 */

public abstract class VehiclePhoneListener extends VehicleListenerBase {

    /**
     * 电话异常通知
     *
     * @param packet
     */
    public abstract void onPhoneExceptionNotify(PhoneExceptionNotify packet);

    /**
     * 电话状态通知
     *
     * @param packet
     */
    public abstract void onPhoneStatusNotify(PhoneStatusNotify packet);

    /**
     * 电话声音显示请求
     *
     * @param packet
     */
    public abstract void onPhoneShowSoundReq(PhoneShowSoundReq packet);

    /**
     * MCU电源模式请求
     *
     * @param packet
     */
    public abstract void onMcuRestart(ReqMcuPowerMode packet);
}
