/*
 * Looks up each view the comment screen needs in the source, casts it into the matching field of
 * the target activity, and wires the back and confirm buttons to the target's backClick and
 * backConfirmBtn. The quoted text in each lookup names the field and method involved, so a view
 * missing from the layout can be reported by name. unbind clears the same six fields that bind
 * filled.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class Driver_CommentActivity$$ViewBinder<T extends Driver_CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'backClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap on back calls backClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'backConfirmBtn'");
    target.confirmBtn = finder.castView(view, R.id.confirmBtn, "field 'confirmBtn'");
    // The confirm click only forwards to backConfirmBtn, which opens a confirmation dialog rather
    // than sending the rating directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.backConfirmBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.cargo_authenticity_Rating, "field 'cargoAuthenticityRating'");
    target.cargoAuthenticityRating = finder.castView(view, R.id.cargo_authenticity_Rating, "field 'cargoAuthenticityRating'");
    view = finder.findRequiredView(source, R.id.freight_settlement_Rating, "field 'freightSettlementRating'");
    target.freightSettlementRating = finder.castView(view, R.id.freight_settlement_Rating, "field 'freightSettlementRating'");
    view = finder.findRequiredView(source, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
    target.serviceAttitudeRating = finder.castView(view, R.id.service_attitude_Rating, "field 'serviceAttitudeRating'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views and still hold
   * the target.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.content = null;
    target.confirmBtn = null;
    target.cargoAuthenticityRating = null;
    target.freightSettlementRating = null;
    target.serviceAttitudeRating = null;
  }
}
