/*
 * Connects VehicleMaintenanceRecordActivity's annotated fields to views of its inflated layout and
 * wires its two click handlers, then clears those fields on unbind. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails at bind time instead of leaving a
 * null field.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class VehicleMaintenanceRecordActivity$$ViewBinder<T extends VehicleMaintenanceRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
        target.btnBack = (ImageView) finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // The debouncing listener ignores repeat clicks until the current click has been
        // processed, then calls the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add_mainten, "field 'tvAddMainten' and method 'onClickAddMainten'");
        target.tvAddMainten = (TextView) finder.castView(view, R.id.tv_add_mainten, "field 'tvAddMainten'");
        // Debounced in the same way as the back button, and forwarded to onClickAddMainten.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAddMainten();
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'mainList'");
        target.mainList = (XListView) finder.castView(view, R.id.list, "field 'mainList'");
        view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
        target.imgTishi = (ImageView) finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
        view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
        target.tishi = (FrameLayout) finder.castView(view, R.id.tishi, "field 'tishi'");
    }

    /**
     * Releases the view references so the activity no longer holds them after unbinding. The click
     * listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.tvAddMainten = null;
        target.relativeLayout = null;
        target.mainList = null;
        target.imgTishi = null;
        target.tishi = null;
    }
}
