/*
 * Fills the txt field of each CargoTypeAdapter.ViewHolder from the inflated common_txt cell passed
 * to its constructor, and clears it on unbind; the cell layout must contain that id or binding
 * fails.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class CargoDesActivity$CargoTypeAdapter$ViewHolder$$ViewBinder<T extends CargoDesActivity.CargoTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
        target.txt = finder.castView(view, R.id.txt, "field 'txt'");
    }

    @Override public void unbind(T target) {
        target.txt = null;
    }
}
