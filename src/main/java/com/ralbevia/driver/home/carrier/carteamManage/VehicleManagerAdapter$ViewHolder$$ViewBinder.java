/*
 * Binds the seven TextView fields of a VehicleManagerAdapter.ViewHolder to their views by resource
 * ID, and clears them again on unbind. bind looks up each view in source as required and then
 * casts it to the field's type. unbind sets every field back to null, so the holder keeps no
 * references to views.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class VehicleManagerAdapter$ViewHolder$$ViewBinder<T extends VehicleManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All seven IDs go through findRequiredView, so a layout that lacks any one of them makes
   * binding fail instead of leaving a null field. The quoted string names that field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_no, "field 'tvVehicleNo'");
    target.tvVehicleNo = finder.castView(view, R.id.tv_vehicle_no, "field 'tvVehicleNo'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_certification, "field 'tvVehicleCertification'");
    target.tvVehicleCertification = finder.castView(view, R.id.tv_vehicle_certification, "field 'tvVehicleCertification'");
    view = finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.textView31 = finder.castView(view, R.id.textView31, "field 'textView31'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_details, "field 'tvVehicleDetails'");
    target.tvVehicleDetails = finder.castView(view, R.id.tv_vehicle_details, "field 'tvVehicleDetails'");
    view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect'");
    target.tvDelect = finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    view = finder.findRequiredView(source, R.id.tv_maintenance, "field 'tvMaintenance'");
    target.tvMaintenance = finder.castView(view, R.id.tv_maintenance, "field 'tvMaintenance'");
  }

  /**
   * This must mirror bind: each field assigned there is set to null here.
   */
  @Override public void unbind(T target) {
    target.tvCargoDes = null;
    target.tvVehicleNo = null;
    target.tvVehicleCertification = null;
    target.textView31 = null;
    target.tvVehicleDetails = null;
    target.tvDelect = null;
    target.tvMaintenance = null;
  }
}
