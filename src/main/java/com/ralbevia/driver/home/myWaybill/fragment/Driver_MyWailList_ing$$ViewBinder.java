/*
 * Binds the fragment's list and noDataImg fields to their views in the inflated layout through
 * ButterKnife's Finder, and nulls both fields again on unbind.
 */
package com.ralbevia.driver.home.myWaybill.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class Driver_MyWailList_ing$$ViewBinder<T extends com.ralbevia.driver.home.myWaybill.fragment.Driver_MyWailList_ing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error message if the required view id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  @Override
  public void unbind(T target) {
    // Dropping both references lets the destroyed view hierarchy be released; ButterKnife.unbind
    // in onDestroyView reaches this method.
    target.list = null;
    target.noDataImg = null;
  }
}
