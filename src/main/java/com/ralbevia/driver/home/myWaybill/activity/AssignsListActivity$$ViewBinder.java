/*
 * Binds the assigns list screen's views. Each id is looked up in the source and cast into the
 * matching field of the target. The back button also gets a click listener that calls backClick,
 * and unbind clears the same four fields.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class AssignsListActivity$$ViewBinder<T extends AssignsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and its text names the field and method
    // that needed the view.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // A debouncing listener, so taps that arrive together in one frame call backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.titleText, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  /**
   * Only the field references are dropped; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.list = null;
    target.titleText = null;
    target.noDataImg = null;
  }
}
