/*
 * Groups speed, rev, water temperature, oil consumption and voltage as boxed values, so each
 * getter can return null; the class exposes getters only.
 */
package com.torlarex.dudu.autoEx.manage.carbox.model;

public class ReadingSnapshot {
    private Integer speed, rev, waterTemp, oilConsumption;
    private Double voltage;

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
}
