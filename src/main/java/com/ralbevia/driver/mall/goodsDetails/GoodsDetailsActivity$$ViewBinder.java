/*
 * Connects each view of the goods details screen to the matching field of a GoodsDetailsActivity
 * and routes the clickable ones to its handler methods. bind looks up every view in source through
 * the finder, casts it to the field's type and stores it on the target. Where a handler exists, it
 * also attaches a DebouncingOnClickListener. unbind later clears the same fields, and bind needs
 * the layout already set on source so every id can be found.
 */
package com.ralbevia.driver.mall.goodsDetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Typed on T so it also serves subclasses of GoodsDetailsActivity; it keeps no state of its own,
 * since everything is written onto target.
 */
public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description in its message when an id is absent from
   * source, so a layout missing any of these ids stops binding there and later fields stay unset.
   * The one local view is reused for every lookup, so each listener is attached right after its
   * own lookup, before the next lookup overwrites view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a rapid double
    // tap delivers a single call to onClickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    // myshopping_car is routed to onClickMyOrder, not to a cart handler; the cart icon is the
    // separate shopping_car view bound further down.
    view = finder.findRequiredView(source, R.id.myshopping_car, "field 'myshoppingCar' and method 'onClickMyOrder'");
    target.myshoppingCar = finder.castView(view, R.id.myshopping_car, "field 'myshoppingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickMyOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.goos_image, "field 'goosImage'");
    target.goosImage = finder.castView(view, R.id.goos_image, "field 'goosImage'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_prise, "field 'goodsPrise'");
    target.goodsPrise = finder.castView(view, R.id.goods_prise, "field 'goodsPrise'");
    view = finder.findRequiredView(source, R.id.textView32, "field 'textView32'");
    target.textView32 = finder.castView(view, R.id.textView32, "field 'textView32'");
    // selectColor is a layout rather than a button, but any View accepts a click listener, so a
    // tap anywhere on the row calls onClickSelectColor.
    view = finder.findRequiredView(source, R.id.select_color, "field 'selectColor' and method 'onClickSelectColor'");
    target.selectColor = finder.castView(view, R.id.select_color, "field 'selectColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSelectColor();
      }
    });
    view = finder.findRequiredView(source, R.id.imageView9, "field 'imageView9'");
    target.imageView9 = finder.castView(view, R.id.imageView9, "field 'imageView9'");
    view = finder.findRequiredView(source, R.id.phone_store, "field 'phoneStore' and method 'onClickShopNum'");
    target.phoneStore = finder.castView(view, R.id.phone_store, "field 'phoneStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickShopNum();
      }
    });
    // goodsDetail and evaluation are radio buttons inside authRg; their click listeners, not the
    // group's checked state, drive the fragment swap in the target.
    view = finder.findRequiredView(source, R.id.goods_detail, "field 'goodsDetail' and method 'onClickGoodsDetail'");
    target.goodsDetail = finder.castView(view, R.id.goods_detail, "field 'goodsDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickGoodsDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.evaluation, "field 'evaluation' and method 'onClickEvaluation'");
    target.evaluation = finder.castView(view, R.id.evaluation, "field 'evaluation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickEvaluation();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.framelayout_content, "field 'framelayoutContent'");
    target.framelayoutContent = finder.castView(view, R.id.framelayout_content, "field 'framelayoutContent'");
    view = finder.findRequiredView(source, R.id.goods_des, "field 'goodsDes'");
    target.goodsDes = finder.castView(view, R.id.goods_des, "field 'goodsDes'");
    // Only add_shopping, buy_now and shopping_car pass the clicked view p0 on, because only their
    // handlers take a View parameter.
    view = finder.findRequiredView(source, R.id.add_shopping, "field 'addShopping' and method 'onClick'");
    target.addShopping = finder.castView(view, R.id.add_shopping, "field 'addShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClickBuy'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBuy(
          p0
        );
      }
    });
    // Views without a handler, like this one, are only looked up, cast and stored.
    view = finder.findRequiredView(source, R.id.linearLayout13, "field 'linearLayout13'");
    target.linearLayout13 = finder.castView(view, R.id.linearLayout13, "field 'linearLayout13'");
    view = finder.findRequiredView(source, R.id.shopping_car, "field 'shoppingCar' and method 'onClickShoppingCar'");
    target.shoppingCar = finder.castView(view, R.id.shopping_car, "field 'shoppingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickShoppingCar(
          p0
        );
      }
    });
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    // castView casts to the field's declared type, so the slider id must be a SliderLayout in the
    // layout or binding fails here with this description.
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.l_goods_des, "field 'lGoodsDes'");
    target.lGoodsDes = finder.castView(view, R.id.l_goods_des, "field 'lGoodsDes'");
    view = finder.findRequiredView(source, R.id.courier_money, "field 'courierMoney'");
    target.courierMoney = finder.castView(view, R.id.courier_money, "field 'courierMoney'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target stops holding these views;
   * the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.naviTitle = null;
    target.myshoppingCar = null;
    target.topBar = null;
    target.goosImage = null;
    target.goodsName = null;
    target.goodsPrise = null;
    target.textView32 = null;
    target.selectColor = null;
    target.imageView9 = null;
    target.phoneStore = null;
    target.goodsDetail = null;
    target.evaluation = null;
    target.authRg = null;
    target.framelayoutContent = null;
    target.goodsDes = null;
    target.addShopping = null;
    target.buyNow = null;
    target.linearLayout13 = null;
    target.shoppingCar = null;
    target.shopName = null;
    target.slider = null;
    target.lGoodsDes = null;
    target.courierMoney = null;
    target.address = null;
  }
}
