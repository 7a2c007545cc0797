/*
 * Fills ViewHolder.txt from the row view passed as source, failing if R.id.txt is missing from it,
 * and unbind clears that field again.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class CargoTimeActivity$CargoTimeAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.CargoTimeActivity.CargoTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
        target.txt = finder.castView(view, R.id.txt, "field 'txt'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the reference lets the row's TextView be released with its row.
        target.txt = null;
    }
}
