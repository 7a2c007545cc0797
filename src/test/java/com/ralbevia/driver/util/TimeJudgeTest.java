/*
 * Checks TimeJudge.checkTime with dates counted from today: day shifts the current date by offset
 * days and formats it as yyyy-MM-dd, the text the check is given.
 */
package com.ralbevia.driver.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A maintenance date may be today or later, never before today.
 */
public class TimeJudgeTest {

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, e.g. offset 1 on the last day of a month
        // gives the first of the next.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    @Test
    public void todayAndLaterPassYesterdayFails() {
        assertTrue(TimeJudge.checkTime(day(0)));
        assertTrue(TimeJudge.checkTime(day(1)));
        assertFalse(TimeJudge.checkTime(day(-1)));
    }

    @Test
    public void textThatIsNoDateFails() {
        assertFalse(TimeJudge.checkTime("明天"));
    }
}
