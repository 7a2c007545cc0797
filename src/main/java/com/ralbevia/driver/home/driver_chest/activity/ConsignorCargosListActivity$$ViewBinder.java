/*
 * Binds the four views of ConsignorCargosListActivity in bind and nulls the same four fields in
 * unbind. Each id is looked up with findRequiredView, which fails at bind time when the view is
 * absent from the layout, and castView then checks the view against the field's type.
 */
package com.ralbevia.driver.home.driver_chest.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ConsignorCargosListActivity$$ViewBinder<T extends ConsignorCargosListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The field named list is bound to the my_wb_list id.
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noListTv, "field 'noListTv'");
    target.noListTv = finder.castView(view, R.id.noListTv, "field 'noListTv'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.btnBack = null;
    target.list = null;
    target.noListTv = null;
  }
}
