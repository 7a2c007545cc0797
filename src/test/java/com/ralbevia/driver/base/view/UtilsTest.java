package com.ralbevia.driver.base.view;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The grab form's amount and freight check (GradActivity): plain decimals pass, and text that
 * Float.parseFloat would still take but that is no plain amount is refused.
 */
public class UtilsTest {

    @Test
    public void acceptsPlainDecimalsOnly() {
        assertTrue(Utils.NumJudgment("30"));
        assertTrue(Utils.NumJudgment("12.5"));
        assertFalse(Utils.NumJudgment("-5"));
        assertFalse(Utils.NumJudgment("1e3"));
        assertFalse(Utils.NumJudgment("5."));
        assertFalse(Utils.NumJudgment(".5"));
        assertFalse(Utils.NumJudgment("12a"));
    }
}
