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
     * @param packet
     */
    public abstract void onCarBodySysFault(BodyFault packet);

    /**
     * 发动机故障信息
     *
     * @param packet
     */
    public abstract void onEngineSysFault(PowerFault packet);

    /**
     * 底盘系统故障信息
     *
     * @param packet
     */
    public abstract void onChassisSysFault(ChassisSysFault packet);

    /**
     * 发动机信息
     *
     * @param packet
     */
    public abstract void onEngineSysInfo(PowerInfo packet);

    /**
     * 油箱液位传感器信息
     *
     * @param packet
     */
    public abstract void onFuelInfo(FuelInfo packet);

    /**
     * 不激活报警处理
     *
     * @param packet
     */
    public abstract void onNotActiveAlarm(NotActiveAlarm packet);

    /**
     * 车速信息
     *
     * @param packet
     */
    public abstract void onCarSpeedInfoNotify(SpeedInfo packet);

    /**
     * 里程与驾驶里程信息
     *
     * @param packet
     */
    public abstract void onMillageNotify(OdoInfo packet);

    /**
     * 经济驾驶信息
     *
     * @param packet
     */
    public abstract void onEcoDriving(EcoDriving packet);

    /**
     * 后视镜状态与后照灯状态信息
     *
     * @param packet
     */
    public abstract void onBackAndBackLightNotifyPacket(BackAcc packet);

    /**
     * RPA报警及距离信息
     *
     * @param packet
     */
    public abstract void onRadarDisAndAlarm(RpaInfo packet);

    /**
     * 车门锁状态信息
     *
     * @param packet
     */
    public abstract void onDoorStatusNotify(DoorStatusNotify packet);

    /**
     * 被动安全系统信息
     *
     * @param packet
     */
    public abstract void onSRSInfoNotifyPacket(SRSInfoNotify packet);

    /**
     * 轮胎压力及温度信息
     *
     * @param packet
     */
    public abstract void onTirePresAndTemInfo(TpmsStatus packet);

    /**
     * 车灯状态变化通知
     *
     * @param packet
     */
    public abstract void onLightStatusChange(LightStatus packet);

    /**
     * 空调状态
     *
     * @param packet
     */
    public abstract void onAirConStatus(HvacStatus packet);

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
