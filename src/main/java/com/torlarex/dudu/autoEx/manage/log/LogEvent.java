/*
 * Event carrying one line of text, which LogBuffer timestamps and prepends.
 */
package com.torlarex.dudu.autoEx.manage.log;

public class LogEvent {
    public LogEvent(String text) {
        this.text = text;
    }

    String text;

    public String getText() {
        return text;
    }
}
