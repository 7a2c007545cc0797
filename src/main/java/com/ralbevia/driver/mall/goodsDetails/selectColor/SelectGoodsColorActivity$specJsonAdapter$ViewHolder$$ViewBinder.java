/*
 * Binds the single txt view of an adapter row holder: bind finds the required view with that id
 * inside source, the row's inflated view, and casts it into target.txt, and unbind sets it back to
 * null.
 */
package com.ralbevia.driver.mall.goodsDetails.selectColor;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SelectGoodsColorActivity$specJsonAdapter$ViewHolder$$ViewBinder<T extends com.ralbevia.driver.mall.goodsDetails.selectColor.SelectGoodsColorActivity.specJsonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt, "field 'txt'");
    target.txt = finder.castView(view, R.id.txt, "field 'txt'");
  }

  @Override
  public void unbind(T target) {
    target.txt = null;
  }
}
