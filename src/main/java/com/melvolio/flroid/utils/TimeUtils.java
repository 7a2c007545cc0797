package com.melvolio.flroid.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间相关的工具类
 */
public class TimeUtils {

    /**
     * The current local time as "yyyy-MM-dd HH:mm", e.g. "2016-05-04 13:07"; the lists show it
     * as their last update time.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }
}
