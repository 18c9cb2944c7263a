package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
import android.vehicle.packets.notifyPackets.vehiclePower.ScreenChangeReq;

/**
 * 電源信息变化接收
 */

public abstract class VehiclePowerInfoListener extends VehicleListenerBase {

    /**
     * 请求MPU进入延时关机模式
     *
     * @param packet
     */
    public abstract void onPowerOffReq(MpuPowerOff packet);

    /**
     * mpu延时关机直接回复
     *
     * @param packet
     */
    public abstract void onResPwrOffDelay(MpuPowerOffDelay packet);

    //显示屏状态回复
    public abstract void onResLcdStatus(LcdStatusRsp packet);

    //屏幕切换请求
    public abstract void onReqLcdChange(ScreenChangeReq packet);

    //屏保请求
    public abstract void onReqScreenProtectChange(MpuScreenProtectReq packet);

    //电源键按下
    public abstract void onPowerKeyDown(FcpStatus packet);
}
