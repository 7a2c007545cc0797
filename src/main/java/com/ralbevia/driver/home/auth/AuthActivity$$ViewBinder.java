/*
 * Binds the views of AuthActivity's layout to its fields by resource id and wires the back button
 * to AuthActivity.onClick. bind looks up each required view and casts it to its field's type.
 * unbind clears every bound field so the activity no longer holds those views.
 */
package com.ralbevia.driver.home.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AuthActivity$$ViewBinder<T extends AuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent from the
    // layout, so a renamed or removed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a fast double tap finishes the activity once.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_person, "field 'authPerson'");
    target.authPerson = finder.castView(view, R.id.auth_person, "field 'authPerson'");
    view = finder.findRequiredView(source, R.id.auth_com, "field 'authCom'");
    target.authCom = finder.castView(view, R.id.auth_com, "field 'authCom'");
    view = finder.findRequiredView(source, R.id.auth_rg, "field 'authRg'");
    target.authRg = finder.castView(view, R.id.auth_rg, "field 'authRg'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.authPerson = null;
    target.authCom = null;
    target.authRg = null;
    target.relativeLayout = null;
    target.viewPager = null;
  }
}
