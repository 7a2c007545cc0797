/*
 * Connects the pound screen's layout to its activity. bind looks up each required view by resource
 * id in the given source, casts it and stores it in the matching field of the target. For the
 * back, add-item, commit and call views it also installs a debouncing click listener that forwards
 * to the target's handler method. unbind clears the same eight fields afterwards.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class DriverPoundActivity$$ViewBinder<T extends DriverPoundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, so each castView call must stay directly
        // after the lookup whose result it casts.
        View view;
        view = finder.findRequiredView(source, R.id.accidentImg, "field 'accidentImg'");
        target.accidentImg = finder.castView(view, R.id.accidentImg, "field 'accidentImg'");
        view = finder.findRequiredView(source, R.id.count_layout, "field 'count_layout'");
        target.count_layout = finder.castView(view, R.id.count_layout, "field 'count_layout'");
        // The description names both the field and the handler because this view fills a field and
        // also receives a click callback.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = finder.findRequiredView(source, R.id.addItem, "field 'addItem' and method 'addItemClick'");
        target.addItem = finder.castView(view, R.id.addItem, "field 'addItem'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addItemClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_rmark, "field 'tvRmark'");
        target.tvRmark = finder.castView(view, R.id.tv_rmark, "field 'tvRmark'");
        // Commit gets the same debouncing, which keeps a double tap from starting the upload or
        // submit twice.
        view = finder.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'commitClick'");
        target.commitBtn = finder.castView(view, R.id.commitBtn, "field 'commitBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitClick();
            }
        });
        view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
        target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
        view = finder.findRequiredView(source, R.id.callBtn, "field 'callBtn' and method 'callListener'");
        target.callBtn = finder.castView(view, R.id.callBtn, "field 'callBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callListener();
            }
        });
    }

    /**
     * Nulls exactly the eight fields that bind assigned. The listeners stay on the views, but the
     * target no longer references them.
     */
    @Override
    public void unbind(T target) {
        target.accidentImg = null;
        target.count_layout = null;
        target.btnBack = null;
        target.addItem = null;
        target.tvRmark = null;
        target.commitBtn = null;
        target.rlInfo = null;
        target.callBtn = null;
    }
}
