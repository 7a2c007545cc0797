/*
 * Checks that tapping an XListView's footer calls onLoadMore only after setPullLoadEnable(true),
 * and only once per load until stopLoadMore ends it. The footer is reached through the adapter the
 * list returns, which puts a header before the rows.
 */
package com.melvolio.flroid.widget.xlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A library test: the plain Application, not the app's own.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XListViewTest {

    @Test
    public void tappingTheFooterLoadsMoreOnlyWhenEnabledAndNotAlreadyLoading() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XListView list = new XListView(activity);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                Arrays.asList("a", "b")));
        // A one-slot array lets the anonymous listener count calls, since a captured local int
        // could not be changed.
        final int[] loads = {0};
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });

        ListAdapter adapter = list.getAdapter();
        // The header takes position 0, so the first row is at position 1.
        assertNull(adapter.getItem(0));
        assertEquals("a", adapter.getItem(1));
        // The footer is the adapter's last position: position 3 here, after the header and rows a
        // and b.
        View footer = adapter.getView(adapter.getCount() - 1, null, list);

        footer.performClick();
        assertEquals("load-more is off until enabled", 0, loads[0]);

        list.setPullLoadEnable(true);
        footer.performClick();
        assertEquals(1, loads[0]);
        footer.performClick();
        assertEquals("no second call while loading", 1, loads[0]);

        // Ending the load lets the next click start another, taking the count to 2.
        list.stopLoadMore();
        footer.performClick();
        assertEquals(2, loads[0]);
    }
}
