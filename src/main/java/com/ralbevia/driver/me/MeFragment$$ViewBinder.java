/*
 * Wires the me_fragment layout to MeFragment. bind looks up each required view by resource id
 * inside source and casts it into the matching field of the target. For clickable rows it also
 * attaches a DebouncingOnClickListener that calls the fragment's handler method. unbind sets the
 * fields back to null. MeFragment calls bind through ButterKnife.bind in onCreateView and unbind
 * through ButterKnife.unbind in onDestroyView, so the fields hold views only between those two
 * calls.
 */
package com.ralbevia.driver.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * ButterKnife finds this binder by appending $$ViewBinder to the target's class name, so the class
 * name must stay paired with MeFragment.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners capture it and call its handler methods
   * later, at click time; source is the inflated root view passed to ButterKnife.bind, and finder
   * searches within it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view's
    // class does not fit the field's declared type, such as ImageView for btnBack; the quoted text
    // names the field, and the method if there is one, in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.me_login, "field 'meLogin' and method 'onClickLogin'");
    target.meLogin = finder.castView(view, R.id.me_login, "field 'meLogin'");
    // The listener goes on the view just found, so it must be attached before view is reassigned
    // by the next lookup. Debouncing drops further clicks until the next frame is posted, so a
    // double tap does not open two login screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    view = finder.findRequiredView(source, R.id.imgLevel, "field 'imgLevel'");
    target.imgLevel = finder.castView(view, R.id.imgLevel, "field 'imgLevel'");
    view = finder.findRequiredView(source, R.id.imgCertified, "field 'imgCertified'");
    target.imgCertified = finder.castView(view, R.id.imgCertified, "field 'imgCertified'");
    view = finder.findRequiredView(source, R.id.imgCheCertified, "field 'imgCheCertified'");
    target.imgCheCertified = finder.castView(view, R.id.imgCheCertified, "field 'imgCheCertified'");
    view = finder.findRequiredView(source, R.id.carrier_linear, "field 'carrierLinear'");
    target.carrierLinear = finder.castView(view, R.id.carrier_linear, "field 'carrierLinear'");
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
    view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.carrier_linear1, "field 'carrierLinear1'");
    target.carrierLinear1 = finder.castView(view, R.id.carrier_linear1, "field 'carrierLinear1'");
    view = finder.findRequiredView(source, R.id.tvPhone2, "field 'tvPhone2'");
    target.tvPhone2 = finder.castView(view, R.id.tvPhone2, "field 'tvPhone2'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvPhone3, "field 'tvPhone3'");
    target.tvPhone3 = finder.castView(view, R.id.tvPhone3, "field 'tvPhone3'");
    view = finder.findRequiredView(source, R.id.carrier_linear2, "field 'carrierLinear2'");
    target.carrierLinear2 = finder.castView(view, R.id.carrier_linear2, "field 'carrierLinear2'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    // One lookup serves both the field and the click handler, which is why its description names
    // both.
    view = finder.findRequiredView(source, R.id.me_personInfo, "field 'mePersonInfo' and method 'onClickPersonInfo'");
    target.mePersonInfo = finder.castView(view, R.id.me_personInfo, "field 'mePersonInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPersonInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.imgIconid2, "field 'imgIconid2'");
    target.imgIconid2 = finder.castView(view, R.id.imgIconid2, "field 'imgIconid2'");
    view = finder.findRequiredView(source, R.id.person_QRcode, "field 'personQRcode' and method 'onClickPersonQRcode'");
    target.personQRcode = finder.castView(view, R.id.person_QRcode, "field 'personQRcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPersonQRcode();
      }
    });
    view = finder.findRequiredView(source, R.id.me_wallet, "field 'meWallet' and method 'onClickWallet'");
    target.meWallet = finder.castView(view, R.id.me_wallet, "field 'meWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWallet();
      }
    });
    view = finder.findRequiredView(source, R.id.me_score, "field 'meScore' and method 'onClickScore'");
    target.meScore = finder.castView(view, R.id.me_score, "field 'meScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScore();
      }
    });
    view = finder.findRequiredView(source, R.id.me_setting, "field 'meSetting' and method 'onClickSetting'");
    target.meSetting = finder.castView(view, R.id.me_setting, "field 'meSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.me_driver_check, "field 'meDriverCheck' and method 'onClickDriverCheck'");
    target.meDriverCheck = finder.castView(view, R.id.me_driver_check, "field 'meDriverCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDriverCheck();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind remain attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.meLogin = null;
    target.topBar = null;
    target.imgIcon = null;
    target.meTvName = null;
    target.imgLevel = null;
    target.imgCertified = null;
    target.imgCheCertified = null;
    target.carrierLinear = null;
    target.praise = null;
    target.rbPerson = null;
    target.carrierLinear1 = null;
    target.tvPhone2 = null;
    target.tvPhone = null;
    target.tvPhone3 = null;
    target.carrierLinear2 = null;
    target.rlInfo = null;
    target.mePersonInfo = null;
    target.imgIconid2 = null;
    target.personQRcode = null;
    target.meWallet = null;
    target.meScore = null;
    target.meSetting = null;
    target.meDriverCheck = null;
  }
}
