package com.ralbevia.driver.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ralbevia.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The value/text pairs of res/values/arrays.xml, as the filters and lists look them up.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void looksUpTextByValueAndValueByText() {
        assertEquals("平板车", WidgetUtils.getTextFromValue(context, R.array.array_vehicle_type, "1"));
        assertEquals("2", WidgetUtils.getValueFromText(context, R.array.array_vehicle_length, "4.2米"));
    }

    @Test
    public void aMissGivesEmptyText() {
        // ModelAndLongActivity lets the user type a length that is not in the array.
        assertEquals("", WidgetUtils.getValueFromText(context, R.array.array_vehicle_length, "7.5米"));
        assertEquals("", WidgetUtils.getTextFromValue(context, R.array.array_vehicle_type, null));
    }
}
