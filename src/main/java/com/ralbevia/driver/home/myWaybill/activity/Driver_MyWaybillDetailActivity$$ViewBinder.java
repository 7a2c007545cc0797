/*
 * Connects Driver_MyWaybillDetailActivity's fields to the views of its content layout and routes
 * clicks to its handler methods. bind looks up each id in the source through the Finder, casts the
 * view to the field's declared type and stores it on the target. For the six clickable ids it also
 * installs a listener that calls back into the target. unbind clears those same fields again, and
 * bind must run after the layout is set because every lookup is a required one.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, since every
 * assignment goes through fields and methods that T inherits.
 */
public class Driver_MyWaybillDetailActivity$$ViewBinder<T extends Driver_MyWaybillDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout and uses this description in
    // the error, so a layout without callBtn fails here at bind time rather than leaving a null
    // field to fail later.
    view = finder.findRequiredView(source, R.id.callBtn, "field 'callBtn' and method 'onClickcCallBtn'");
    target.callBtn = finder.castView(view, R.id.callBtn, "field 'callBtn'");
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a quick double tap on
    // callBtn reaches onClickcCallBtn once; every click binding below uses the same listener type.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickcCallBtn();
      }
    });
    // Views without a handler are only found and stored. castView checks the found view against
    // the field's declared type, so changing a field type in the activity requires the layout view
    // to match.
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.driver_detail, "field 'driver_detail'");
    target.driver_detail = finder.castView(view, R.id.driver_detail, "field 'driver_detail'");
    // btnBack's click goes to onClickCardFaRen, the method the activity annotates for this id, so
    // renaming that handler needs the matching change in this call.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickCardFaRen'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardFaRen();
      }
    });
    // childBtn is bound to both a field and a handler; the activity shows or hides it by status,
    // but the listener stays attached either way.
    view = finder.findRequiredView(source, R.id.childBtn, "field 'childBtn' and method 'onClickChildBtn'");
    target.childBtn = finder.castView(view, R.id.childBtn, "field 'childBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChildBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClickConfirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmBtn();
      }
    });
    // overBtn and commentBtn below follow the same pattern: field first, then a debounced listener
    // that forwards to the activity method.
    view = finder.findRequiredView(source, R.id.overBtn, "field 'overBtn' and method 'onClickOverBtn'");
    target.overBtn = finder.castView(view, R.id.overBtn, "field 'overBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.commentBtn, "field 'commentBtn' and method 'onClickCommentBtn'");
    target.commentBtn = finder.castView(view, R.id.commentBtn, "field 'commentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommentBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.plan, "field 'plan'");
    target.plan = finder.castView(view, R.id.plan, "field 'plan'");
    view = finder.findRequiredView(source, R.id.personal_auth_status, "field 'personalAuthStatus'");
    target.personalAuthStatus = finder.castView(view, R.id.personal_auth_status, "field 'personalAuthStatus'");
    view = finder.findRequiredView(source, R.id.enterprise_auth_status, "field 'enterpriseAuthStatus'");
    target.enterpriseAuthStatus = finder.castView(view, R.id.enterprise_auth_status, "field 'enterpriseAuthStatus'");
    view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.addr_content, "field 'addrContent'");
    target.addrContent = finder.castView(view, R.id.addr_content, "field 'addrContent'");
    view = finder.findRequiredView(source, R.id.sy, "field 'sy'");
    target.sy = finder.castView(view, R.id.sy, "field 'sy'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    // The view field is declared as plain View, so the found view is stored directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_nums, "field 'tvVehicleNums'");
    target.tvVehicleNums = finder.castView(view, R.id.tv_vehicle_nums, "field 'tvVehicleNums'");
    view = finder.findRequiredView(source, R.id.tv_trip_count, "field 'tvTripCount'");
    target.tvTripCount = finder.castView(view, R.id.tv_trip_count, "field 'tvTripCount'");
    view = finder.findRequiredView(source, R.id.edit_transport_day, "field 'editTransportDay'");
    target.editTransportDay = finder.castView(view, R.id.edit_transport_day, "field 'editTransportDay'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.numLayout, "field 'numLayout'");
    target.numLayout = finder.castView(view, R.id.numLayout, "field 'numLayout'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.no, "field 'no'");
    target.no = finder.castView(view, R.id.no, "field 'no'");
    view = finder.findRequiredView(source, R.id.surplus_num_text, "field 'surplusNumText'");
    target.surplusNumText = finder.castView(view, R.id.surplus_num_text, "field 'surplusNumText'");
    view = finder.findRequiredView(source, R.id.surplus_num_texttip, "field 'surplusNumTexttip'");
    target.surplusNumTexttip = finder.castView(view, R.id.surplus_num_texttip, "field 'surplusNumTexttip'");
    view = finder.findRequiredView(source, R.id.surplus_num_textunit, "field 'surplusNumTextunit'");
    target.surplusNumTextunit = finder.castView(view, R.id.surplus_num_textunit, "field 'surplusNumTextunit'");
    view = finder.findRequiredView(source, R.id.vehicle_tishi, "field 'vehicleTishi'");
    target.vehicleTishi = finder.castView(view, R.id.vehicle_tishi, "field 'vehicleTishi'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity no longer holds its
   * views. Click listeners stay attached to the views themselves, and any field added to bind
   * needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.callBtn = null;
    target.imgIcon = null;
    target.driver_detail = null;
    target.btnBack = null;
    target.childBtn = null;
    target.confirmBtn = null;
    target.overBtn = null;
    target.commentBtn = null;
    target.status = null;
    target.plan = null;
    target.personalAuthStatus = null;
    target.enterpriseAuthStatus = null;
    target.rbPerson = null;
    target.tvPhone = null;
    target.rlInfo = null;
    target.addrContent = null;
    target.sy = null;
    target.num = null;
    target.view = null;
    target.tvGoodsNum = null;
    target.tvVehicleNums = null;
    target.tvTripCount = null;
    target.editTransportDay = null;
    target.tvFreight = null;
    target.numLayout = null;
    target.tishi = null;
    target.no = null;
    target.surplusNumText = null;
    target.surplusNumTexttip = null;
    target.surplusNumTextunit = null;
    target.vehicleTishi = null;
  }
}
