/*
 * Snapshot of six open flags, fixed at construction and read back through getters; there are no
 * setters, so a changed door state needs a new instance.
 */
package com.torlarex.dudu.autoEx.manage.carbox.model;

/**
 * Immutable open flags of the hood, the four doors and the trunk.
 */
public class CarDoorEvent {
    private final boolean doorEngine;
    private final boolean doorFl;
    private final boolean doorFr;
    private final boolean doorRl;
    private final boolean doorRr;
    private final boolean doorBack;

    /**
     * Argument order is engine, front-left, front-right, rear-left, rear-right, trunk; the trunk
     * flag is what getDoorBack returns, so swapping arguments here silently swaps doors.
     */
    public CarDoorEvent(boolean engine, boolean fl, boolean fr, boolean rl, boolean rr, boolean trunk) {
        this.doorEngine = engine;
        this.doorFl = fl;
        this.doorFr = fr;
        this.doorRl = rl;
        this.doorRr = rr;
        this.doorBack = trunk;
    }

    public boolean getDoorEngine() {
        return doorEngine;
    }

    public boolean getDoorFl() {
        return doorFl;
    }

    public boolean getDoorFr() {
        return doorFr;
    }

    public boolean getDoorRl() {
        return doorRl;
    }

    public boolean getDoorRr() {
        return doorRr;
    }

    public boolean getDoorBack() {
        return doorBack;
    }
}
