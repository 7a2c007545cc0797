/*
 * Checks where AppInfo.MessageType sends a tapped message in the owner app. Each tap builds a new
 * host activity, parses the JSON into MessageExtraParam, lets MessageType start a screen and
 * returns the started intent, or null when none was started. The msg_param extra is then parsed
 * back with GsonUtils into the ExtraParam class that screen reads, so the JSON names must map onto
 * that class's fields.
 */
package com.ralbevia.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralbevia.driver.home.myWaybill.activity.PoundActivity;
import com.ralbevia.driver.home.owner.myCargo.QueryOrdersActivity;
import com.ralbevia.driver.message.extraParam.MessageExtraParam;
import com.ralbevia.driver.message.extraParam.OneExtraParam;
import com.ralbevia.driver.message.extraParam.TwoExtraParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped message opens the screen its controller_code names (owner app), and that screen can
 * read msg_param from the extras as its ExtraParam.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoMessageTypeTest {

    private Intent tap(String extraParam) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageExtraParam message = GsonUtils.parseJSON(extraParam, MessageExtraParam.class);
        AppInfo.MessageType(host, message);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void cargoMessageOpensItsGrabOffers() {
        // cargo_id must map to OneExtraParam.cargoId after the trip through the msg_param string
        // extra.
        Intent next = tap("{\"controller_code\":\"1\",\"msg_param\":{\"count\":\"1\",\"cargo_id\":\"CA04d6\",\"offsetid\":\"0\"}}");
        assertEquals(QueryOrdersActivity.class.getName(), next.getComponent().getClassName());
        OneExtraParam param = GsonUtils.parseJSON(next.getStringExtra("msg_param"), OneExtraParam.class);
        assertEquals("CA04d6", param.cargoId);
    }

    @Test
    public void waybillMessageOpensThePoundSlipsInTheOwnerApp() {
        // Code 2 opens PoundActivity here, where the driver app opens its waybill screen;
        // waybill_id 124 parses back as TwoExtraParam.waybillId.
        Intent next = tap("{\"controller_code\":\"2\",\"msg_param\":{\"waybill_id\":124}}");
        assertEquals(PoundActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(124, GsonUtils.parseJSON(next.getStringExtra("msg_param"), TwoExtraParam.class).waybillId);
    }

    @Test
    public void anUnknownCodeOpensNothing() {
        // Code 99 matches no route, so nothing is started and tap returns null.
        assertNull(tap("{\"controller_code\":\"99\",\"msg_param\":{\"cargo_id\":\"CA1\"}}"));
    }
}
