/*
 * Binds the ten views of one confirm-order list row to a ViewHolder. bind finds each view by id in
 * the row, casts it to the field's type and stores it, attaching no click listeners, and unbind
 * nulls the same ten fields. The activity's ViewHolder constructor binds against the inflated row
 * view, so source here is that row rather than an activity.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ShopingConfrimActivity$ConfirmOilAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.mall.activity.ShopingConfrimActivity.ConfirmOilAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A row layout missing any of these ids throws here, so every row must carry all ten views.
    view = finder.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping'");
    target.tvShoping = finder.castView(view, R.id.tv_shoping, "field 'tvShoping'");
    view = finder.findRequiredView(source, R.id.ship_name, "field 'shipName'");
    target.shipName = finder.castView(view, R.id.ship_name, "field 'shipName'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    target.tvShopingTitle = finder.castView(view, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    view = finder.findRequiredView(source, R.id.img_goods_picture, "field 'imgGoodsPicture'");
    target.imgGoodsPicture = finder.castView(view, R.id.img_goods_picture, "field 'imgGoodsPicture'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_color, "field 'tvGoodsColor'");
    target.tvGoodsColor = finder.castView(view, R.id.tv_goods_color, "field 'tvGoodsColor'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    // cardView must be a CardView in the row layout, or castView fails.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override
  public void unbind(T target) {
    target.tvShoping = null;
    target.shipName = null;
    target.add = null;
    target.tvShopingTitle = null;
    target.imgGoodsPicture = null;
    target.tvGoodsTitle = null;
    target.tvGoodsColor = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.cardView = null;
  }
}
