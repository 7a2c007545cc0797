/*
 * Connects RamarkActivity to its layout. bind looks up each required view by id in the source,
 * casts it into the matching field of the target, and attaches debounced click listeners that
 * forward to onClickBack, onClickDelect and onClickSure. unbind clears the same fields. It assigns
 * the activity's fields and calls its handlers directly, so those members must stay non-private
 * and in this package. Any field that is added or renamed on the activity needs a matching pair of
 * lines here.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class RamarkActivity$$ViewBinder<T extends RamarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every id bound here must exist in ramark_activity.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
    target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
    view = finder.findRequiredView(source, R.id.tv_input_common, "field 'tvInputCommon'");
    target.tvInputCommon = finder.castView(view, R.id.tv_input_common, "field 'tvInputCommon'");
    view = finder.findRequiredView(source, R.id.delect, "field 'delect' and method 'onClickDelect'");
    target.delect = finder.castView(view, R.id.delect, "field 'delect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelect();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nums, "field 'tvNums'");
    target.tvNums = finder.castView(view, R.id.tv_nums, "field 'tvNums'");
    view = finder.findRequiredView(source, R.id.gridView3, "field 'gridView3'");
    target.gridView3 = finder.castView(view, R.id.gridView3, "field 'gridView3'");
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickSure'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds its views once unbound.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.textView6 = null;
    target.tvInputCommon = null;
    target.delect = null;
    target.tvNums = null;
    target.gridView3 = null;
    target.tvPublicSure = null;
  }
}
