/*
 * Binds the row views of one cargo template list item to a view holder's fields, and clears them
 * again. bind looks up each required view by id in the source and stores it in the matching field;
 * unbind sets every one of those fields back to null.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SelCargoModelAdapter$ViewHolder$$ViewBinder<T extends SelCargoModelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout that lacks any of these five ids fails
   * here. The quoted field name is passed along with the id for the finder to use on such a
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect'");
    target.tvDelect = finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Nulls the same five fields that bind set, so the holder no longer holds on to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCargoDes = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvDelect = null;
    target.cardView = null;
  }
}
