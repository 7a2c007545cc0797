/*
 * Links the fields of VehicleMaintenanceActivity to the views in its layout by id and attaches the
 * three click handlers. unbind then clears the fields again. bind must run after the activity's
 * layout has been set, because every lookup goes through the finder on the inflated views.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class VehicleMaintenanceActivity$$ViewBinder<T extends VehicleMaintenanceActivity> implements ButterKnife.ViewBinder<T> {

  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and uses this description in
    // the message. castView then casts the view to the field's declared type, here ImageView.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // A DebouncingOnClickListener ignores further clicks until the one being handled has been
    // posted through. A rapid double tap therefore calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The local view is reused for each lookup. Fields whose description names no method get no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_maintenance_remind, "field 'tvMaintenanceRemind'");
    target.tvMaintenanceRemind = finder.castView(view, R.id.tv_maintenance_remind, "field 'tvMaintenanceRemind'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
    target.tvMaintenanceDate = finder.castView(view, R.id.tv_maintenance_date, "field 'tvMaintenanceDate'");
    // Tapping the date row runs onClickMaintenance, which opens the date picker.
    view = finder.findRequiredView(source, R.id.rel_maintenance_date, "field 'relMaintenanceDate' and method 'onClickMaintenance'");
    target.relMaintenanceDate = finder.castView(view, R.id.rel_maintenance_date, "field 'relMaintenanceDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMaintenance();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_memo, "field 'editMemo'");
    target.editMemo = finder.castView(view, R.id.edit_memo, "field 'editMemo'");
    // The confirm button runs onClickSure, which validates the form and sends the add or update
    // request.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickSure'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSure();
      }
    });
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Sets all nine bound fields to null so that the activity stops referencing its views. The
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvMaintenanceRemind = null;
    target.relativeLayout = null;
    target.tvMaintenanceDate = null;
    target.relMaintenanceDate = null;
    target.editMemo = null;
    target.btnSure = null;
    target.line1 = null;
    target.list = null;
  }
}
