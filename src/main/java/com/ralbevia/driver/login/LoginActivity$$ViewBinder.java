/*
 * Connects LoginActivity's sixteen annotated fields to the views of its login layout and attaches
 * its handlers. Click listeners cover back, register, password visibility, find password and
 * login, and a checked-change listener covers the remember-password checkbox. Each lookup is by
 * resource id, with a description string naming the field and method, and castView converts the
 * view found to the field's declared type. unbind nulls every field bound here but leaves the
 * listeners attached to the views.
 */
package com.ralbevia.driver.login;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners created below can call back into the same activity
   * instance after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Each listener is attached right after its lookup because the local view variable is reused
    // for the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The title and top bar only receive fields and get no handlers.
    view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClickRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.label_login_phone, "field 'labelLoginPhone'");
    target.labelLoginPhone = finder.castView(view, R.id.label_login_phone, "field 'labelLoginPhone'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'loginPhone'");
    target.loginPhone = finder.castView(view, R.id.login_phone, "field 'loginPhone'");
    view = finder.findRequiredView(source, R.id.layout_login_phone, "field 'layoutLoginPhone'");
    target.layoutLoginPhone = finder.castView(view, R.id.layout_login_phone, "field 'layoutLoginPhone'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // line1 is declared as a plain View, so it is assigned directly with no cast.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.label_login_pwd, "field 'labelLoginPwd'");
    target.labelLoginPwd = finder.castView(view, R.id.label_login_pwd, "field 'labelLoginPwd'");
    view = finder.findRequiredView(source, R.id.login_pwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.login_pwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.img_pwdVisible, "field 'imgPwdVisible' and method 'onClickPwdVisible'");
    target.imgPwdVisible = finder.castView(view, R.id.img_pwdVisible, "field 'imgPwdVisible'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPwdVisible();
      }
    });
    view = finder.findRequiredView(source, R.id.line5, "field 'line5'");
    target.line5 = view;
    view = finder.findRequiredView(source, R.id.cb_remember_pwd, "field 'cbRememberPwd' and method 'OnCheckedChangedRememberPwd'");
    // The checkbox is cast to CompoundButton to attach a checked-change listener, which forwards
    // both the button and its new state to OnCheckedChangedRememberPwd.
    target.cbRememberPwd = finder.castView(view, R.id.cb_remember_pwd, "field 'cbRememberPwd'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.OnCheckedChangedRememberPwd(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.tex_findPwd, "field 'texFindPwd' and method 'onClickFindPwd'");
    target.texFindPwd = finder.castView(view, R.id.tex_findPwd, "field 'texFindPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFindPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // Login taps go through the same debouncing listener as the other buttons, which filters out
    // rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  /**
   * Clearing the fields drops the activity's view references in the same order as the lookups in
   * bind.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.naviTitle = null;
    target.btnRegister = null;
    target.topBar = null;
    target.logo = null;
    target.labelLoginPhone = null;
    target.loginPhone = null;
    target.layoutLoginPhone = null;
    target.line1 = null;
    target.labelLoginPwd = null;
    target.loginPwd = null;
    target.imgPwdVisible = null;
    target.line5 = null;
    target.cbRememberPwd = null;
    target.texFindPwd = null;
    target.btnLogin = null;
  }
}
