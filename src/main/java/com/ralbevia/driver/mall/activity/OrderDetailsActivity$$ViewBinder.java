/*
 * Connects the order-details screen to its layout. bind looks up each required view by resource id
 * in the source, casts it to the field's declared type and stores it on the target. unbind sets
 * those same fields back to null. The back button also gets a click listener that forwards to the
 * target's onClick. bind has to run after the layout is in place, because every lookup here is
 * required; unbind clears only the fields and leaves the listener on the view.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class OrderDetailsActivity$$ViewBinder<T extends com.ralbevia.driver.mall.activity.OrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and its description string
    // names both the field and the method so the error shows what needed the view.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // A debouncing listener drops repeat clicks that arrive in quick succession, so a fast double
    // tap on the back button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can reach it; the call goes to the activity's
        // no-argument onClick, which finishes the screen.
        target.onClick();
      }
    });
    // Every remaining view follows the same find-then-cast pair. castView fails if the view is not
    // of the field's declared type, so the list id must resolve to a ListView4ScrollView and the
    // pay_state id to a LinearLayout.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.ship_name, "field 'shipName'");
    target.shipName = finder.castView(view, R.id.ship_name, "field 'shipName'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.receiver, "field 'receiver'");
    target.receiver = finder.castView(view, R.id.receiver, "field 'receiver'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.receiverAddress, "field 'receiverAddress'");
    target.receiverAddress = finder.castView(view, R.id.receiverAddress, "field 'receiverAddress'");
    view = finder.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping'");
    target.tvShoping = finder.castView(view, R.id.tv_shoping, "field 'tvShoping'");
    view = finder.findRequiredView(source, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    target.tvShopingTitle = finder.castView(view, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.freeInfo, "field 'freeInfo'");
    target.freeInfo = finder.castView(view, R.id.freeInfo, "field 'freeInfo'");
    view = finder.findRequiredView(source, R.id.preferential, "field 'preferential'");
    target.preferential = finder.castView(view, R.id.preferential, "field 'preferential'");
    view = finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = finder.castView(view, R.id.payment, "field 'payment'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.pay_number, "field 'payNumber'");
    target.payNumber = finder.castView(view, R.id.pay_number, "field 'payNumber'");
    view = finder.findRequiredView(source, R.id.create_time, "field 'createTime'");
    target.createTime = finder.castView(view, R.id.create_time, "field 'createTime'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.pay_state, "field 'payState'");
    target.payState = finder.castView(view, R.id.pay_state, "field 'payState'");
    view = finder.findRequiredView(source, R.id.delivery_time, "field 'deliveryTime'");
    target.deliveryTime = finder.castView(view, R.id.delivery_time, "field 'deliveryTime'");
    view = finder.findRequiredView(source, R.id.sucess_time, "field 'sucessTime'");
    target.sucessTime = finder.castView(view, R.id.sucess_time, "field 'sucessTime'");
    view = finder.findRequiredView(source, R.id.type_01, "field 'type01'");
    target.type01 = finder.castView(view, R.id.type_01, "field 'type01'");
    view = finder.findRequiredView(source, R.id.receiverAddress02, "field 'receiverAddress02'");
    target.receiverAddress02 = finder.castView(view, R.id.receiverAddress02, "field 'receiverAddress02'");
    view = finder.findRequiredView(source, R.id.type_02, "field 'type02'");
    target.type02 = finder.castView(view, R.id.type_02, "field 'type02'");
    view = finder.findRequiredView(source, R.id.yunfei, "field 'yunfei'");
    target.yunfei = finder.castView(view, R.id.yunfei, "field 'yunfei'");
    view = finder.findRequiredView(source, R.id.l_time, "field 'lTime'");
    target.lTime = finder.castView(view, R.id.l_time, "field 'lTime'");
    view = finder.findRequiredView(source, R.id.l_order_number, "field 'lOrderNumber'");
    target.lOrderNumber = finder.castView(view, R.id.l_order_number, "field 'lOrderNumber'");
    view = finder.findRequiredView(source, R.id.l_create_time, "field 'lCreateTime'");
    target.lCreateTime = finder.castView(view, R.id.l_create_time, "field 'lCreateTime'");
    view = finder.findRequiredView(source, R.id.l_delivery_time, "field 'lDeliveryTime'");
    target.lDeliveryTime = finder.castView(view, R.id.l_delivery_time, "field 'lDeliveryTime'");
    view = finder.findRequiredView(source, R.id.l_sucess_time, "field 'lSucessTime'");
    target.lSucessTime = finder.castView(view, R.id.l_sucess_time, "field 'lSucessTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field assigned in bind, in the same order, so the target keeps no view
    // references after unbinding; any field added to bind must also be cleared here.
    target.btnBack = null;
    target.relativeLayout = null;
    target.shipName = null;
    target.time = null;
    target.receiver = null;
    target.phoneNum = null;
    target.receiverAddress = null;
    target.tvShoping = null;
    target.tvShopingTitle = null;
    target.tvPhone = null;
    target.list = null;
    target.freeInfo = null;
    target.preferential = null;
    target.payment = null;
    target.orderNumber = null;
    target.payNumber = null;
    target.createTime = null;
    target.payTime = null;
    target.payState = null;
    target.deliveryTime = null;
    target.sucessTime = null;
    target.type01 = null;
    target.receiverAddress02 = null;
    target.type02 = null;
    target.yunfei = null;
    target.lTime = null;
    target.lOrderNumber = null;
    target.lCreateTime = null;
    target.lDeliveryTime = null;
    target.lSucessTime = null;
  }
}
