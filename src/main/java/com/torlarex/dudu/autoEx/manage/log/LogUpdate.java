/*
 * Event carrying the whole LogBuffer text after each new line is added.
 */
package com.torlarex.dudu.autoEx.manage.log;

public class LogUpdate {
    public LogUpdate(String text) {
        this.text = text;
    }

    String text;

    public String getText() {
        return text;
    }
}
