/*
 * Empty marker whose type alone signals a tick; TimerManager posts it on every tick.
 */
package com.torlarex.dudu.autoEx.manage.timer.task;

public class CarStateTask {
}
