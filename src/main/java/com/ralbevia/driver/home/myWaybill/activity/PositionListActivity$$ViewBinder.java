/*
 * Binds the position screen's back button, list, title and empty-state image into
 * PositionListActivity by id, and sends back-button clicks through a debouncing listener to
 * backClick. unbind sets the four fields back to null.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class PositionListActivity$$ViewBinder<T extends PositionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This listener is attached during ButterKnife.bind, so any setOnClickListener that the
    // activity later calls on btnBack replaces it.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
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

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.list = null;
    target.titleText = null;
    target.noDataImg = null;
  }
}
