/*
 * Connects the activity's layout to its annotated view fields and click handlers through
 * ButterKnife. bind looks up each required view by id inside source, casts it into the matching
 * field of target, and gives each clickable view a DebouncingOnClickListener that calls the
 * activity's handler. unbind sets the same sixteen fields back to null, so the activity stops
 * holding those views. bind must run after the layout is inflated, because findRequiredView fails
 * when an id is absent, and the quoted description passed with each lookup is what that failure
 * reports.
 */
package com.ralbevia.driver.mall.goodsDetails.selectColor;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class SelectGoodsColorActivity$$ViewBinder<T extends com.ralbevia.driver.mall.goodsDetails.selectColor.SelectGoodsColorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener calls through the captured target rather
    // than through view, so reassigning view later does not change what an earlier listener
    // invokes.
    View view;
    // relativeLayout is both stored and clickable; its handler finishes the activity, the same as
    // the cloose handler below.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout' and method 'onClickRelativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRelativeLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.cloose, "field 'cloose' and method 'onClickCloose'");
    target.cloose = finder.castView(view, R.id.cloose, "field 'cloose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloose();
      }
    });
    // Views that get no listener, such as select and type, are only looked up and stored in the
    // target.
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.textView48, "field 'textView48'");
    target.textView48 = finder.castView(view, R.id.textView48, "field 'textView48'");
    view = finder.findRequiredView(source, R.id.textView51, "field 'textView51'");
    target.textView51 = finder.castView(view, R.id.textView51, "field 'textView51'");
    // addShoppingNumber and reduceShoppingNumber both forward to onClickShopingNum and pass the
    // clicked view p0, so the handler can tell the two apart by id.
    view = finder.findRequiredView(source, R.id.add_shopping_number, "field 'addShoppingNumber' and method 'onClickShopingNum'");
    target.addShoppingNumber = finder.castView(view, R.id.add_shopping_number, "field 'addShoppingNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopingNum(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_number, "field 'shoppingNumber'");
    target.shoppingNumber = finder.castView(view, R.id.shopping_number, "field 'shoppingNumber'");
    view = finder.findRequiredView(source, R.id.reduce_shopping_number, "field 'reduceShoppingNumber' and method 'onClickShopingNum'");
    target.reduceShoppingNumber = finder.castView(view, R.id.reduce_shopping_number, "field 'reduceShoppingNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShopingNum(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.image_thumb, "field 'image_thumb'");
    target.image_thumb = finder.castView(view, R.id.image_thumb, "field 'image_thumb'");
    view = finder.findRequiredView(source, R.id.linearLayout13, "field 'linearLayout13'");
    target.linearLayout13 = finder.castView(view, R.id.linearLayout13, "field 'linearLayout13'");
    view = finder.findRequiredView(source, R.id.buyers_promotion, "field 'buyersPromotion'");
    target.buyersPromotion = finder.castView(view, R.id.buyers_promotion, "field 'buyersPromotion'");
    view = finder.findRequiredView(source, R.id.stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.stock, "field 'stock'");
    // addShoppingCar and buyNow are the two purchase buttons. Each routes to its own handler, and
    // that handler runs its own validation before acting.
    view = finder.findRequiredView(source, R.id.add_shoppingCar, "field 'addShoppingCar' and method 'onClickAddShoppingCar'");
    target.addShoppingCar = finder.castView(view, R.id.add_shoppingCar, "field 'addShoppingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddShoppingCar();
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onClickBuy'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuy();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, one for one. A new field added to bind needs a
    // matching line here, or unbind will leave it holding its view.
    target.relativeLayout = null;
    target.cloose = null;
    target.select = null;
    target.type = null;
    target.textView48 = null;
    target.textView51 = null;
    target.addShoppingNumber = null;
    target.shoppingNumber = null;
    target.reduceShoppingNumber = null;
    target.relativeLayout3 = null;
    target.image_thumb = null;
    target.linearLayout13 = null;
    target.buyersPromotion = null;
    target.stock = null;
    target.addShoppingCar = null;
    target.buyNow = null;
  }
}
