/*
 * Connects DriverManegerActivity to its layout. bind looks up each annotated view by resource id
 * in source, casts it to the type of the matching field and stores it. For four of those views it
 * also attaches a click listener that calls the activity's handler method. unbind clears the same
 * ten fields so the activity stops holding the views. bind must run after the content view is set,
 * because every lookup is required.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class DriverManegerActivity$$ViewBinder<T extends DriverManegerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field-and-method description if the id is absent from
    // the layout; otherwise the same view is cast and stored in the field.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops a second click that arrives in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.vehicle_maneger, "field 'vehicleManeger' and method 'onClickVehicle'");
    target.vehicleManeger = finder.castView(view, R.id.vehicle_maneger, "field 'vehicleManeger'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVehicle();
      }
    });
    // driverManeger, authRg, linearLayout5, driverList, linearLayout12 and tishi are only bound as
    // fields; no listener is attached to them here.
    view = finder.findRequiredView(source, R.id.driver_maneger, "field 'driverManeger'");
    target.driverManeger = finder.castView(view, R.id.driver_maneger, "field 'driverManeger'");
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onClickCode'");
    target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCode();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    view = finder.findRequiredView(source, R.id.list, "field 'driverList'");
    target.driverList = finder.castView(view, R.id.list, "field 'driverList'");
    view = finder.findRequiredView(source, R.id.btn_add_driver, "field 'btnAddDriver' and method 'onClickAddDriver'");
    target.btnAddDriver = finder.castView(view, R.id.btn_add_driver, "field 'btnAddDriver'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddDriver();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout12, "field 'linearLayout12'");
    target.linearLayout12 = finder.castView(view, R.id.linearLayout12, "field 'linearLayout12'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  /**
   * Sets back to null exactly the ten fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.vehicleManeger = null;
    target.driverManeger = null;
    target.authRg = null;
    target.qrCode = null;
    target.linearLayout5 = null;
    target.driverList = null;
    target.btnAddDriver = null;
    target.linearLayout12 = null;
    target.tishi = null;
  }
}
