/*
 * Binds the LinearLayout with id add_good_des into ProductFragment.addGoodDes and nulls the field
 * on unbind. findRequiredView throws if the layout lacks that id.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

// Generated code from Butter Knife. Do not modify!
public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.add_good_des, "field 'addGoodDes'");
    target.addGoodDes = (LinearLayout) finder.castView(view, R.id.add_good_des, "field 'addGoodDes'");
  }

  @Override public void unbind(T target) {
    target.addGoodDes = null;
  }
}
