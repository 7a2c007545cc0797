/*
 * Finds the my_wb_list and noDataImg views in source, casts each to its field type and stores it
 * on target; findRequiredView fails with the given field text if a view is missing, and unbind
 * nulls both fields again.
 */
package com.ralbevia.driver.home.myWaybill.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class Owner_MyWailList_ing$$ViewBinder<T extends Owner_MyWailList_ing> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  @Override
  public void unbind(T target) {
    target.list = null;
    target.noDataImg = null;
  }
}
