/*
 * Connects each widget field of the cart row holder to its view inside an inflated row, and later
 * clears those links. bind looks up every field's id under the source view, casts the found view
 * to the field's type and assigns it, while unbind sets the same thirteen fields back to null.
 * ButterKnife.bind in the holder's constructor reaches bind, so the fields are filled before any
 * adapter code reads them.
 */
package com.ralbevia.driver.mall.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

/**
 * The type parameter accepts the holder or any subclass of it, so one binder serves both.
 */
public class ShopingCarAdapter$ViewHolder$$ViewBinder<T extends ShopingCarAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup reuses the single local view, and the quoted text names the target field so that
     * a failure report points at the field whose id is absent or of the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup does not quietly return null: a row layout lacking this id makes the
        // finder raise an error during binding.
        view = finder.findRequiredView(source, R.id.cb_choice_shop, "field 'cbChoiceShop'");
        target.cbChoiceShop = finder.castView(view, R.id.cb_choice_shop, "field 'cbChoiceShop'");
        view = finder.findRequiredView(source, R.id.cb_choice, "field 'cbChoice'");
        target.cbChoice = finder.castView(view, R.id.cb_choice, "field 'cbChoice'");
        view = finder.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping'");
        target.tvShoping = finder.castView(view, R.id.tv_shoping, "field 'tvShoping'");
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
        view = finder.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce'");
        target.tvReduce = finder.castView(view, R.id.tv_reduce, "field 'tvReduce'");
        view = finder.findRequiredView(source, R.id.tv_goods_nums, "field 'tvGoodsNums'");
        target.tvGoodsNums = finder.castView(view, R.id.tv_goods_nums, "field 'tvGoodsNums'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
        // shipLine is the divider strip that setData shows or hides from each entry's visibility
        // flag.
        view = finder.findRequiredView(source, R.id.ship_line, "field 'shipLine'");
        target.shipLine = finder.castView(view, R.id.ship_line, "field 'shipLine'");
    }

    /**
     * Only the holder's references are dropped; the views themselves and any listeners set on them
     * are left untouched.
     */
    @Override public void unbind(T target) {
        target.cbChoiceShop = null;
        target.cbChoice = null;
        target.tvShoping = null;
        target.tvShopingTitle = null;
        target.imgGoodsPicture = null;
        target.tvGoodsTitle = null;
        target.tvGoodsColor = null;
        target.tvGoodsPrice = null;
        target.tvReduce = null;
        target.tvGoodsNums = null;
        target.tvAdd = null;
        target.cardView = null;
        target.shipLine = null;
    }
}
