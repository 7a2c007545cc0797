/*
 * Wires PlanDetailsActivity's btnBack, relativeLayout and list fields from the layout by id and
 * routes btnBack clicks through a debounced listener to onClickClose. Each lookup is required, so
 * a layout missing any of the three ids fails inside bind. unbind nulls all three fields.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class PlanDetailsActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.PlanDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // view still refers to btnBack here, so the listener must be set before view is reassigned
        // to the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.relativeLayout = null;
        target.list = null;
    }
}
