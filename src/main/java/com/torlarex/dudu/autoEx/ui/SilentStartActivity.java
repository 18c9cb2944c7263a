/*
 * Closes itself about 100 ms after each resume by posting finish to the shared TaskExecutor, so
 * the activity never stays on screen.
 */
package com.torlarex.dudu.autoEx.ui;

import android.app.Activity;

import com.torlarex.dudu.autoEx.common.TaskExecutor;

public class SilentStartActivity extends Activity {


    @Override
    protected void onResume() {
        super.onResume();
        TaskExecutor.getInstance().postDelayed(this::finish, 100L);
    }


}
