/*
 * Empty marker; TimerManager posts it every 20th tick, and DuduBridgeService rechecks the default
 * launcher on it.
 */
package com.torlarex.dudu.autoEx.manage.timer.task;

public class LauncherCheckTask {
}
