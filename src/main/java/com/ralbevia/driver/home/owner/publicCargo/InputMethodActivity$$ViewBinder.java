/*
 * Binds InputMethodActivity's yincang field to the view with that id and routes its clicks,
 * debounced, to onClickYinCang; unbind only clears the field.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class InputMethodActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.publicCargo.InputMethodActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout lacks R.id.yincang, naming the field and
    // method in its message.
    view = finder.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClickYinCang'");
    target.yincang = finder.castView(view, R.id.yincang, "field 'yincang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickYinCang();
        }
      });
  }

  @Override public void unbind(T target) {
    target.yincang = null;
  }
}
