/*
 * Connects DriverDetailsActivity's layout to its fields. bind looks up each view by resource id,
 * casts it to the field's type and stores it on the target, and unbind clears those same fields
 * again. Only the back button gets a click listener here, and it calls onClickClose. Because the
 * fields are written directly, they must stay non-private and in this package, and every listed id
 * must exist in the inflated layout.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The type parameter lets the same binding serve DriverDetailsActivity and any subclass of it.
 */
public class DriverDetailsActivity$$ViewBinder<T extends DriverDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup; each lookup is followed at once by its cast, and
    // for btnBack also by the listener setup.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted text names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    // castView checks the view against the field type, ImageView for btnBack, so changing the
    // layout to another widget type fails at bind time rather than later.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener drops clicks that arrive before the re-enable step it posts to the
    // main thread has run, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // From here on, views are only stored; the activity sets click handling for rlHead,
    // rlDrivingCard and rlQualificationsCard at runtime.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // Text fields are cast to TextView and containers to RelativeLayout; the cast target always
    // follows the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driver_name, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    target.tvDriverPhone = finder.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.tv_identity_no, "field 'tvIdentityNo'");
    target.tvIdentityNo = finder.castView(view, R.id.tv_identity_no, "field 'tvIdentityNo'");
    view = finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
    target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
    view = finder.findRequiredView(source, R.id.img_identity, "field 'imgIdentity'");
    target.imgIdentity = finder.castView(view, R.id.img_identity, "field 'imgIdentity'");
    view = finder.findRequiredView(source, R.id.img_identity_right, "field 'imgIdentityRight'");
    target.imgIdentityRight = finder.castView(view, R.id.img_identity_right, "field 'imgIdentityRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    target.tvAuthIdentity = finder.castView(view, R.id.tv_auth_identity, "field 'tvAuthIdentity'");
    view = finder.findRequiredView(source, R.id.rl_card_com, "field 'rlCardCom'");
    target.rlCardCom = finder.castView(view, R.id.rl_card_com, "field 'rlCardCom'");
    view = finder.findRequiredView(source, R.id.rl_driving_Card, "field 'rlDrivingCard'");
    target.rlDrivingCard = finder.castView(view, R.id.rl_driving_Card, "field 'rlDrivingCard'");
    view = finder.findRequiredView(source, R.id.rl_qualifications_Card, "field 'rlQualificationsCard'");
    target.rlQualificationsCard = finder.castView(view, R.id.rl_qualifications_Card, "field 'rlQualificationsCard'");
    view = finder.findRequiredView(source, R.id.textView37, "field 'textView37'");
    target.textView37 = finder.castView(view, R.id.textView37, "field 'textView37'");
    view = finder.findRequiredView(source, R.id.img_identity_back, "field 'imgIdentityBack'");
    target.imgIdentityBack = finder.castView(view, R.id.img_identity_back, "field 'imgIdentityBack'");
    view = finder.findRequiredView(source, R.id.img_identity_back_right, "field 'imgIdentityBackRight'");
    target.imgIdentityBackRight = finder.castView(view, R.id.img_identity_back_right, "field 'imgIdentityBackRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    target.tvAuthIdentityBack = finder.castView(view, R.id.tv_auth_identity_back, "field 'tvAuthIdentityBack'");
    view = finder.findRequiredView(source, R.id.textView55, "field 'textView55'");
    target.textView55 = finder.castView(view, R.id.textView55, "field 'textView55'");
    // imgHead, tvHead and rlHead belong together: the activity loads the head image into imgHead
    // and makes rlHead clickable.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_head, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tv_head, "field 'tvHead'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.img_driving_license, "field 'imgDrivingLicense'");
    target.imgDrivingLicense = finder.castView(view, R.id.img_driving_license, "field 'imgDrivingLicense'");
    view = finder.findRequiredView(source, R.id.img_driving_license_right, "field 'imgDrivingLicenseRight'");
    target.imgDrivingLicenseRight = finder.castView(view, R.id.img_driving_license_right, "field 'imgDrivingLicenseRight'");
    view = finder.findRequiredView(source, R.id.tv_auth_license, "field 'tvAuthLicense'");
    target.tvAuthLicense = finder.castView(view, R.id.tv_auth_license, "field 'tvAuthLicense'");
    // The order of these lookup and cast pairs carries no meaning; each one is independent of the
    // others.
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
  }

  /**
   * Drops every field reference that bind set, so the target no longer holds its views; the back
   * button's click listener stays attached to the view itself.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.relativeLayout = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.personRedWarning = null;
    target.tvIdentityNo = null;
    target.textView42 = null;
    target.imgIdentity = null;
    target.imgIdentityRight = null;
    target.tvAuthIdentity = null;
    target.rlCardCom = null;
    target.rlDrivingCard = null;
    target.rlQualificationsCard = null;
    target.textView37 = null;
    target.imgIdentityBack = null;
    target.imgIdentityBackRight = null;
    target.tvAuthIdentityBack = null;
    target.textView55 = null;
    target.imgHead = null;
    target.tvHead = null;
    target.rlHead = null;
    target.imgDrivingLicense = null;
    target.imgDrivingLicenseRight = null;
    target.tvAuthLicense = null;
    target.personRedWarning2 = null;
    target.textView40 = null;
    target.imgQualification = null;
    target.imgQualificationRight = null;
    target.tvAuthQualification = null;
  }
}
