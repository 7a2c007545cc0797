package com.ralbevia.driver.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the car team and carrier job tests share: an account signed in through the screens with
 * its personal certification approved, answering a screen's pickers, and reading list rows.
 */
public final class FleetStory {
    private FleetStory() {
    }

    /** Signs the phone in with its role's personal certification approved; returns the main screen of a new launch. */
    public static MainActivity certified(String phone) throws IOException {
        Jobs.signIn(phone, "pw123456");
        Jobs.certify(phone, "pw123456");
        return (MainActivity) Jobs.launch();
    }

    /** Answers the screen the view opens for a result: with data, or else a picked photo; waits for its upload. */
    public static void pick(Activity activity, int viewId, int resultCode, Intent data) throws Exception {
        FreightStory.click(activity, viewId);
        ShadowActivity shadow = shadowOf(activity);
        boolean photo = data == null;
        if (photo) {
            data = new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(FreightStory.photo())));
        }
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, data);
        if (photo) {
            Jobs.waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Waits until the latest toast says this. */
    public static void toast(String message) {
        try {
            Jobs.waitFor(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (the toast says " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** What the rows of the screen's list (R.id.list) show, as its adapter makes them. */
    public static String listed(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        StringBuilder out = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.append(texts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    /**
     * Taps the row of the screen's list that shows the text, or a view (viewId, when not 0) in it:
     * the row on screen, else the row as the adapter makes it.
     */
    public static void tap(Activity activity, String shown, int viewId) {
        ListView list = (ListView) activity.findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            int child = i - list.getFirstVisiblePosition();
            View row = child >= 0 && child < list.getChildCount() ? list.getChildAt(child) : list.getAdapter().getView(i, null, list);
            if (texts(row).contains(shown)) {
                if (viewId == 0) {
                    list.performItemClick(row, i, list.getAdapter().getItemId(i));
                } else {
                    row.findViewById(viewId).performClick();
                }
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
