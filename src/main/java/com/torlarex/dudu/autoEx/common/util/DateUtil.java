/*
 * Formats the current time as hours, minutes, seconds and milliseconds, for example 14:05:09 037.
 */
package com.torlarex.dudu.autoEx.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String formatCurrentTime(){
        Date currentTime = new Date();
        // A new formatter on each call means no SimpleDateFormat state is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss SSS", Locale.CHINA);
        return formatter.format(currentTime);
    }

}
