/*
 * Binds ChooseCarActivity's view fields to views found in the given source, and clears them again
 * in unbind. Each view is looked up by id, cast to the field's type and stored on the target. Only
 * the tv_public_sure view also gets a click listener, which routes taps to onClickPublicSure. bind
 * must run before the activity reads any of these fields, and after unbind they are all null.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ChooseCarActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.findCargo.ChooseCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and its quoted
        // description names the field in the error. castView does the same if the view has the
        // wrong type.
        view = finder.findRequiredView(source, R.id.tv_plate_no, "field 'tvPlateNo'");
        target.tvPlateNo = finder.castView(view, R.id.tv_plate_no, "field 'tvPlateNo'");
        view = finder.findRequiredView(source, R.id.chooseCar_gridView, "field 'chooseCarGridView'");
        target.chooseCarGridView = finder.castView(view, R.id.chooseCar_gridView, "field 'chooseCarGridView'");
        view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'");
        target.tvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'tvDriverName'");
        view = finder.findRequiredView(source, R.id.chooseDriver_gridView, "field 'chooseDriverGridView'");
        target.chooseDriverGridView = finder.castView(view, R.id.chooseDriver_gridView, "field 'chooseDriverGridView'");
        view = finder.findRequiredView(source, R.id.scrollView3, "field 'scrollView3'");
        target.scrollView3 = finder.castView(view, R.id.scrollView3, "field 'scrollView3'");
        view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickPublicSure'");
        target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap calls onClickPublicSure once. The activity's
        // initView may later replace this listener with its own.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                  @Override public void doClick(
                    android.view.View p0
                  ) {
                    target.onClickPublicSure();
                  }
                });
        view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
        target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
        view = finder.findRequiredView(source, R.id.xianshi, "field 'xianshi'");
        target.xianshi = finder.castView(view, R.id.xianshi, "field 'xianshi'");
        view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
        target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
        view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
        target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
    }

    /**
     * Clears every field that bind set. The listener attached to the tv_public_sure view stays on
     * the view itself.
     */
    @Override public void unbind(T target) {
        target.tvPlateNo = null;
        target.chooseCarGridView = null;
        target.tvDriverName = null;
        target.chooseDriverGridView = null;
        target.scrollView3 = null;
        target.tvPublicSure = null;
        target.relativeLayout2 = null;
        target.xianshi = null;
        target.tishi = null;
        target.tvTishi = null;
    }
}
