/*
 * Fills a DriverManegerAdapter.ViewHolder from one inflated row. bind looks up each of the ten row
 * views by id in source, casts it to the field's type and stores it, and unbind clears the same
 * fields. No listeners are attached here; the adapter wires the delete click itself in getView on
 * every call.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class DriverManegerAdapter$ViewHolder$$ViewBinder<T extends DriverManegerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking any of these ids makes bind fail with the
    // quoted field description.
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.ranting1, "field 'ranting1'");
    target.ranting1 = finder.castView(view, R.id.ranting1, "field 'ranting1'");
    view = finder.findRequiredView(source, R.id.ranting2, "field 'ranting2'");
    target.ranting2 = finder.castView(view, R.id.ranting2, "field 'ranting2'");
    view = finder.findRequiredView(source, R.id.ranting3, "field 'ranting3'");
    target.ranting3 = finder.castView(view, R.id.ranting3, "field 'ranting3'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'");
    target.tvAudit = finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.textView31 = finder.castView(view, R.id.textView31, "field 'textView31'");
    view = finder.findRequiredView(source, R.id.tv_location_time, "field 'tvLocationTime'");
    target.tvLocationTime = finder.castView(view, R.id.tv_location_time, "field 'tvLocationTime'");
    view = finder.findRequiredView(source, R.id.tv_delect, "field 'tvDelect'");
    target.tvDelect = finder.castView(view, R.id.tv_delect, "field 'tvDelect'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  /**
   * Sets the same ten fields back to null, in the order bind assigned them.
   */
  @Override public void unbind(T target) {
    target.meTvName = null;
    target.ranting1 = null;
    target.ranting2 = null;
    target.ranting3 = null;
    target.tvAudit = null;
    target.linearLayout6 = null;
    target.textView31 = null;
    target.tvLocationTime = null;
    target.tvDelect = null;
    target.cardView = null;
  }
}
