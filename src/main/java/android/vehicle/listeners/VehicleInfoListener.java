package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.vehicleConfig.AutoLockStatusRes;
import android.vehicle.packets.notifyPackets.vehicleConfig.BigLightOffDelaySetRes;
import android.vehicle.packets.notifyPackets.vehicleInfo.BackAcc;
import android.vehicle.packets.notifyPackets.vehicleInfo.BodyFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;
import android.vehicle.packets.notifyPackets.vehicleInfo.ChassisSysFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;
import android.vehicle.packets.notifyPackets.vehicleInfo.DoorStatusNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.EcoDriving;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.LightStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.NotActiveAlarm;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerFault;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.RpaInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SRSInfoNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.VoltageInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOn;

/**
 * 车辆信息接收
 */

public abstract class VehicleInfoListener extends VehicleListenerBase {

    /**
     * 车身系统故障信息
     *
     * @param p
     */
    public abstract void onCarBodySysFault(BodyFault p);

    /**
     * 发动机故障信息
     *
     * @param p
     */
    public abstract void onEngineSysFault(PowerFault p);

    /**
     * 底盘系统故障信息
     *
     * @param p
     */
    public abstract void onChassisSysFault(ChassisSysFault p);

    /**
     * 发动机信息
     *
     * @param p
     */
    public abstract void onEngineSysInfo(PowerInfo p);

    /**
     * 油箱液位传感器信息
     *
     * @param p
     */
    public abstract void onFuelInfo(FuelInfo p);

    /**
     * 不激活报警处理
     *
     * @param p
     */
    public abstract void onNotActiveAlarm(NotActiveAlarm p);

    /**
     * 车速信息
     *
     * @param p
     */
    public abstract void onCarSpeedInfoNotify(SpeedInfo p);

    /**
     * 里程与驾驶里程信息
     *
     * @param p
     */
    public abstract void onMillageNotify(OdoInfo p);

    /**
     * 经济驾驶信息
     *
     * @param p
     */
    public abstract void onEcoDriving(EcoDriving p);

    /**
     * 后视镜状态与后照灯状态信息
     *
     * @param p
     */
    public abstract void onBackAndBackLightNotifyPacket(BackAcc p);

    /**
     * RPA报警及距离信息
     *
     * @param p
     */
    public abstract void onRadarDisAndAlarm(RpaInfo p);

    /**
     * 车门锁状态信息
     *
     * @param p
     */
    public abstract void onDoorStatusNotify(DoorStatusNotify p);

    /**
     * 被动安全系统信息
     *
     * @param p
     */
    public abstract void onSRSInfoNotifyPacket(SRSInfoNotify p);

    /**
     * 轮胎压力及温度信息
     *
     * @param p
     */
    public abstract void onTirePresAndTemInfo(TpmsStatus p);

    /**
     * 车灯状态变化通知
     *
     * @param p
     */
    public abstract void onLightStatusChange(LightStatus p);

    /**
     * 空调状态
     *
     * @param p
     */
    public abstract void onAirConStatus(HvacStatus p);

    /**
     * 前面板状态
     *
     * @param packet
     */
    public abstract void onFrontBoardStatus(FcpStatus packet);


    /**
     * 亮度
     *
     * @param packet
     */
    public abstract void onBrighteness(Brightness packet);


    /**
     * 对比度
     *
     * @param packet
     */
    public abstract void onContrast(Contrast packet);

    /**
     * 自锁信息状态
     *
     * @param packet
     */
    public abstract void onAutoLockStatusRes(AutoLockStatusRes packet);


    /**
     * 大灯延时关闭功能状态
     *
     * @param packet
     */
    public abstract void onBigLightCloseDelaySetRes(BigLightOffDelaySetRes packet);

    /**
     * 唤醒请求
     *
     * @param packet
     */
    public abstract void onMpuPwrOn(MpuPowerOn packet);

    /**
     * 休眠请求
     *
     * @param packet
     */
    public abstract void onMpuPwrOff(MpuPowerOff packet);

    /**
     * 车身电压
     *
     * @param packet
     */
    public abstract void onVoltageInfo(VoltageInfo packet);

}
