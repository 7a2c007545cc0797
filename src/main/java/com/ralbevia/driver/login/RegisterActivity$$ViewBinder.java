/*
 * Connects RegisterActivity's view fields and click handlers to its layout. bind looks up each
 * view by resource id in source through the Finder and casts it into the matching target field.
 * For seven of those views it also attaches a click listener that calls the activity's handler
 * method. unbind clears the same sixteen fields, so bind must run after the layout is set and
 * before any field is used.
 */
package com.ralbevia.driver.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.view.ClearEditText;

public class RegisterActivity$$ViewBinder<T extends com.ralbevia.driver.login.RegisterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each listener captures target, not view, so the
   * reuse does not change which handler a click reaches. Each description string names the field
   * and method that need the id, and findRequiredView puts it in the exception it throws when that
   * id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs a re-enable step posted by the first click. A quick double tap on back therefore calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    view = finder.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onClickKefu'");
    target.kefu = finder.castView(view, R.id.kefu, "field 'kefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickKefu();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.register_phone, "field 'registerPhone'");
    target.registerPhone = finder.castView(view, R.id.register_phone, "field 'registerPhone'");
    view = finder.findRequiredView(source, R.id.register_pwd, "field 'registerPwd'");
    target.registerPwd = finder.castView(view, R.id.register_pwd, "field 'registerPwd'");
    // castView takes its type from the target field, so registShowPwd must be an ImageView in the
    // layout.
    view = finder.findRequiredView(source, R.id.regist_showPwd, "field 'registShowPwd' and method 'onClickShowPwd'");
    target.registShowPwd = finder.castView(view, R.id.regist_showPwd, "field 'registShowPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.register_sms, "field 'registerSms'");
    target.registerSms = finder.castView(view, R.id.register_sms, "field 'registerSms'");
    view = finder.findRequiredView(source, R.id.btn_sms_verify, "field 'btnSmsVerify' and method 'onClickGetVerifyCode'");
    target.btnSmsVerify = finder.castView(view, R.id.btn_sms_verify, "field 'btnSmsVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGetVerifyCode();
      }
    });
    // isLicenceCb gets no click handler here; the activity attaches its checked-change listener
    // itself in initView.
    view = finder.findRequiredView(source, R.id.is_licence_cb, "field 'isLicenceCb'");
    target.isLicenceCb = finder.castView(view, R.id.is_licence_cb, "field 'isLicenceCb'");
    view = finder.findRequiredView(source, R.id.btn_licence, "field 'btnLicence' and method 'onClickLicence'");
    target.btnLicence = finder.castView(view, R.id.btn_licence, "field 'btnLicence'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLicence();
      }
    });
    view = finder.findRequiredView(source, R.id.read_tip, "field 'readTip'");
    target.readTip = finder.castView(view, R.id.read_tip, "field 'readTip'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClickRegister'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.register_referees, "field 'registerReferees'");
    target.registerReferees = finder.castView(view, R.id.register_referees, "field 'registerReferees'");
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin' and method 'onClickYuYin'");
    target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickYuYin();
      }
    });
    // lYuyin is bound without a handler; the activity only changes its visibility, when the SMS
    // countdown finishes.
    view = finder.findRequiredView(source, R.id.l_yuyin, "field 'lYuyin'");
    target.lYuyin = finder.castView(view, R.id.l_yuyin, "field 'lYuyin'");
  }

  /**
   * Sets to null each of the sixteen fields that bind filled, in the same order, so the activity
   * no longer holds references to these views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.naviTitle = null;
    target.kefu = null;
    target.topBar = null;
    target.registerPhone = null;
    target.registerPwd = null;
    target.registShowPwd = null;
    target.registerSms = null;
    target.btnSmsVerify = null;
    target.isLicenceCb = null;
    target.btnLicence = null;
    target.readTip = null;
    target.btnRegister = null;
    target.registerReferees = null;
    target.yuyin = null;
    target.lYuyin = null;
  }
}
