/*
 * Butter Knife binder that finds the views with ids list and framelayout in the inflated layout,
 * casts them, and stores them in EvaluationFragment's fields. findRequiredView throws if either id
 * is missing from the layout.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;

// Generated code from Butter Knife. Do not modify!
public class EvaluationFragment$$ViewBinder<T extends EvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView4ScrollView) finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = (FrameLayout) finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  /**
   * Nulls both fields so the fragment no longer holds the destroyed views.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.framelayout = null;
  }
}
