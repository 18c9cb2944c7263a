/*
 * Empty marker whose type alone signals a tick; TimerManager posts it every 600th tick.
 */
package com.torlarex.dudu.autoEx.manage.timer.task;

public class CarTypeTask {
}
