/*
 * Binds the payment success screen's four views to the activity's fields by id. The back button
 * and the two return links get debounced click listeners that call the matching activity handlers,
 * and unbind sets the four fields back to null.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class PaySucessActivity$$ViewBinder<T extends PaySucessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        // relativeLayout is only stored and gets no click listener.
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.return_order, "field 'returnOrder' and method 'onClickOrder'");
        target.returnOrder = finder.castView(view, R.id.return_order, "field 'returnOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickOrder();
            }
        });
        // A tap on the details link calls onClickDetails, which forwards the order id from the
        // activity's own intent.
        view = finder.findRequiredView(source, R.id.return_details, "field 'returnDetails' and method 'onClickDetails'");
        target.returnDetails = finder.castView(view, R.id.return_details, "field 'returnDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickDetails();
            }
        });
    }

    /**
     * Nulls the same fields that bind assigned; the click listeners remain on the views.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.relativeLayout = null;
        target.returnOrder = null;
        target.returnDetails = null;
    }
}
