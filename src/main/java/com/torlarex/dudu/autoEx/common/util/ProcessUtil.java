/*
 * Answers two process-level questions through Android system services. It finds the calling
 * process's name by matching its pid in the running-process list. It also checks whether a given
 * package is the default home launcher.
 */
package com.torlarex.dudu.autoEx.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class ProcessUtil {

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the name of the first entry whose pid matches; if none matches, the method
        // returns null.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * 判断是否是默认home
     */
    public static boolean isDefaultHome(Context context, String testPackageName) {
        boolean ret = false;
        try{
            // Resolves the activity that would handle a plain home intent under
            // MATCH_DEFAULT_ONLY, that is, the launcher set as default.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(
                    intent, PackageManager.MATCH_DEFAULT_ONLY);
            if(null !=  testPackageName&&  testPackageName.equals(resolveInfo.activityInfo.packageName))
            {
                ret = true;
            }
        }
        catch (Exception ignored){ }
        return ret;
    }

}
