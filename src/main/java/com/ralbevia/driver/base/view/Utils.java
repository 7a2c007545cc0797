package com.ralbevia.driver.base.view;

public class Utils {

    /**
     * True for a plain non-negative decimal number: digits, optionally followed by a point and
     * more digits ("12", "0.5", "3000.00"). Signs, exponents, spaces, a leading or trailing point
     * and empty text are refused, so GradActivity can hand an accepted value to Float.parseFloat.
     */
    public static boolean NumJudgment(String str) {
        return str.matches("[0-9]+(\\.[0-9]+)?");
    }
}
