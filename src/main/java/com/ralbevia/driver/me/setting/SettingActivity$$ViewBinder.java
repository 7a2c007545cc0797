/*
 * Connects SettingActivity's layout to its fields and click handlers. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on target, and for nine
 * clickable rows attaches a listener that forwards the click to the matching target method. unbind
 * later clears the same seventeen fields. bind has to run after the layout is in place, because
 * every lookup is required.
 */
package com.ralbevia.driver.me.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Performs all lookups in one pass. Each view is found, cast, assigned and, where it has a
   * handler, given its listener before the next lookup begins.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds only the view currently being bound. It is overwritten by each lookup, so a listener
    // must be attached before the next findRequiredView call.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // description string names the field and method in that error. A missing layout entry
    // therefore stops binding at the first absent view.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    // castView checks the found view against the field type, so a layout that gives btn_back
    // another widget class fails here with the field name in the message.
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener suppresses a rapid second tap, so one double-tap does not start a
    // screen or run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured from the final bind parameter, so the listener calls the same
        // activity instance that bind filled in.
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = (RelativeLayout) finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authState'");
    target.authState = (TextView) finder.castView(view, R.id.auth_state, "field 'authState'");
    view = finder.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onClickAbout'");
    target.settingAbout = (RelativeLayout) finder.castView(view, R.id.setting_about, "field 'settingAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAbout();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_state2, "field 'authState2'");
    target.authState2 = (TextView) finder.castView(view, R.id.auth_state2, "field 'authState2'");
    view = finder.findRequiredView(source, R.id.setting_feedback, "field 'settingFeedback' and method 'onClickFeedback'");
    target.settingFeedback = (RelativeLayout) finder.castView(view, R.id.setting_feedback, "field 'settingFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_cache_size, "field 'settingCacheSize'");
    target.settingCacheSize = (TextView) finder.castView(view, R.id.setting_cache_size, "field 'settingCacheSize'");
    view = finder.findRequiredView(source, R.id.setting_imageClean, "field 'settingImageClean' and method 'onClickImageCacheClean'");
    target.settingImageClean = (RelativeLayout) finder.castView(view, R.id.setting_imageClean, "field 'settingImageClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageCacheClean();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_devidable_no, "field 'tvDevidableNo'");
    target.tvDevidableNo = (TextView) finder.castView(view, R.id.tv_devidable_no, "field 'tvDevidableNo'");
    view = finder.findRequiredView(source, R.id.tv_devidable_yes, "field 'tvDevidableYes'");
    target.tvDevidableYes = (TextView) finder.castView(view, R.id.tv_devidable_yes, "field 'tvDevidableYes'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    // The field is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.setting_voice, "field 'settingVoice' and method 'onClickSettingVoice'");
    target.settingVoice = (RelativeLayout) finder.castView(view, R.id.setting_voice, "field 'settingVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingVoice();
      }
    });
    // The exit button is the only Button bound here. The other clickable entries are an ImageView
    // or RelativeLayout rows.
    view = finder.findRequiredView(source, R.id.btnSubmit_exit, "field 'btnSubmitExit' and method 'onClickExit'");
    target.btnSubmitExit = (Button) finder.castView(view, R.id.btnSubmit_exit, "field 'btnSubmitExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExit();
      }
    });
    view = finder.findRequiredView(source, R.id.person_modifyPwd, "field 'personModifyPwd' and method 'onClickModifyPwd'");
    target.personModifyPwd = (RelativeLayout) finder.castView(view, R.id.person_modifyPwd, "field 'personModifyPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModifyPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_xinshou, "field 'settingXinshou'");
    target.settingXinshou = (TextView) finder.castView(view, R.id.setting_xinshou, "field 'settingXinshou'");
    view = finder.findRequiredView(source, R.id.r_setting_xinshou, "field 'rSettingXinshou' and method 'onClickXinshou'");
    target.rSettingXinshou = (RelativeLayout) finder.castView(view, R.id.r_setting_xinshou, "field 'rSettingXinshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickXinshou();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_share, "field 'settingShare' and method 'onClickShare'");
    target.settingShare = (RelativeLayout) finder.castView(view, R.id.setting_share, "field 'settingShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  /**
   * Drops the activity's references to the seventeen views. It does not remove the click listeners
   * set in bind.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.authState = null;
    target.settingAbout = null;
    target.authState2 = null;
    target.settingFeedback = null;
    target.settingCacheSize = null;
    target.settingImageClean = null;
    target.tvDevidableNo = null;
    target.tvDevidableYes = null;
    target.view3 = null;
    target.settingVoice = null;
    target.btnSubmitExit = null;
    target.personModifyPwd = null;
    target.settingXinshou = null;
    target.rSettingXinshou = null;
    target.settingShare = null;
  }
}
