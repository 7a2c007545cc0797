/*
 * Shows the footer's content in one of three states: a hint text, or a progress bar while loading.
 * XListView calls setState when a pull passes its threshold or a load starts, setBottomMargin
 * during a pull and its slide back, and hide or show when load-more is switched.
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
 * XListView's load-more footer (layout xlistview_footer). Pulling it up raises its bottom margin.
 */
class XListViewFooter extends LinearLayout {

    static final int STATE_NORMAL = 0;
    static final int STATE_READY = 1;
    static final int STATE_LOADING = 2;

    private final View content;
    private final TextView hintTextView;
    private final ProgressBar progressBar;

    XListViewFooter(Context context) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
        addView(content);
        hintTextView = (TextView) content.findViewById(R.id.xlistview_footer_hint_textview);
        progressBar = (ProgressBar) content.findViewById(R.id.xlistview_footer_progressbar);
    }

    void setState(int state) {
        if (state == STATE_LOADING) {
            // INVISIBLE keeps the hint's space, so the footer keeps its height while the progress
            // bar shows.
            hintTextView.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hintTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            // Any state other than READY, NORMAL included, shows the normal hint.
            hintTextView.setText(state == STATE_READY ? "松开载入更多" : "查看更多");
        }
    }

    void setBottomMargin(int height) {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        // A negative height is clamped to 0, so pushing the footer back past rest leaves it at
        // rest.
        lp.bottomMargin = Math.max(height, 0);
        content.setLayoutParams(lp);
    }

    int getBottomMargin() {
        return ((LayoutParams) content.getLayoutParams()).bottomMargin;
    }

    /**
     * Collapses the footer to no height while load-more is off.
     */
    void hide() {
        content.setVisibility(View.GONE);
    }

    void show() {
        content.setVisibility(View.VISIBLE);
    }
}
