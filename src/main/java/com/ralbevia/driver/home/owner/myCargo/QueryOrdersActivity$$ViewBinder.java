/*
 * Connects QueryOrdersActivity to its layout: bind looks up five views by id, stores each in the
 * matching field and makes the back button call onClickClose; unbind clears those fields again.
 * bind needs the layout to be set already, because every lookup is required and fails if the id is
 * missing.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;

public class QueryOrdersActivity$$ViewBinder<T extends QueryOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found here is used twice: it fills the field and it also receives the click
    // listener.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so onClickClose is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The id list goes to a field named ordrtList; the text in quotes only shows up in the error
    // message for a missing view.
    view = finder.findRequiredView(source, R.id.list, "field 'ordrtList'");
    target.ordrtList = finder.castView(view, R.id.list, "field 'ordrtList'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  /**
   * Only the fields are set to null; the click listener stays on the back button view.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.ordrtList = null;
    target.imgTishi = null;
    target.tishi = null;
  }
}
