package com.ralbevia.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间判断
 */
public class TimeJudge {

    /**
     * True when the "yyyy-MM-dd" date is today or later; false for an earlier day or text that is
     * not such a date.
     */
    public static boolean checkTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date chosen = format.parse(time);
            Date today = format.parse(format.format(new Date()));
            return !chosen.before(today);
        } catch (ParseException e) {
            return false;
        }
    }
}
