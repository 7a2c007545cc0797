/*
 * Connects GuideActivity's slider and enter-button fields to their views in the layout and sends
 * taps on the enter button to onClickEnter; unbind clears both fields again.
 */
package com.ralbevia.driver.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.slider, "field 'slider'");
    view = finder.findRequiredView(source, R.id.enter, "field 'enter' and method 'onClickEnter'");
    target.enter = finder.castView(view, R.id.enter, "field 'enter'");
    // The debouncing listener filters out rapid repeated taps, so a burst of taps does not start
    // the main screen several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEnter();
      }
    });
  }

  @Override public void unbind(T target) {
    target.slider = null;
    target.enter = null;
  }
}
