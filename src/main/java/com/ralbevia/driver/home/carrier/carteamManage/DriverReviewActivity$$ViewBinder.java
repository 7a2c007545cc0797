/*
 * Connects DriverReviewActivity's annotated fields and click handlers to the inflated layout, as
 * ButterKnife's per-class binder. bind runs after the activity's content view is set. For each
 * field it finds the view by resource id, fails if the id is absent, casts the view to the field's
 * declared type and stores it on the target. Four of those views also get a debounced click
 * listener that forwards to a handler method on the same target. unbind clears every field that
 * bind assigns, so the two methods must change together when a field is added or removed.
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

/**
 * The type parameter lets one binder serve DriverReviewActivity and any subclass, since it only
 * touches members declared there. The fields and handlers it reaches are not private in the
 * activity, which is why this class sits in the same package.
 */
public class DriverReviewActivity$$ViewBinder<T extends DriverReviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; through ButterKnife.bind(this) it is the activity
   * itself, and finder decides how the lookup is done. The single local view is reused for every
   * lookup, so each listener must be attached right after its own findRequiredView and before view
   * is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout. The description string names both
    // the field and the method, so the error message says which binding failed. castView then
    // checks the view against the field's type; for example, btnBack must be an ImageView.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run its next posted task, so a quick double tap on the back button calls onClickClose
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
    target.textView18 = finder.castView(view, R.id.textView18, "field 'textView18'");
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'textView24'");
    target.textView24 = finder.castView(view, R.id.textView24, "field 'textView24'");
    view = finder.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    target.tvDriverPhone = finder.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    // view4 is declared as a plain View, so no cast is needed and the found view is stored
    // directly.
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.textView30, "field 'textView30'");
    target.textView30 = finder.castView(view, R.id.textView30, "field 'textView30'");
    view = finder.findRequiredView(source, R.id.idAuthFail, "field 'idAuthFail'");
    target.idAuthFail = finder.castView(view, R.id.idAuthFail, "field 'idAuthFail'");
    view = finder.findRequiredView(source, R.id.tv_identity_no, "field 'tvIdentityNo'");
    target.tvIdentityNo = finder.castView(view, R.id.tv_identity_no, "field 'tvIdentityNo'");
    view = finder.findRequiredView(source, R.id.rel_identity, "field 'relIdentity'");
    target.relIdentity = finder.castView(view, R.id.rel_identity, "field 'relIdentity'");
    view = finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
    target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
    view = finder.findRequiredView(source, R.id.img_identity, "field 'imgIdentity'");
    target.imgIdentity = finder.castView(view, R.id.img_identity, "field 'imgIdentity'");
    view = finder.findRequiredView(source, R.id.img_identity_right, "field 'imgIdentityRight'");
    target.imgIdentityRight = finder.castView(view, R.id.img_identity_right, "field 'imgIdentityRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    target.tvAuthIdentity = finder.castView(view, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    view = finder.findRequiredView(source, R.id.rl_card_front, "field 'rlCardFront'");
    target.rlCardFront = finder.castView(view, R.id.rl_card_front, "field 'rlCardFront'");
    view = finder.findRequiredView(source, R.id.textView37, "field 'textView37'");
    target.textView37 = finder.castView(view, R.id.textView37, "field 'textView37'");
    view = finder.findRequiredView(source, R.id.img_identity_back, "field 'imgIdentityBack'");
    target.imgIdentityBack = finder.castView(view, R.id.img_identity_back, "field 'imgIdentityBack'");
    view = finder.findRequiredView(source, R.id.img_identity_back_right, "field 'imgIdentityBackRight'");
    target.imgIdentityBackRight = finder.castView(view, R.id.img_identity_back_right, "field 'imgIdentityBackRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    target.tvAuthIdentityBack = finder.castView(view, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    view = finder.findRequiredView(source, R.id.rl_card_end, "field 'rlCardEnd'");
    target.rlCardEnd = finder.castView(view, R.id.rl_card_end, "field 'rlCardEnd'");
    view = finder.findRequiredView(source, R.id.textView55, "field 'textView55'");
    target.textView55 = finder.castView(view, R.id.textView55, "field 'textView55'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
    // The listener goes on the rlHead container, not on imgHead or tvHead inside it, so a tap
    // anywhere in that row calls onClickHead. rlCardDriving and rlCardQualifications follow the
    // same pattern.
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClickHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickHead();
      }
    });
    view = finder.findRequiredView(source, R.id.img_driving_license, "field 'imgDrivingLicense'");
    target.imgDrivingLicense = finder.castView(view, R.id.img_driving_license, "field 'imgDrivingLicense'");
    view = finder.findRequiredView(source, R.id.img_driving_license_right, "field 'imgDrivingLicenseRight'");
    target.imgDrivingLicenseRight = finder.castView(view, R.id.img_driving_license_right, "field 'imgDrivingLicenseRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_license, "field 'tvAuthLicense'");
    target.tvAuthLicense = finder.castView(view, R.id.tv_auth_license, "field 'tvAuthLicense'");
    view = finder.findRequiredView(source, R.id.rl_card_driving, "field 'rlCardDriving' and method 'onClickDriving'");
    target.rlCardDriving = finder.castView(view, R.id.rl_card_driving, "field 'rlCardDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDriving();
      }
    });
    view = finder.findRequiredView(source, R.id.person_redWarning2, "field 'personRedWarning2'");
    target.personRedWarning2 = finder.castView(view, R.id.person_redWarning2, "field 'personRedWarning2'");
    view = finder.findRequiredView(source, R.id.textView40, "field 'textView40'");
    target.textView40 = finder.castView(view, R.id.textView40, "field 'textView40'");
    view = finder.findRequiredView(source, R.id.img_qualification, "field 'imgQualification'");
    target.imgQualification = finder.castView(view, R.id.img_qualification, "field 'imgQualification'");
    view = finder.findRequiredView(source, R.id.img_qualification_right, "field 'imgQualificationRight'");
    target.imgQualificationRight = finder.castView(view, R.id.img_qualification_right, "field 'imgQualificationRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_qualification, "field 'tvAuthQualification'");
    target.tvAuthQualification = finder.castView(view, R.id.tv_auth_qualification, "field 'tvAuthQualification'");
    view = finder.findRequiredView(source, R.id.rl_card_qualifications, "field 'rlCardQualifications' and method 'onClickQualifications'");
    target.rlCardQualifications = finder.castView(view, R.id.rl_card_qualifications, "field 'rlCardQualifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickQualifications();
      }
    });
    // btnAuth is the last binding; its handler onClickValidation checks the form and submits it.
    view = finder.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onClickValidation'");
    target.btnAuth = finder.castView(view, R.id.btn_auth, "field 'btnAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickValidation();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views. After unbind, any activity code that reads one of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.personRedWarning = null;
    target.textView18 = null;
    target.tvDriverName = null;
    target.textView24 = null;
    target.tvDriverPhone = null;
    target.view4 = null;
    target.textView30 = null;
    target.idAuthFail = null;
    target.tvIdentityNo = null;
    target.relIdentity = null;
    target.textView42 = null;
    target.imgIdentity = null;
    target.imgIdentityRight = null;
    target.tvAuthIdentity = null;
    target.rlCardFront = null;
    target.textView37 = null;
    target.imgIdentityBack = null;
    target.imgIdentityBackRight = null;
    target.tvAuthIdentityBack = null;
    target.rlCardEnd = null;
    target.textView55 = null;
    target.imgHead = null;
    target.tvHead = null;
    target.rlHead = null;
    target.imgDrivingLicense = null;
    target.imgDrivingLicenseRight = null;
    target.tvAuthLicense = null;
    target.rlCardDriving = null;
    target.personRedWarning2 = null;
    target.textView40 = null;
    target.imgQualification = null;
    target.imgQualificationRight = null;
    target.tvAuthQualification = null;
    target.rlCardQualifications = null;
    target.btnAuth = null;
  }
}
