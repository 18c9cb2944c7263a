/*
 * Message with type code 202 holding four readiness flags, named for info, tire pressure, door and
 * fk, all false until set. The setters return this, so several flags can be set in one chained
 * call.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CCarState extends BaseWarp {
    private boolean infoReady = false;
    private boolean tirePressureReady = false;
    private boolean doorReady = false;
    private boolean fkReady = false;

    public S2CCarState() {
        super((short) 202);
    }


    public boolean isDoorReady() {
        return doorReady;
    }

    public boolean isFkReady() {
        return fkReady;
    }

    public boolean isInfoReady() {
        return infoReady;
    }

    public boolean isTirePressureReady() {
        return tirePressureReady;
    }

    public S2CCarState setDoorReady(boolean doorReady) {
        this.doorReady = doorReady;
        return this;
    }

    public S2CCarState setFkReady(boolean fkReady) {
        this.fkReady = fkReady;
        return this;
    }

    public S2CCarState setInfoReady(boolean infoReady) {
        this.infoReady = infoReady;
        return this;
    }

    public S2CCarState setTirePressureReady(boolean tirePressureReady) {
        this.tirePressureReady = tirePressureReady;
        return this;
    }
}
