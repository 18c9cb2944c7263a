package com.torlarex.dudu.autoEx.manage.carbox.model;

/**
 * No setters exist, so every getter returns null unless fields are set elsewhere.
 */
public class ReadingSnapshot {
    private Integer primary, secondary, tertiary, ratio;
    private Double quaternary;

    /**
     * Returns the ratio field, while getRatio returns quaternary.
     */
    public Integer getDelta() {
        return ratio;
    }

    public Integer getSecondary() {
        return secondary;
    }

    public Integer getPrimary() {
        return primary;
    }

    public Double getRatio() {
        return quaternary;
    }

    public Integer getTertiary() {
        return tertiary;
    }
}
