/*
 * Immutable record of three readiness flags for info, tire pressure and door data, set once in the
 * constructor and read only through getters.
 */
package com.torlarex.dudu.autoEx.manage.carbox.model;

public class FlagSet {
    private final boolean infoReady;
    private final boolean tirePressureReady;
    private final boolean doorReady;
    public FlagSet(boolean infoReady, boolean tirePressureReady, boolean doorReady, boolean fkReady) {
        this.infoReady = infoReady;
        this.tirePressureReady = tirePressureReady;
        this.doorReady = doorReady;
    }

    public boolean isDoorReady() {
        return doorReady;
    }

    public boolean isInfoReady() {
        return infoReady;
    }

    public boolean isTirePressureReady() {
        return tirePressureReady;
    }
}
