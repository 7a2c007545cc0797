/*
 * Connects SelCargoModelActivity to its layout. bind looks up each required view by id, casts it
 * into the target field, and routes debounced clicks on the back and confirm views to onClickClose
 * and onClickAddCargoTem. unbind nulls the same fields. It assigns the fields and calls the
 * handlers directly, so they must remain non-private.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.melvolio.flroid.widget.xlistview.XListView;

public class SelCargoModelActivity$$ViewBinder<T extends SelCargoModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickAddCargoTem'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddCargoTem();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The field name temList differs from the id R.id.list, so renaming either side means editing
    // this pair of lines and the activity's @Bind together.
    view = finder.findRequiredView(source, R.id.list, "field 'temList'");
    target.temList = finder.castView(view, R.id.list, "field 'temList'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.castView(view, R.id.framelayout, "field 'framelayout'");
  }

  /**
   * Clears every bound field so the activity stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvPublicSure = null;
    target.relativeLayout = null;
    target.temList = null;
    target.framelayout = null;
  }
}
