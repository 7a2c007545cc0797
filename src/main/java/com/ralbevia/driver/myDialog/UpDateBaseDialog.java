/*
 * Builds a dialog that shows only a title and a caller's view. Builder records both, and create()
 * inflates dialog_update, hides the title when none was set, adds the view and returns a new
 * dialog. With no buttons, closing it is up to the caller or the back key.
 */
package com.ralbevia.driver.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralbevia.driver.R;

/**
 * The download dialog: a title above the caller's content view (UpDateDialog's progress bar),
 * with no buttons.
 */
public class UpDateBaseDialog extends Dialog {

    public UpDateBaseDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Each call returns a new dialog, and nothing is shown until the caller calls show().
         */
        public UpDateBaseDialog create() {
            UpDateBaseDialog dialog = new UpDateBaseDialog(context);
            // Must come before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);

            TextView titleView = (TextView) layout.findViewById(R.id.dialog_title);
            if (title != null) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // The view is added filling the width and as tall as it needs. A view that already has
            // a parent makes addView throw, so use a fresh view for each create().
            if (contentView != null) {
                FrameLayout content = (FrameLayout) layout.findViewById(R.id.dialog_content);
                content.addView(contentView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
