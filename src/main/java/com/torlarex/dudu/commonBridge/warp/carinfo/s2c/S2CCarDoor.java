/*
 * Message with type code 206 carrying six boolean flags, one for each door position named by its
 * fields. The setters return this so calls can be chained.
 */
package com.torlarex.dudu.commonBridge.warp.carinfo.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

public class S2CCarDoor extends BaseWarp {


    /**
     * Each flag starts false on a new instance, so a flag that is never set reads false.
     */
    private boolean doorFl = false;
    private boolean doorFr = false;
    private boolean doorRl = false;
    private boolean doorRr = false;
    private boolean doorBack = false;
    private boolean doorEngine = false;

    public S2CCarDoor() {
        super((short) 206);
    }

    public boolean isDoorBack() {
        return doorBack;
    }

    public boolean isDoorEngine() {
        return doorEngine;
    }

    public boolean isDoorFl() {
        return doorFl;
    }

    public boolean isDoorFr() {
        return doorFr;
    }

    public boolean isDoorRl() {
        return doorRl;
    }

    public boolean isDoorRr() {
        return doorRr;
    }

    /**
     * Returning this lets several flags be set in one expression, for example new
     * S2CCarDoor().setDoorFl(true).setDoorBack(true).
     */
    public S2CCarDoor setDoorBack(boolean doorBack) {
        this.doorBack = doorBack;
        return this;
    }

    public S2CCarDoor setDoorEngine(boolean doorEngine) {
        this.doorEngine = doorEngine;
        return this;
    }

    public S2CCarDoor setDoorFl(boolean doorFl) {
        this.doorFl = doorFl;
        return this;
    }

    public S2CCarDoor setDoorFr(boolean doorFr) {
        this.doorFr = doorFr;
        return this;
    }

    public S2CCarDoor setDoorRl(boolean doorRl) {
        this.doorRl = doorRl;
        return this;
    }

    public S2CCarDoor setDoorRr(boolean doorRr) {
        this.doorRr = doorRr;
        return this;
    }
}
