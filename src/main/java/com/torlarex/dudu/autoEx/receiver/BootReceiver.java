/*
 * Receives broadcasts and sets a static flag on the first one. Because the flag is static, it
 * lasts for the process rather than for one receiver instance.
 */
package com.torlarex.dudu.autoEx.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

    private static boolean bootHandled = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (bootHandled == false) {
            bootHandled = true;
        }
    }
}
