package com.ralbevia.driver.util;

import android.content.Context;

/**
 * Value/text lookups over the string-arrays in res/values/arrays.xml. Each item is written
 * "value|text", e.g. "1|平板车"; the value is what the server sends and stores, the text is what
 * the screens show. A value or text that is not in the array gives "".
 */
public class WidgetUtils {

    private static final char SEPARATOR = '|';

    /**
     * 根据值取显示文字
     */
    public static String getTextFromValue(Context context, int arrayId, String value) {
        for (String item : context.getResources().getStringArray(arrayId)) {
            int separator = item.indexOf(SEPARATOR);
            if (separator >= 0 && item.substring(0, separator).equals(value)) {
                return item.substring(separator + 1);
            }
        }
        return "";
    }

    /**
     * 根据显示文字取值
     */
    public static String getValueFromText(Context context, int arrayId, String text) {
        for (String item : context.getResources().getStringArray(arrayId)) {
            int separator = item.indexOf(SEPARATOR);
            if (separator >= 0 && item.substring(separator + 1).equals(text)) {
                return item.substring(0, separator);
            }
        }
        return "";
    }
}
