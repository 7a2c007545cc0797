package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

/**
 * Binds this activity's views by ID and wires the back button to onClickcBackBtn.
 */
public class CarrierAssignsActivity$$ViewBinder<T extends CarrierAssignsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this ID. The string names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickcBackBtn'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // A debouncing listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickcBackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.my_wb_list, "field 'list'");
    target.list = finder.castView(view, R.id.my_wb_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.vehicle_tishi, "field 'vehicleTishi'");
    target.vehicleTishi = finder.castView(view, R.id.vehicle_tishi, "field 'vehicleTishi'");
  }

  /**
   * Clears the view references so the activity no longer holds them.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.list = null;
    target.vehicleTishi = null;
  }
}
