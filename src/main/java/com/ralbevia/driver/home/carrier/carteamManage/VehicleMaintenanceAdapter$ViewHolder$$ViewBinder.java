/*
 * Finds the four views of one maintenance list row and assigns them to a
 * VehicleMaintenanceAdapter.ViewHolder. It throws if an id is missing or a view has the wrong
 * type.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class VehicleMaintenanceAdapter$ViewHolder$$ViewBinder<T extends VehicleMaintenanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_plate_no, "field 'tvPlateNo'");
    target.tvPlateNo = finder.castView(view, R.id.tv_plate_no, "field 'tvPlateNo'");
    view = finder.findRequiredView(source, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
    target.tvMaintenanceDate = finder.castView(view, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
    view = finder.findRequiredView(source, R.id.tv_maintenance_context, "field 'tvMaintenanceContext'");
    target.tvMaintenanceContext = finder.castView(view, R.id.tv_maintenance_context, "field 'tvMaintenanceContext'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Clears the holder's four view references.
   */
  @Override public void unbind(T target) {
    target.tvPlateNo = null;
    target.tvMaintenanceDate = null;
    target.tvMaintenanceContext = null;
    target.cardView = null;
  }
}
