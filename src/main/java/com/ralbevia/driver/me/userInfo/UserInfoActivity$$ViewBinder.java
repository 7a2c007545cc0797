/*
 * Connects each view field of UserInfoActivity to its layout view by id. It also routes taps on
 * the back button, avatar row, QR code row, change-password row and submit button to the
 * activity's click handlers. bind looks each view up through the supplied Finder, which fails when
 * a required id is absent, casts it to the field's declared type and stores it on the target.
 * unbind clears exactly the ten fields that bind fills, so the activity keeps no view references
 * after unbinding.
 */
package com.ralbevia.driver.me.userInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the activity or view searched for each id. The description string passed with every
   * lookup names the field and method, so a missing or wrongly typed view is reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // btnBack is declared as an ImageView in the activity, so castView checks the found view
    // against that type before storing it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding a single click to onClickBack; the other clickable rows below use the same
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views without a handler, such as the top bar, the name field and the two icons, are only
    // stored on the target.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.imgIconid, "field 'imgIconid'");
    target.imgIconid = finder.castView(view, R.id.imgIconid, "field 'imgIconid'");
    view = finder.findRequiredView(source, R.id.person_image, "field 'personImage' and method 'onClickPersonImage'");
    target.personImage = finder.castView(view, R.id.person_image, "field 'personImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPersonImage();
      }
    });
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.person_name, "field 'personName'");
    target.personName = finder.castView(view, R.id.person_name, "field 'personName'");
    view = finder.findRequiredView(source, R.id.imgIconid2, "field 'imgIconid2'");
    target.imgIconid2 = finder.castView(view, R.id.imgIconid2, "field 'imgIconid2'");
    view = finder.findRequiredView(source, R.id.person_QRcode, "field 'personQRcode' and method 'onClickPersonQRcode'");
    target.personQRcode = finder.castView(view, R.id.person_QRcode, "field 'personQRcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPersonQRcode();
      }
    });
    view = finder.findRequiredView(source, R.id.person_modifyPwd, "field 'personModifyPwd' and method 'onClickModifyPwd'");
    target.personModifyPwd = finder.castView(view, R.id.person_modifyPwd, "field 'personModifyPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickModifyPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  /**
   * This must clear the same set of fields that bind assigns; a field added to bind but not here
   * would keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.topBar = null;
    target.imgIconid = null;
    target.personImage = null;
    target.etName = null;
    target.personName = null;
    target.imgIconid2 = null;
    target.personQRcode = null;
    target.personModifyPwd = null;
    target.btnSubmit = null;
  }
}
