/*
 * Looks up the required yincang view of an InputNumActivity, stores it in the target's field and
 * sends its clicks, through a debouncing listener, to onClickYinCang. Unbind clears the field so
 * the view is no longer held.
 */
package com.ralbevia.driver.home.owner.onlineCar.listModel;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class InputNumActivity$$ViewBinder<T extends InputNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and uses the description string in that error
    // message.
    view = finder.findRequiredView(source, R.id.yincang, "field 'yincang' and method 'onClickYinCang'");
    target.yincang = finder.<LinearLayout>castView(view, R.id.yincang, "field 'yincang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickYinCang();
      }
    });
  }

  @Override public void unbind(T target) {
    target.yincang = null;
  }
}
