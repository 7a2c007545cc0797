package com.ralbevia.driver.util;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * Text of a value read from the server, with null and the JSON text "null" (what
     * org.json's getString gives for a JSON null) both turned into "".
     */
    public static String removeNull(Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString();
        if ("null".equals(text)) {
            return "";
        }
        return text;
    }

    /**
     * True when the text is made of digits only, e.g. an area code; false for null or "".
     */
    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }
}
