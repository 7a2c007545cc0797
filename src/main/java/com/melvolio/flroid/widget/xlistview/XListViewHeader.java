/*
 * Shows the pull-to-refresh hint, a progress bar and the last update time, and remembers which of
 * three states is showing. XListView changes the header's height through setVisibleHeight during a
 * drag and the scroll back. It compares that height with getContentHeight to choose READY or
 * NORMAL, and sets REFRESHING when a refresh starts.
 */
package com.melvolio.flroid.widget.xlistview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralbevia.driver.R;

/**
 * XListView's pull-to-refresh header (layout xlistview_header). Its visible height is the height
 * of the container, 0 while hidden.
 */
class XListViewHeader extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_REFRESHING = 2;

    private final LinearLayout container;
    private final View content;
    private final TextView hintTextView;
    private final TextView timeTextView;
    private final ProgressBar progressBar;
    private int state = STATE_NORMAL;

    XListViewHeader(Context context) {
        super(context);
        container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        addView(container);
        content = container.findViewById(R.id.xlistview_header_content);
        hintTextView = (TextView) container.findViewById(R.id.xlistview_header_hint_textview);
        timeTextView = (TextView) container.findViewById(R.id.xlistview_header_time);
        progressBar = (ProgressBar) container.findViewById(R.id.xlistview_header_progressbar);
    }

    void setState(int state) {
        // XListView sets the state on every drag step; a repeat of the current state returns here
        // and leaves the texts as they are.
        if (state == this.state) {
            return;
        }
        progressBar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
        switch (state) {
            case STATE_READY:
                hintTextView.setText("松开刷新数据");
                break;
            case STATE_REFRESHING:
                hintTextView.setText("正在加载...");
                break;
            default:
                hintTextView.setText("下拉刷新");
                break;
        }
        this.state = state;
    }

    void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        // A negative height is clamped to 0, so dragging up past hidden keeps the header at 0.
        lp.height = Math.max(height, 0);
        container.setLayoutParams(lp);
    }

    int getVisibleHeight() {
        // Reads the height last set in the layout params, not a measured height.
        return container.getLayoutParams().height;
    }

    /**
     * The content's own height: how far the header must be pulled to refresh.
     */
    int getContentHeight() {
        // Also read from the layout params, not measured.
        return content.getLayoutParams().height;
    }

    /**
     * Hides the content when pull-to-refresh is off; the header then shows nothing when pulled.
     */
    void setContentVisible(boolean visible) {
        content.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    void setTime(String time) {
        timeTextView.setText(time);
    }
}
