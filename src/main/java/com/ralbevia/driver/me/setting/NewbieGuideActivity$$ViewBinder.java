/*
 * Binds NewbieGuideActivity's four annotated fields to their layout views and sends back-button
 * clicks to onClickBack; unbind nulls the same four fields.
 */
package com.ralbevia.driver.me.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class NewbieGuideActivity$$ViewBinder<T extends com.ralbevia.driver.me.setting.NewbieGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if an id is missing, so each of these ids
    // must exist in the guide layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // meLogin, topBar and rImage are only bound; no click handler is attached to them.
    view = finder.findRequiredView(source, R.id.me_login, "field 'meLogin'");
    target.meLogin = finder.castView(view, R.id.me_login, "field 'meLogin'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.r_image, "field 'rImage'");
    target.rImage = finder.castView(view, R.id.r_image, "field 'rImage'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.meLogin = null;
    target.topBar = null;
    target.rImage = null;
  }
}
