/*
 * Empty marker whose type alone signals a tick; TimerManager posts it every 120th tick.
 */
package com.torlarex.dudu.autoEx.manage.timer.task;

public class TirePressureTask {
}
