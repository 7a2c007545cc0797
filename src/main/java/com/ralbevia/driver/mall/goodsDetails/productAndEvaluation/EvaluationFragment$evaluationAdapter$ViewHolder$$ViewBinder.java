/*
 * Butter Knife binder for one evaluation row. It finds the user image, user name, content, time
 * and type views by id in the row layout, casts them to ImageView or TextView, and stores them in
 * the ViewHolder. Any missing id makes findRequiredView throw while the row is being inflated.
 */
package com.ralbevia.driver.mall.goodsDetails.productAndEvaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

// Generated code from Butter Knife. Do not modify!
public class EvaluationFragment$evaluationAdapter$ViewHolder$$ViewBinder<T extends EvaluationFragment.evaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per inflated row, from the ViewHolder constructor; recycled rows reuse the holder
   * and skip this step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.user_image, "field 'userImage'");
    target.userImage = (ImageView) finder.castView(view, R.id.user_image, "field 'userImage'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (TextView) finder.castView(view, R.id.content, "field 'content'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
  }

  /**
   * Clears all five view references held by the holder.
   */
  @Override public void unbind(T target) {
    target.userImage = null;
    target.userName = null;
    target.content = null;
    target.time = null;
    target.type = null;
  }
}
