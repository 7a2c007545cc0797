/*
 * Binds the driver grid cell holder's single txt field to the R.id.txt view, failing if that view
 * is missing, and unbind sets the field back to null.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ChooseCarActivity$driverAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.carrier.findCargo.ChooseCarActivity.driverAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
        target.txt = finder.castView(view, R.id.txt, "field 'txt'");
    }

    @Override public void unbind(T target) {
        target.txt = null;
    }
}
