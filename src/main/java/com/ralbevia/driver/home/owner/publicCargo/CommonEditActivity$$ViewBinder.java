/*
 * Connects CommonEditActivity's fields to the views in the activity's layout by id. Taps on the
 * back and confirm views are routed to onClickClose and onClickSure, and unbind nulls the five
 * fields. Every lookup is required, so each id must exist in that layout or bind fails with the
 * quoted description.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class CommonEditActivity$$ViewBinder<T extends CommonEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // Debounced, so a rapid double tap on back calls onClickClose only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickClose();
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.tv_input_common, "field 'tvInputCommon'");
        target.tvInputCommon = finder.castView(view, R.id.tv_input_common, "field 'tvInputCommon'");
        view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'");
        target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
        view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickSure'");
        target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
        // Debouncing also keeps a double tap on confirm from running onClickSure, and with it
        // setResult and finish, twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickSure();
            }
        });
    }

    /**
     * The listeners stay on the views; only the activity's references are dropped.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.relativeLayout = null;
        target.tvInputCommon = null;
        target.tvNums = null;
        target.tvPublicSure = null;
    }
}
