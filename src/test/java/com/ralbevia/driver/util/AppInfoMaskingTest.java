package com.ralbevia.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The masking that owner and carrier screens show for other people's data, and the phone check of
 * the driver and company forms.
 */
public class AppInfoMaskingTest {

    @Test
    public void masksIdNumberPhoneNameAndPlate() {
        assertEquals("3301**********1234", AppInfo.strToStar("330106199001011234"));
        assertEquals("138****5678", AppInfo.phoneToStar("13812345678"));
        assertEquals("张**", AppInfo.driverNameStrToStar("张三丰"));
        assertEquals("浙A***45", AppInfo.CarNameStrToStar("浙A12345"));
    }

    @Test
    public void maskingAlwaysHidesSomethingAndToleratesNull() {
        // PersonAuthFragment compares the field with strToStar of the stored number: an empty
        // certificate must give "", and a short value must not come back unmasked.
        assertEquals("", AppInfo.strToStar(null));
        assertEquals("张*", AppInfo.driverNameStrToStar("张三"));
        assertEquals("浙A*", AppInfo.CarNameStrToStar("浙A1"));
    }

    @Test
    public void phoneNumberAcceptsMobileAndFixedLinesOnly() {
        assertTrue(AppInfo.isPhoneNum("13812345678"));
        assertTrue(AppInfo.isPhoneNum("0571-88886666"));
        assertFalse(AppInfo.isPhoneNum("12812345678"));
        assertFalse(AppInfo.isPhoneNum("1381234567"));
        assertFalse(AppInfo.isPhoneNum("138abc45678"));
    }
}
