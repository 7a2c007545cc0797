/*
 * Wires ChestActivity's views for ButterKnife. bind finds the back button, top bar and tool grid
 * in the source and stores them in the target's fields. It also hooks the back button's click to
 * onClickBack. unbind nulls the same three fields, so they must not be used after it runs.
 */
package com.ralbevia.driver.home.carrier.chest;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ChestActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.chest.ChestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Debouncing keeps a quick double tap on back from calling onClickBack, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.gv_tools, "field 'gvTools'");
    target.gvTools = finder.castView(view, R.id.gv_tools, "field 'gvTools'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.gvTools = null;
  }
}
