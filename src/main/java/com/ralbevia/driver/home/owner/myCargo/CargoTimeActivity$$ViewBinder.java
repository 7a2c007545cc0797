/*
 * Wires CargoTimeActivity's views by id: bind looks up gridView3 and relativeLayout in source,
 * casts them into the activity's fields and routes relativeLayout clicks to onClick. unbind nulls
 * both fields, so the activity no longer holds the views.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class CargoTimeActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.CargoTimeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is absent, so the layout
        // must contain both ids.
        view = finder.findRequiredView(source, R.id.gridView3, "field 'gridView3'");
        target.gridView3 = finder.castView(view, R.id.gridView3, "field 'gridView3'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'onClick'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.gridView3 = null;
        target.relativeLayout = null;
    }
}
