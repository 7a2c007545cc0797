/*
 * Wires the views of GradActivity's layout into its fields and its four button clicks into its
 * handler methods. bind takes each id in turn: it looks the view up in source through the
 * ButterKnife finder, casts it to the field's type and stores it on target. For tv_add_car,
 * tv_cancel, tv_sure and tv_clear it also attaches a click listener that calls the matching
 * onClick method of target. unbind nulls all sixteen fields again.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class GradActivity$$ViewBinder<T extends GradActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose view tree the finder searches; each lookup is required, so an id
   * absent from the layout makes bind fail with the quoted description instead of leaving a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only serves the error text, naming the field that could not be bound.
    view = finder.findRequiredView(source, R.id.textView20, "field 'textView20'");
    // castView casts to the declared type of target.textView20, so a layout view of another widget
    // class fails here.
    target.textView20 = finder.castView(view, R.id.textView20, "field 'textView20'");
    view = finder.findRequiredView(source, R.id.edit_goods_nums, "field 'editGoodsNums'");
    target.editGoodsNums = finder.castView(view, R.id.edit_goods_nums, "field 'editGoodsNums'");
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view = finder.findRequiredView(source, R.id.edit_vehicle_nums, "field 'editVehicleNums'");
    target.editVehicleNums = finder.castView(view, R.id.edit_vehicle_nums, "field 'editVehicleNums'");
    view = finder.findRequiredView(source, R.id.edit_trip_count, "field 'editTripCount'");
    target.editTripCount = finder.castView(view, R.id.edit_trip_count, "field 'editTripCount'");
    view = finder.findRequiredView(source, R.id.edit_transport_day, "field 'editTransportDay'");
    target.editTransportDay = finder.castView(view, R.id.edit_transport_day, "field 'editTransportDay'");
    view = finder.findRequiredView(source, R.id.edit_freight, "field 'editFreight'");
    target.editFreight = finder.castView(view, R.id.edit_freight, "field 'editFreight'");
    view = finder.findRequiredView(source, R.id.choose_car, "field 'chooseCar'");
    target.chooseCar = finder.castView(view, R.id.choose_car, "field 'chooseCar'");
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // This description names both the field and the method, because the same view supplies the
    // field and triggers onClickAddCar.
    view = finder.findRequiredView(source, R.id.tv_add_car, "field 'tvAddCar' and method 'onClickAddCar'");
    target.tvAddCar = finder.castView(view, R.id.tv_add_car, "field 'tvAddCar'");
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onClickAddCar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickAddCar();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClickSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSure();
      }
    });
    // tv_clear opens the clear confirmation; the plan itself is only emptied when that dialog's
    // positive button is pressed.
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClickClear'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickClear();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
  }

  /**
   * Nulls exactly the fields bind set, dropping the target's references to the views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.textView20 = null;
    target.editGoodsNums = null;
    target.tvModify = null;
    target.editVehicleNums = null;
    target.editTripCount = null;
    target.editTransportDay = null;
    target.editFreight = null;
    target.chooseCar = null;
    target.relModel = null;
    target.list = null;
    target.tvAddCar = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.tvClear = null;
    target.tvUnit = null;
    target.relativeLayout = null;
  }
}
