/*
 * Binds the ten views of one order-item row to that row's holder. bind finds each id inside the
 * given source, casts it to the holder field's type and assigns it; unbind clears the same ten
 * fields. No listener is attached here, because the holder sets up its own click handling. The
 * source is the inflated row, so every id must exist in the row layout or the lookup throws.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ralbevia.driver.R;

public class OrderDetailsActivity$OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.mall.activity.OrderDetailsActivity.OrderDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The first three ids are also bound on the activity, but here they are looked up inside the
    // row view, so each row gets its own instances.
    view = finder.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping'");
    target.tvShoping = finder.castView(view, R.id.tv_shoping, "field 'tvShoping'");
    view = finder.findRequiredView(source, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    target.tvShopingTitle = finder.castView(view, R.id.tv_shoping_title, "field 'tvShopingTitle'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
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
    view = finder.findRequiredView(source, R.id.return_goods, "field 'returnGoods'");
    target.returnGoods = finder.castView(view, R.id.return_goods, "field 'returnGoods'");
    view = finder.findRequiredView(source, R.id.l_return_goods, "field 'lReturnGoods'");
    target.lReturnGoods = finder.castView(view, R.id.l_return_goods, "field 'lReturnGoods'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so a field added there needs a matching line here.
    target.tvShoping = null;
    target.tvShopingTitle = null;
    target.tvPhone = null;
    target.imgGoodsPicture = null;
    target.tvGoodsTitle = null;
    target.tvGoodsColor = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.returnGoods = null;
    target.lReturnGoods = null;
  }
}
