/*
 * Binds the back button, list and empty-state label of ConsignorListActivity in bind and nulls
 * them in unbind. findRequiredView fails at bind time when an id is missing from the layout, and
 * castView checks each view against its field's type; the list field takes the my_wb_list id.
 */
package com.ralbevia.driver.home.driver_chest.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ConsignorListActivity$$ViewBinder<T extends ConsignorListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noListTv, "field 'noListTv'");
    target.noListTv = finder.castView(view, R.id.noListTv, "field 'noListTv'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.list = null;
    target.noListTv = null;
  }
}
