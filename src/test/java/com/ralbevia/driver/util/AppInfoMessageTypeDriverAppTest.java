/*
 * Checks where AppInfo.MessageType sends a tapped message in the driver app. tap parses the JSON
 * into MessageExtraParam with GsonUtils, lets MessageType start a screen from a bare host
 * activity, and returns the intent that host started. Code 2 passes msg_param on as JSON text,
 * while code 5 passes the waybill id as an extra of its own.
 */
package com.ralbevia.driver.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralbevia.driver.home.myWaybill.activity.Driver_MyWaybillDetailActivity;
import com.ralbevia.driver.message.extraParam.MessageExtraParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped message opens the screen its controller_code names (driver app).
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoMessageTypeDriverAppTest {

    private Intent tap(String extraParam) {
        // A plain Activity is enough as host, since only the intent it starts is read; setup takes
        // it through create, start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo.MessageType(host, GsonUtils.parseJSON(extraParam, MessageExtraParam.class));
        // Null when MessageType started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void waybillMessageOpensTheCarriersWaybill() {
        Intent next = tap("{\"controller_code\":\"2\",\"msg_param\":{\"waybill_id\":124}}");
        assertEquals(Driver_MyWaybillDetailActivity.class.getName(), next.getComponent().getClassName());
        // msg_param arrives as the JSON text of the message's object, the id still a number.
        assertEquals("{\"waybill_id\":124}", next.getStringExtra("msg_param"));
    }

    @Test
    public void carrierNoticeOpensTheWaybillByItsPlainExtra() {
        Intent next = tap("{\"controller_code\":\"5\",\"msg_param\":{\"waybill_id\":\"WB77\"}}");
        assertEquals(Driver_MyWaybillDetailActivity.class.getName(), next.getComponent().getClassName());
        // With code 5 the id travels as a waybill_id string extra, not inside msg_param.
        assertEquals("WB77", next.getStringExtra("waybill_id"));
    }
}
