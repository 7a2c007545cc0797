/*
 * Binds SplashActivity's two views, the RelativeLayout field LinearLayout1 and the picture
 * ImageView, by resource ID, and nulls both on unbind. A missing ID makes findRequiredView fail
 * with the quoted field name.
 */
package com.ralbevia.driver.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralbevia.driver.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.LinearLayout1, "field 'LinearLayout1'");
    target.LinearLayout1 = finder.castView(view, R.id.LinearLayout1, "field 'LinearLayout1'");
    view = finder.findRequiredView(source, R.id.picture, "field 'picture'");
    target.picture = finder.castView(view, R.id.picture, "field 'picture'");
  }

  @Override public void unbind(T target) {
    target.LinearLayout1 = null;
    target.picture = null;
  }
}
