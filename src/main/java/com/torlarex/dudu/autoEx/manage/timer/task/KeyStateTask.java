/*
 * Empty marker whose type alone signals a tick; TimerManager posts it every sixth tick.
 */
package com.torlarex.dudu.autoEx.manage.timer.task;

public class KeyStateTask {
}
