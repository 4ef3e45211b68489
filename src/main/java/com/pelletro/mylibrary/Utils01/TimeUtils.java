/*
 * Formats a Date as year-month-day hour:minute:second in the default time zone, building a new
 * formatter on each call.
 */
package com.pelletro.mylibrary.Utils01;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    //时间转成 yyyy-MM-dd HH:mm:ss
    public static String getCurrentTimeByDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
