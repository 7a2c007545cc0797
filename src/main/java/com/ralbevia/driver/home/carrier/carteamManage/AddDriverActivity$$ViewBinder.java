/*
 * Connects AddDriverActivity to its layout through ButterKnife. bind looks up each view by
 * resource id in the given source, casts it into the matching package-visible field of the target,
 * and attaches click listeners that call the five annotated handlers. unbind clears the same
 * fields so the activity drops its view references. bind has to run after the layout is inflated,
 * because every lookup is required. The fields and handlers it touches must stay in step with the
 * @Bind and @OnClick declarations in the activity.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AddDriverActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.AddDriverActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners capture it and call its handlers later. The
   * single view variable is reused for every lookup, so each setOnClickListener must come right
   * after the lookup of its own view and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding if the id is missing from the source. The quoted description
    // names the field and method, so that failure points at the broken binding. castView likewise
    // reports that description if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // ButterKnife's DebouncingOnClickListener drops a repeat tap that arrives before the previous
    // click has been released on the main thread. This keeps a double tap from running
    // onClickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // Plain field bindings with no listener, such as this one, only store the cast view.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.edit_identity_no, "field 'editIdentityNo'");
    target.editIdentityNo = finder.castView(view, R.id.edit_identity_no, "field 'editIdentityNo'");
    view = finder.findRequiredView(source, R.id.panduan, "field 'panduan'");
    target.panduan = finder.castView(view, R.id.panduan, "field 'panduan'");
    view = finder.findRequiredView(source, R.id.textView43, "field 'textView43'");
    target.textView43 = finder.castView(view, R.id.textView43, "field 'textView43'");
    view = finder.findRequiredView(source, R.id.img_identity, "field 'imgIdentity'");
    target.imgIdentity = finder.castView(view, R.id.img_identity, "field 'imgIdentity'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    target.tvAuthIdentity = finder.castView(view, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    view = finder.findRequiredView(source, R.id.rl_card_front, "field 'rlCardFront'");
    target.rlCardFront = finder.castView(view, R.id.rl_card_front, "field 'rlCardFront'");
    view = finder.findRequiredView(source, R.id.textView53, "field 'textView53'");
    target.textView53 = finder.castView(view, R.id.textView53, "field 'textView53'");
    view = finder.findRequiredView(source, R.id.img_identity_back, "field 'imgIdentityBack'");
    target.imgIdentityBack = finder.castView(view, R.id.img_identity_back, "field 'imgIdentityBack'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    target.tvAuthIdentityBack = finder.castView(view, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    view = finder.findRequiredView(source, R.id.rl_card_end, "field 'rlCardEnd'");
    target.rlCardEnd = finder.castView(view, R.id.rl_card_end, "field 'rlCardEnd'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_driver_Name, "field 'editDriverName'");
    target.editDriverName = finder.castView(view, R.id.edit_driver_Name, "field 'editDriverName'");
    view = finder.findRequiredView(source, R.id.textView55, "field 'textView55'");
    target.textView55 = finder.castView(view, R.id.textView55, "field 'textView55'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
    // The head-photo tile gets both a field and a click handler. The activity also changes this
    // view's clickable and enabled state after a lookup, and those flags decide whether this
    // listener can fire.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClickHeaD'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHeaD();
      }
    });
    view = finder.findRequiredView(source, R.id.textView54, "field 'textView54'");
    target.textView54 = finder.castView(view, R.id.textView54, "field 'textView54'");
    view = finder.findRequiredView(source, R.id.img_driving_license, "field 'imgDrivingLicense'");
    target.imgDrivingLicense = finder.castView(view, R.id.img_driving_license, "field 'imgDrivingLicense'");
    view = finder.findRequiredView(source, R.id.tv_auth_license, "field 'tvAuthLicense'");
    target.tvAuthLicense = finder.castView(view, R.id.tv_auth_license, "field 'tvAuthLicense'");
    // Disabling rlCardDriving in the activity stops this listener from opening the picker, because
    // the view is no longer clickable.
    view = finder.findRequiredView(source, R.id.rl_card_driving, "field 'rlCardDriving' and method 'onClickDriving'");
    target.rlCardDriving = finder.castView(view, R.id.rl_card_driving, "field 'rlCardDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriving();
      }
    });
    view = finder.findRequiredView(source, R.id.person_redWarning2, "field 'personRedWarning2'");
    target.personRedWarning2 = finder.castView(view, R.id.person_redWarning2, "field 'personRedWarning2'");
    view = finder.findRequiredView(source, R.id.img_qualification_certificate, "field 'imgQualificationCertificate'");
    target.imgQualificationCertificate = finder.castView(view, R.id.img_qualification_certificate, "field 'imgQualificationCertificate'");
    view = finder.findRequiredView(source, R.id.rl_card_qualifications, "field 'rlCardQualifications' and method 'onClickQualifications'");
    target.rlCardQualifications = finder.castView(view, R.id.rl_card_qualifications, "field 'rlCardQualifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQualifications();
      }
    });
    // The submit button's handler runs the form checks; debouncing keeps a rapid double tap from
    // submitting twice.
    view = finder.findRequiredView(source, R.id.btn_validation, "field 'btnValidation' and method 'onClickValidation'");
    target.btnValidation = finder.castView(view, R.id.btn_validation, "field 'btnValidation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValidation();
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order. The click listeners stay attached
   * to the views, but the cleared fields no longer pin the views to the activity.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.personRedWarning = null;
    target.editIdentityNo = null;
    target.panduan = null;
    target.textView43 = null;
    target.imgIdentity = null;
    target.tvAuthIdentity = null;
    target.rlCardFront = null;
    target.textView53 = null;
    target.imgIdentityBack = null;
    target.tvAuthIdentityBack = null;
    target.rlCardEnd = null;
    target.editPhone = null;
    target.editDriverName = null;
    target.textView55 = null;
    target.imgHead = null;
    target.tvHead = null;
    target.rlHead = null;
    target.textView54 = null;
    target.imgDrivingLicense = null;
    target.tvAuthLicense = null;
    target.rlCardDriving = null;
    target.personRedWarning2 = null;
    target.imgQualificationCertificate = null;
    target.rlCardQualifications = null;
    target.btnValidation = null;
  }
}
