/*
 * Binds the fragment's list and no-data image fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.ralbevia.driver.home.myWaybill.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class Driver_MyWailList_done$$ViewBinder<T extends Driver_MyWailList_done> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is first looked up as required, which fails with the quoted field description if
    // the id is absent, and then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the fragment's references to the destroyed views; this runs from
    // ButterKnife.unbind in onDestroyView.
    target.list = null;
    target.noDataImg = null;
  }
}
