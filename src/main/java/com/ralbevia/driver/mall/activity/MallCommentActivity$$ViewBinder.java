/*
 * Binds MallCommentActivity's views. bind looks up six views in source by id, casts each to its
 * field's type and stores it on target. It also gives the back and confirm buttons click listeners
 * that call backClick and confirmClick. unbind clears the same six fields, so the activity stops
 * holding the views once it is unbound.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class MallCommentActivity$$ViewBinder<T extends MallCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the click method, so the error for a missing
    // view can point to both. The one view found here is then stored in the field and given the
    // listener.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener ignores a repeated click until the pending one has been handled, so
    // a quick double tap calls backClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.freight_settlement_Rating, "field 'freightSettlementRating'");
    target.freightSettlementRating = finder.castView(view, R.id.freight_settlement_Rating, "field 'freightSettlementRating'");
    view = finder.findRequiredView(source, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
    target.serviceAttitudeRating = finder.castView(view, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
    view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'confirmClick'");
    target.confirmBtn = finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
    // The same debouncing applies to confirm, so a double tap opens the confirmation dialog only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.confirmClick();
      }
    });
    view = finder.findRequiredView(source, R.id.commentItemLayout, "field 'commentItemLayout'");
    target.commentItemLayout = finder.castView(view, R.id.commentItemLayout, "field 'commentItemLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.content_layout = finder.castView(view, R.id.content_layout, "field 'content_layout'");
  }

  /**
   * Every field assigned in bind is nulled here, so a new bound view needs a matching line.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.freightSettlementRating = null;
    target.serviceAttitudeRating = null;
    target.confirmBtn = null;
    target.commentItemLayout = null;
    target.content_layout = null;
  }
}
