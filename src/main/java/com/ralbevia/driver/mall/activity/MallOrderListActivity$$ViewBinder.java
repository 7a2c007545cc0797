/*
 * Connects MallOrderListActivity's back button, order list and empty-state image to their views by
 * ID, and clears those references again. bind runs after the layout is set, so each lookup can
 * find its view. The back button's click goes through a debouncing listener to backClick, and
 * unbind nulls all three fields.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class MallOrderListActivity$$ViewBinder<T extends MallOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.goodsList, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.goodsList, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  /**
   * Clearing the three fields drops the activity's hold on its views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.goodsList = null;
    target.noDataImg = null;
  }
}
