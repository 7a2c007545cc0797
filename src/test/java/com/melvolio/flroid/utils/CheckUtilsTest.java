/*
 * Checks CheckUtils rules. isMobileNO takes 11 digits with a second digit of 3–9. checkIDCard
 * gives "" for a valid 18-character ID, a lowercase check letter included, and a non-empty message
 * for a wrong check digit, an impossible birth date or a wrong length.
 */
package com.melvolio.flroid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CheckUtilsTest {

    @Test
    public void mobileNumbersAndIdNumbersAreCheckedByTheirRules() throws Exception {
        assertTrue(CheckUtils.isMobileNO("13812345678"));
        assertFalse("second digit must be 3-9", CheckUtils.isMobileNO("12812345678"));
        assertFalse("needs 11 digits", CheckUtils.isMobileNO("1381234567"));

        assertEquals("", CheckUtils.checkIDCard("11010519491231002X"));
        assertEquals("lowercase check letter", "", CheckUtils.checkIDCard("11010519491231002x"));
        assertNotEquals("wrong check digit", "", CheckUtils.checkIDCard("110105194912310021"));
        // 1990 is no leap year; the check digit is right for these 17 digits.
        assertNotEquals("bad birth date", "", CheckUtils.checkIDCard("11010519900229123X"));
        assertNotEquals("17 digits", "", CheckUtils.checkIDCard("11010519491231002"));
    }
}
