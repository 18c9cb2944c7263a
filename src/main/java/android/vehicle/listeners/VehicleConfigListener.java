package android.vehicle.listeners;

import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigBodyStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigDAStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigLightStatus;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigReset;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigSeatStatus;

/**
 * 车辆配置监听
 */
public abstract class VehicleConfigListener extends VehicleListenerBase {

    /**
     * 车身配置信息
     *
     * @param packet
     */
    public abstract void onBodyStatusConfig(ConfigBodyStatus packet);

    /**
     * 底盘与安全系统配置信息
     *
     * @param packet
     */
    public abstract void onDaStatusConfig(ConfigDAStatus packet);

    /**
     * 空调系统配置信息
     *
     * @param packet
     */
    public abstract void onHvacStatusConfig(ConfigHvacStatus packet);

    /**
     * 灯光配置信息
     *
     * @param packet
     */
    public abstract void onLightStatusConfig(ConfigLightStatus packet);

    /**
     * 座椅配置信息
     *
     * @param packet
     */
    public abstract void onSeatStatusConfig(ConfigSeatStatus packet);

    /**
     * 初始化或者复位配置信息
     *
     * @param packet
     */
    public abstract void onResetConfig(ConfigReset packet);
}
