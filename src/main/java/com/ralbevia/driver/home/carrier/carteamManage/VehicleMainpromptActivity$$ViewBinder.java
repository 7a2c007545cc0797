/*
 * Binds the prompt screen's prompt text, list, two buttons and line1 row to their layout views. It
 * attaches debounced click listeners that call onClickCancel, onClickAddQuery and onClickLine, and
 * unbind clears all five fields.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class VehicleMainpromptActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.VehicleMainpromptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    // The field vehiclelList is bound to the id list, so renaming that id in the layout means
    // changing the @Bind on vehiclelList to match.
    view = finder.findRequiredView(source, R.id.list, "field 'vehiclelList'");
    target.vehiclelList = finder.castView(view, R.id.list, "field 'vehiclelList'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClickAddQuery'");
    target.tvQuery = finder.castView(view, R.id.tv_query, "field 'tvQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddQuery();
      }
    });
    // Tapping line1 runs onClickLine, which closes the screen just as tvCancel does.
    view = finder.findRequiredView(source, R.id.line1, "field 'line1' and method 'onClickLine'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLine();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the three listeners remain attached to their views.
    target.tvPrompt = null;
    target.vehiclelList = null;
    target.tvCancel = null;
    target.tvQuery = null;
    target.line1 = null;
  }
}
