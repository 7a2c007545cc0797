package com.ralbevia.driver.util;

/**
 * 字符串长度
 */
public class StringUtils {

    /**
     * Number of characters typed, 0 for null. Used for the minimum password length.
     */
    public static int length(String value) {
        if (value == null) {
            return 0;
        }
        return value.length();
    }
}
