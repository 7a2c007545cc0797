/*
 * Connects ChangePwdActivity's annotated fields to the views in its content layout, and routes
 * clicks on the back button, the eye icon and the confirm button to the activity's handlers. bind
 * runs once the layout is set, and unbind drops every field reference it assigned.
 */
package com.ralbevia.driver.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class ChangePwdActivity$$ViewBinder<T extends com.ralbevia.driver.me.setting.ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source, cast to the field's declared type and assigned to target.
   * findRequiredView fails with the quoted description when an id is absent from the layout, so a
   * renamed or removed layout id breaks binding when the screen opens.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.label_login_phone, "field 'labelLoginPhone'");
    target.labelLoginPhone = finder.castView(view, R.id.label_login_phone, "field 'labelLoginPhone'");
    view = finder.findRequiredView(source, R.id.changePwd_oldPwd, "field 'changePwdOldPwd'");
    target.changePwdOldPwd = finder.castView(view, R.id.changePwd_oldPwd, "field 'changePwdOldPwd'");
    view = finder.findRequiredView(source, R.id.layout_login_phone, "field 'layoutLoginPhone'");
    target.layoutLoginPhone = finder.castView(view, R.id.layout_login_phone, "field 'layoutLoginPhone'");
    view = finder.findRequiredView(source, R.id.label_login_pwd, "field 'labelLoginPwd'");
    target.labelLoginPwd = finder.castView(view, R.id.label_login_pwd, "field 'labelLoginPwd'");
    view = finder.findRequiredView(source, R.id.changePwd_newPwd, "field 'changePwdNewPwd'");
    target.changePwdNewPwd = finder.castView(view, R.id.changePwd_newPwd, "field 'changePwdNewPwd'");
    view = finder.findRequiredView(source, R.id.img_pwdVisible, "field 'imgPwdVisible' and method 'onClickPwdVisible'");
    target.imgPwdVisible = finder.castView(view, R.id.img_pwdVisible, "field 'imgPwdVisible'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPwdVisible();
      }
    });
    // Both the field name and the id start with a capital L, unlike layout_login_phone; both must
    // match the activity field and the layout id exactly.
    view = finder.findRequiredView(source, R.id.Layout_login_pwd, "field 'LayoutLoginPwd'");
    target.LayoutLoginPwd = finder.castView(view, R.id.Layout_login_pwd, "field 'LayoutLoginPwd'");
    view = finder.findRequiredView(source, R.id.changePwd_ok, "field 'changePwdOk' and method 'onClickChangePwd'");
    target.changePwdOk = finder.castView(view, R.id.changePwd_ok, "field 'changePwdOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangePwd();
      }
    });
  }

  /**
   * Every bound field is set back to null so the activity no longer refers to its views; the click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.labelLoginPhone = null;
    target.changePwdOldPwd = null;
    target.layoutLoginPhone = null;
    target.labelLoginPwd = null;
    target.changePwdNewPwd = null;
    target.imgPwdVisible = null;
    target.LayoutLoginPwd = null;
    target.changePwdOk = null;
  }
}
