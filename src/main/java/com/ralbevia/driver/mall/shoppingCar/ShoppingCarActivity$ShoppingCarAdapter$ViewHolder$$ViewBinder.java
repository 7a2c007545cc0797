/*
 * Fills a cart row holder's view fields from one inflated row layout. `bind` looks up each id
 * under `source` and casts the view into the holder's field of the same name. `unbind` sets every
 * field back to null. No click listeners are attached here: the quantity buttons and both
 * checkboxes get their listeners each time the holder's `setData` binds a row. Because of this,
 * `bind` must run once per inflated row, before `setData` touches any of these fields.
 */
package com.ralbevia.driver.mall.shoppingCar;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class ShoppingCarActivity$ShoppingCarAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.mall.shoppingCar.ShoppingCarActivity.ShoppingCarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * `source` must be the root of the row layout. If any id is missing, `findRequiredView` fails
   * with a message naming the field, before any later field is assigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shop-level checkbox and the item checkbox are bound as plain fields. Their click
    // behaviour is set per row by the holder, because each listener needs the row's data entity.
    view = finder.findRequiredView(source, R.id.cb_choice_shop, "field 'cbChoiceShop'");
    target.cbChoiceShop = finder.castView(view, R.id.cb_choice_shop, "field 'cbChoiceShop'");
    view = finder.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping'");
    target.tvShoping = finder.castView(view, R.id.tv_shoping, "field 'tvShoping'");
    view = finder.findRequiredView(source, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    target.tvShopingTitle = finder.castView(view, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    view = finder.findRequiredView(source, R.id.ship_line, "field 'shipLine'");
    target.shipLine = finder.castView(view, R.id.ship_line, "field 'shipLine'");
    view = finder.findRequiredView(source, R.id.cb_choice, "field 'cbChoice'");
    target.cbChoice = finder.castView(view, R.id.cb_choice, "field 'cbChoice'");
    view = finder.findRequiredView(source, R.id.img_goods_picture, "field 'imgGoodsPicture'");
    target.imgGoodsPicture = finder.castView(view, R.id.img_goods_picture, "field 'imgGoodsPicture'");
    view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    target.tvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'tvGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_goods_color, "field 'tvGoodsColor'");
    target.tvGoodsColor = finder.castView(view, R.id.tv_goods_color, "field 'tvGoodsColor'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
    target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
    // The quantity text view doubles as the source of truth for the add and reduce buttons, which
    // parse its text to get the current count.
    view = finder.findRequiredView(source, R.id.tv_goods_nums, "field 'tvGoodsNums'");
    target.tvGoodsNums = finder.castView(view, R.id.tv_goods_nums, "field 'tvGoodsNums'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Runs when the holder is released. Views stay referenced only by the row layout, not by the
   * holder.
   */
  @Override
  public void unbind(T target) {
    target.cbChoiceShop = null;
    target.tvShoping = null;
    target.tvShopingTitle = null;
    target.shipLine = null;
    target.cbChoice = null;
    target.imgGoodsPicture = null;
    target.tvGoodsTitle = null;
    target.tvGoodsColor = null;
    target.tvGoodsPrice = null;
    target.tvReduce = null;
    target.tvGoodsNums = null;
    target.tvAdd = null;
    target.cardView = null;
  }
}
