/*
 * Message carrying pressure and temperature for four tires, filled by chained setters and sent
 * with its fixed type code through the bridge.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

/**
 * Tire pressure and temperature per tire, type code 201. A tire without a reading stays null.
 */
public class S2CCarTirePressure extends BaseWarp {
    /**
     * Boxed types keep an unset tire distinguishable from a zero reading; pressures are Float,
     * temperatures Integer.
     */
    private Float lfTirePressure;
    private Integer lfTemp;
    private Float rfTirePressure;
    private Integer rfTemp;
    private Float lbTirePressure;
    private Integer lbTemp;
    private Float rbTirePressure;
    private Integer rbTemp;

    /**
     * A new instance has all eight readings null; the code passed here is what DuduBridgeServer
     * sends beside the JSON.
     */
    public S2CCarTirePressure() {
        super((short) 201);
    }

    /**
     * Each setter returns this for chaining, e.g. new
     * S2CCarTirePressure().setLFTirePressure(2.4f).setLFTemp(25) fills the left-front pair and
     * leaves the other six null.
     */
    public S2CCarTirePressure setLFTirePressure(Float lfTirePressure) {
        this.lfTirePressure = lfTirePressure;
        return this;
    }

    public S2CCarTirePressure setLFTemp(Integer lfTemp) {
        this.lfTemp = lfTemp;
        return this;
    }

    public S2CCarTirePressure setRFTirePressure(Float rfTirePressure) {
        this.rfTirePressure = rfTirePressure;
        return this;
    }

    public S2CCarTirePressure setRFTemp(Integer rfTemp) {
        this.rfTemp = rfTemp;
        return this;
    }

    public S2CCarTirePressure setLBTirePressure(Float lbTirePressure) {
        this.lbTirePressure = lbTirePressure;
        return this;
    }

    public S2CCarTirePressure setLBTemp(Integer lbTemp) {
        this.lbTemp = lbTemp;
        return this;
    }

    public S2CCarTirePressure setRBTirePressure(Float rbTirePressure) {
        this.rbTirePressure = rbTirePressure;
        return this;
    }

    public S2CCarTirePressure setRBTemp(Integer rbTemp) {
        this.rbTemp = rbTemp;
        return this;
    }
}
