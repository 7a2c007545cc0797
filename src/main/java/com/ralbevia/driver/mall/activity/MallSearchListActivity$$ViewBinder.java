/*
 * Links MallSearchListActivity's search field, result list, empty-state image and five clickable
 * views to their layout IDs, and releases them in unbind. Each lookup uses findRequiredView, so a
 * missing ID fails binding with an error naming the field. The back button, the three buttons and
 * the cart icon each get a debouncing listener that calls the matching click method on the
 * activity.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class MallSearchListActivity$$ViewBinder<T extends MallSearchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.serchBar, "field 'serchBar'");
    target.serchBar = finder.castView(view, R.id.serchBar, "field 'serchBar'");
    // The field goodsList is bound to the hotGoodsList ID, not to an ID of the same name.
    view = finder.findRequiredView(source, R.id.hotGoodsList, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.hotGoodsList, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener ignores a tap that follows too quickly after an accepted one, so a
    // fast double tap calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.nameBtn, "field 'nameBtn' and method 'nameBtnClick'");
    target.nameBtn = finder.castView(view, R.id.nameBtn, "field 'nameBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nameBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.sellBtn, "field 'sellBtn' and method 'sellBtnClick'");
    target.sellBtn = finder.castView(view, R.id.sellBtn, "field 'sellBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sellBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.typeBtn, "field 'typeBtn' and method 'typeBtnClick'");
    target.typeBtn = finder.castView(view, R.id.typeBtn, "field 'typeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.typeBtnClick();
      }
    });
    // The shopping_car ID maps to the camel-case field shoppingCar.
    view = finder.findRequiredView(source, R.id.shopping_car, "field 'shoppingCar' and method 'shoppingCarClick'");
    target.shoppingCar = finder.castView(view, R.id.shopping_car, "field 'shoppingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shoppingCarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.noDataImg, "field 'noDataImg'");
    target.noDataImg = finder.castView(view, R.id.noDataImg, "field 'noDataImg'");
  }

  /**
   * All eight bound fields are nulled, including noDataImg, which has no listener.
   */
  @Override public void unbind(T target) {
    target.serchBar = null;
    target.goodsList = null;
    target.btnBack = null;
    target.nameBtn = null;
    target.sellBtn = null;
    target.typeBtn = null;
    target.shoppingCar = null;
    target.noDataImg = null;
  }
}
