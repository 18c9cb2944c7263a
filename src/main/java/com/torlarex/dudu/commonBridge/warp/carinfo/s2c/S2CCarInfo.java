/*
 * Message with type code 200, the code CarInfoWarpConvert maps to this class, carrying five
 * numeric readings. The fields are boxed Integer and Double, so they stay null until set and a
 * reader can tell a missing value from zero. The getters return null in that case, and unboxing
 * that null into a primitive would throw. The setters return this for chaining.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CCarInfo extends BaseWarp {
    private Integer rev;
    private Integer speed;
    private Integer oilConsumption;
    private Double voltage;
    private Integer waterTemp;

    public S2CCarInfo() {
        super((short) 200);
    }


    public Integer getOilConsumption() {
        return oilConsumption;
    }

    public Integer getRev() {
        return rev;
    }

    public Integer getSpeed() {
        return speed;
    }

    public Double getVoltage() {
        return voltage;
    }

    public Integer getWaterTemp() {
        return waterTemp;
    }

    public S2CCarInfo setOilConsumption(Integer oilConsumption) {
        this.oilConsumption = oilConsumption;
        return this;
    }

    public S2CCarInfo setRev(Integer rev) {
        this.rev = rev;
        return this;
    }

    public S2CCarInfo setSpeed(Integer speed) {
        this.speed = speed;
        return this;
    }

    public S2CCarInfo setVoltage(Double voltage) {
        this.voltage = voltage;
        return this;
    }

    public S2CCarInfo setWaterTemp(Integer waterTemp) {
        this.waterTemp = waterTemp;
        return this;
    }
}
