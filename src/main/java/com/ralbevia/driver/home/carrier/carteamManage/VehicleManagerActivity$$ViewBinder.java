/*
 * Links VehicleManagerActivity's view fields to views in its inflated layout and wires its click
 * handlers. bind looks up each required view by id and casts it into the matching field. For
 * btnBack, driverManeger, qrCode and btnAddVehicle it also attaches a debouncing listener that
 * forwards to the activity's handler. unbind nulls all thirteen fields so the activity no longer
 * holds its views.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class VehicleManagerActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.VehicleManagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that follow too closely, so a double tap does not run
    // onClickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // vehicleManeger and authRg are bound as fields only and get no click handler.
    view = finder.findRequiredView(source, R.id.vehicle_maneger, "field 'vehicleManeger'");
    target.vehicleManeger = finder.castView(view, R.id.vehicle_maneger, "field 'vehicleManeger'");
    view = finder.findRequiredView(source, R.id.driver_maneger, "field 'driverManeger' and method 'onClickDriver'");
    target.driverManeger = finder.castView(view, R.id.driver_maneger, "field 'driverManeger'");
    // A debounced click on the driver tab runs onClickDriver, which leaves this screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriver();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode' and method 'onClickCode'");
    target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
    // A debounced click on qrCode runs onClickCode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCode();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    // The list field is named vehiclelList, while its id is R.id.list.
    view = finder.findRequiredView(source, R.id.list, "field 'vehiclelList'");
    target.vehiclelList = finder.castView(view, R.id.list, "field 'vehiclelList'");
    view = finder.findRequiredView(source, R.id.btn_add_vehicle, "field 'btnAddVehicle' and method 'onClickAddVehicle'");
    target.btnAddVehicle = finder.castView(view, R.id.btn_add_vehicle, "field 'btnAddVehicle'");
    // A debounced click on the add button runs onClickAddVehicle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVehicle();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout12, "field 'linearLayout12'");
    target.linearLayout12 = finder.castView(view, R.id.linearLayout12, "field 'linearLayout12'");
    // The two overlay frames and their images are bound without listeners; the activity sets
    // vehicleTishi's listener itself.
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.vehicle_tishi, "field 'vehicleTishi'");
    target.vehicleTishi = finder.castView(view, R.id.vehicle_tishi, "field 'vehicleTishi'");
    view = finder.findRequiredView(source, R.id.vehicle_img_tishi, "field 'vehicleImgTishi'");
    target.vehicleImgTishi = finder.castView(view, R.id.vehicle_img_tishi, "field 'vehicleImgTishi'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.vehicleManeger = null;
    target.driverManeger = null;
    target.authRg = null;
    target.qrCode = null;
    target.linearLayout5 = null;
    target.vehiclelList = null;
    target.btnAddVehicle = null;
    target.linearLayout12 = null;
    target.tishi = null;
    target.imgTishi = null;
    target.vehicleTishi = null;
    target.vehicleImgTishi = null;
  }
}
