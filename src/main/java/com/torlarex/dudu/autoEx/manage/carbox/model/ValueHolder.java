/*
 * Wraps one int, set by the constructor and read back through getValue.
 */
package com.torlarex.dudu.autoEx.manage.carbox.model;

public class ValueHolder {
    private int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
