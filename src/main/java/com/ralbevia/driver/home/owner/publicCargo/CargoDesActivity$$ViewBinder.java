/*
 * Connects CargoDesActivity's annotated fields and click handlers to the views in its layout. bind
 * looks up each view by id and casts it into the matching field. For the back, clear and confirm
 * views it also installs listeners that call onClickBack, onClickDelect and onClickSure. unbind
 * nulls every field that bind set. bind needs the layout to be inflated first, which
 * CargoDesActivity.onCreate ensures by calling ButterKnife.bind after setContentView.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class CargoDesActivity$$ViewBinder<T extends CargoDesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: a missing id makes findRequiredView fail with the quoted field and
     * method description, so renaming an id in the layout must be matched here and in the
     * activity.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        // The debouncing listener ignores a second tap that arrives before the first one has been
        // handled, so a quick double tap calls onClickBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
        target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
        view = finder.findRequiredView(source, R.id.tv_input_common, "field 'tvInputCommon'");
        target.tvInputCommon = finder.castView(view, R.id.tv_input_common, "field 'tvInputCommon'");
        view = finder.findRequiredView(source, R.id.delect, "field 'delect' and method 'onClickDelect'");
        target.delect = finder.castView(view, R.id.delect, "field 'delect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickDelect();
            }
        });
        view = finder.findRequiredView(source, R.id.xinshi, "field 'xinshi'");
        target.xinshi = finder.castView(view, R.id.xinshi, "field 'xinshi'");
        view = finder.findRequiredView(source, R.id.gridView3, "field 'gridView3'");
        target.gridView3 = finder.castView(view, R.id.gridView3, "field 'gridView3'");
        view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickSure'");
        target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClickSure();
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners installed in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.btnBack = null;
        target.relativeLayout = null;
        target.textView6 = null;
        target.tvInputCommon = null;
        target.delect = null;
        target.xinshi = null;
        target.gridView3 = null;
        target.tvPublicSure = null;
    }
}
