package com.torlarex.dudu.autoEx.manage.carbox.model;

/**
 * Immutable set of three flags; the fourth constructor argument is dropped.
 */
public class FlagSet {
    private final boolean active;
    private final boolean ready;
    private final boolean visible;
    public FlagSet(boolean active, boolean ready, boolean visible, boolean extra) {
        this.active = active;
        this.ready = ready;
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isReady() {
        return ready;
    }
}
