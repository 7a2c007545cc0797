/*
 * Binds the row holder's txt field to the R.id.txt view of each grid cell, failing if the cell
 * layout lacks that id, and clears it again in unbind.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class RamarkActivity$RamarkAdapter$ViewHolder$$ViewBinder<T extends RamarkActivity.RamarkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
  }

  @Override public void unbind(T target) {
    target.txt = null;
  }
}
