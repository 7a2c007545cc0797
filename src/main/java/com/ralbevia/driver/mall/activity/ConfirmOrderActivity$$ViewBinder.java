/*
 * Binds ConfirmOrderActivity's annotated view fields to the inflated layout and wires three click
 * handlers to their activity methods. bind resolves each field by resource id, casts it to the
 * field's declared type and stores it on the target, and unbind nulls the same fields. bind must
 * run after the layout is set, since every lookup is required and fails when the id is absent.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ConfirmOrderActivity$$ViewBinder<T extends com.ralbevia.driver.mall.activity.ConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when the id is not in the source view tree, so a layout missing
   * any of these ids fails here rather than leaving a null field. The message names the field and,
   * when present, the method that needed the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be set before the next
    // findRequiredView reassigns it.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    // castView casts to the field's declared type; a layout whose view has a different class fails
    // at this point with the field named in the message.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops repeated rapid clicks before calling doClick, so a double tap
    // on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Fields with no click handler are only looked up and assigned; bind order follows the field
    // order in the activity, not the layout.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
    view = finder.findRequiredView(source, R.id.receiver, "field 'receiver'");
    target.receiver = finder.castView(view, R.id.receiver, "field 'receiver'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.receiverAddress, "field 'receiverAddress'");
    target.receiverAddress = finder.castView(view, R.id.receiverAddress, "field 'receiverAddress'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.receiverAddress02, "field 'receiverAddress02'");
    target.receiverAddress02 = finder.castView(view, R.id.receiverAddress02, "field 'receiverAddress02'");
    view = finder.findRequiredView(source, R.id.oil, "field 'oil'");
    target.oil = finder.castView(view, R.id.oil, "field 'oil'");
    // linearLayout14 is both stored and given a listener. The listener calls
    // onClickManagerAddress, which opens the address manager.
    view = finder.findRequiredView(source, R.id.linearLayout14, "field 'linearLayout14' and method 'onClickManagerAddress'");
    target.linearLayout14 = finder.castView(view, R.id.linearLayout14, "field 'linearLayout14'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickManagerAddress();
      }
    });
    // list is cast to the activity's BaseListView field type, and the activity sets its adapter
    // later in setConfirmOrder.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    view = finder.findRequiredView(source, R.id.tv_goods_nums, "field 'tvGoodsNums'");
    target.tvGoodsNums = finder.castView(view, R.id.tv_goods_nums, "field 'tvGoodsNums'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.textline, "field 'textline'");
    target.textline = finder.castView(view, R.id.textline, "field 'textline'");
    view = finder.findRequiredView(source, R.id.freeInfo, "field 'freeInfo'");
    target.freeInfo = finder.castView(view, R.id.freeInfo, "field 'freeInfo'");
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.textline1, "field 'textline1'");
    target.textline1 = finder.castView(view, R.id.textline1, "field 'textline1'");
    view = finder.findRequiredView(source, R.id.integral, "field 'integral'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    view = finder.findRequiredView(source, R.id.exIntegralMoney, "field 'exIntegralMoney'");
    target.exIntegralMoney = finder.castView(view, R.id.exIntegralMoney, "field 'exIntegralMoney'");
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.all_freight, "field 'allFreight'");
    target.allFreight = finder.castView(view, R.id.all_freight, "field 'allFreight'");
    // The shoping view is the submit button; its debounced listener guards onClickSure from
    // sending the order twice on a quick double tap.
    view = finder.findRequiredView(source, R.id.shoping, "field 'shoping' and method 'onClickSure'");
    target.shoping = finder.castView(view, R.id.shoping, "field 'shoping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
    view = finder.findRequiredView(source, R.id.linearLayout13, "field 'linearLayout13'");
    target.linearLayout13 = finder.castView(view, R.id.linearLayout13, "field 'linearLayout13'");
    view = finder.findRequiredView(source, R.id.user_integral, "field 'userIntegral'");
    target.userIntegral = finder.castView(view, R.id.user_integral, "field 'userIntegral'");
    view = finder.findRequiredView(source, R.id.use_money, "field 'useMoney'");
    target.useMoney = finder.castView(view, R.id.use_money, "field 'useMoney'");
    // pointCheckBox is bound here, but the activity attaches its checked-change listener later in
    // jisuann.
    view = finder.findRequiredView(source, R.id.pointCheckBox, "field 'pointCheckBox'");
    target.pointCheckBox = finder.castView(view, R.id.pointCheckBox, "field 'pointCheckBox'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tvTishi'");
    target.tvTishi = finder.castView(view, R.id.tv_tishi, "field 'tvTishi'");
  }

  /**
   * Clears every field that bind set, in the same order. The click listeners stay attached to the
   * views, but the fields no longer hold references to them.
   */
  @Override
  public void unbind(T target) {
    // After unbind, activity code that touches these fields gets null.
    target.btnBack = null;
    target.relativeLayout = null;
    target.tishi = null;
    target.receiver = null;
    target.phoneNum = null;
    target.receiverAddress = null;
    target.address = null;
    target.receiverAddress02 = null;
    target.oil = null;
    target.linearLayout14 = null;
    target.list = null;
    target.tvReduce = null;
    target.tvGoodsNums = null;
    target.tvAdd = null;
    target.line1 = null;
    target.textline = null;
    target.freeInfo = null;
    target.line2 = null;
    target.textline1 = null;
    target.integral = null;
    target.exIntegralMoney = null;
    target.relativeLayout4 = null;
    target.scrollView = null;
    target.allFreight = null;
    target.shoping = null;
    target.linearLayout13 = null;
    target.userIntegral = null;
    target.useMoney = null;
    target.pointCheckBox = null;
    target.tvTishi = null;
  }
}
