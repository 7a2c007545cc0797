/*
 * Connects FindPwdActivity's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's type, stores it on the target, and for five of the ids also installs a click listener
 * that forwards to the matching activity method. unbind sets every one of those fields back to
 * null. bind needs the layout to be in place already, which is why the activity calls
 * ButterKnife.bind only after setContentView.
 */
package com.ralbevia.driver.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Typed on T so the same binder serves FindPwdActivity and any subclass of it.
 */
public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it, so each click calls into the
   * activity instance passed here. The text after each id names the field and method, and it is
   * used in the error raised when no view has that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null when the id is missing, so every
    // field assigned below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on back calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.text_step11, "field 'textStep11'");
    target.textStep11 = finder.castView(view, R.id.text_step11, "field 'textStep11'");
    view = finder.findRequiredView(source, R.id.text_step22, "field 'textStep22'");
    target.textStep22 = finder.castView(view, R.id.text_step22, "field 'textStep22'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.text_step1, "field 'textStep1'");
    target.textStep1 = finder.castView(view, R.id.text_step1, "field 'textStep1'");
    view = finder.findRequiredView(source, R.id.text_step2, "field 'textStep2'");
    target.textStep2 = finder.castView(view, R.id.text_step2, "field 'textStep2'");
    view = finder.findRequiredView(source, R.id.linearLayout1, "field 'linearLayout1'");
    target.linearLayout1 = finder.castView(view, R.id.linearLayout1, "field 'linearLayout1'");
    view = finder.findRequiredView(source, R.id.findPwd_phone, "field 'findPwdPhone'");
    target.findPwdPhone = finder.castView(view, R.id.findPwd_phone, "field 'findPwdPhone'");
    // view and view2 are plain View fields, so they are stored without a castView step.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The SMS button forwards to onClickSmsVerify, which starts the resend countdown and requests
    // a code. The later listeners follow the same pattern for next, show password, confirm and
    // voice code.
    view = finder.findRequiredView(source, R.id.btn_sms_verify, "field 'btnSmsVerify' and method 'onClickSmsVerify'");
    target.btnSmsVerify = finder.castView(view, R.id.btn_sms_verify, "field 'btnSmsVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSmsVerify();
      }
    });
    view = finder.findRequiredView(source, R.id.findPwd_sms, "field 'findPwdSms'");
    target.findPwdSms = finder.castView(view, R.id.findPwd_sms, "field 'findPwdSms'");
    view = finder.findRequiredView(source, R.id.btn_findPwdNext, "field 'btnFindPwdNext' and method 'onClickFindPwdNext'");
    target.btnFindPwdNext = finder.castView(view, R.id.btn_findPwdNext, "field 'btnFindPwdNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickFindPwdNext();
      }
    });
    view = finder.findRequiredView(source, R.id.step1, "field 'step1'");
    target.step1 = finder.castView(view, R.id.step1, "field 'step1'");
    view = finder.findRequiredView(source, R.id.edit_restPwd, "field 'editRestPwd'");
    target.editRestPwd = finder.castView(view, R.id.edit_restPwd, "field 'editRestPwd'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.img_pwdVisible, "field 'imgPwdVisible' and method 'onClickPwdVisible'");
    target.imgPwdVisible = finder.castView(view, R.id.img_pwdVisible, "field 'imgPwdVisible'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickPwdVisible();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_findPwdOk, "field 'btnFindPwdOk' and method 'onClickFindPwd'");
    target.btnFindPwdOk = finder.castView(view, R.id.btn_findPwdOk, "field 'btnFindPwdOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickFindPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.step2, "field 'step2'");
    target.step2 = finder.castView(view, R.id.step2, "field 'step2'");
    // yuyin is a TextView, but it is wired as a click target for onClickYuYin. The activity's
    // voice countdown later switches its clickability on and off.
    view = finder.findRequiredView(source, R.id.yuyin, "field 'yuyin' and method 'onClickYuYin'");
    target.yuyin = finder.castView(view, R.id.yuyin, "field 'yuyin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickYuYin();
      }
    });
    view = finder.findRequiredView(source, R.id.l_yuyin, "field 'lYuyin'");
    target.lYuyin = finder.castView(view, R.id.l_yuyin, "field 'lYuyin'");
  }

  /**
   * Clears each field that bind assigned, so the activity no longer holds the views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.textStep11 = null;
    target.textStep22 = null;
    target.linearLayout = null;
    target.textStep1 = null;
    target.textStep2 = null;
    target.linearLayout1 = null;
    target.findPwdPhone = null;
    target.view = null;
    target.btnSmsVerify = null;
    target.findPwdSms = null;
    target.btnFindPwdNext = null;
    target.step1 = null;
    target.editRestPwd = null;
    target.view2 = null;
    target.imgPwdVisible = null;
    target.btnFindPwdOk = null;
    target.step2 = null;
    target.yuyin = null;
    target.lYuyin = null;
  }
}
