/*
 * Connects AddAdressActivity's annotated fields and click handlers to the views of its inflated
 * layout. bind looks up each view by id in source, casts it into the matching field of target, and
 * attaches a click listener to four of them that calls the activity's handler. unbind clears the
 * same sixteen fields. bind must run after the layout is set and before any field is used. unbind
 * drops the field references but leaves the listeners on the views.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

public class AddAdressActivity$$ViewBinder<T extends com.ralbevia.driver.mall.activity.AddAdressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener goes onto the view found just before
    // it, before the variable is reassigned.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    // castView returns the view typed as the target field, here ImageView; its text is used in the
    // error if the view's class does not match.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // The debouncing listener ignores a second click delivered before the first has been handled,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickSave();
      }
    });
    view = finder.findRequiredView(source, R.id.address_title, "field 'addressTitle'");
    target.addressTitle = finder.castView(view, R.id.address_title, "field 'addressTitle'");
    view = finder.findRequiredView(source, R.id.china, "field 'china'");
    target.china = finder.castView(view, R.id.china, "field 'china'");
    // Clicking distact opens the region picker through onClickStartPlace.
    view = finder.findRequiredView(source, R.id.distact, "field 'distact' and method 'onClickStartPlace'");
    target.distact = finder.castView(view, R.id.distact, "field 'distact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.edit_accept_name, "field 'editAcceptName'");
    target.editAcceptName = finder.castView(view, R.id.edit_accept_name, "field 'editAcceptName'");
    view = finder.findRequiredView(source, R.id.cargo_address, "field 'cargoAddress'");
    target.cargoAddress = finder.castView(view, R.id.cargo_address, "field 'cargoAddress'");
    view = finder.findRequiredView(source, R.id.edit_accept_phone, "field 'editAcceptPhone'");
    target.editAcceptPhone = finder.castView(view, R.id.edit_accept_phone, "field 'editAcceptPhone'");
    view = finder.findRequiredView(source, R.id.cargo_phone, "field 'cargoPhone'");
    target.cargoPhone = finder.castView(view, R.id.cargo_phone, "field 'cargoPhone'");
    view = finder.findRequiredView(source, R.id.cargo_zipCode, "field 'cargoZipCode'");
    target.cargoZipCode = finder.castView(view, R.id.cargo_zipCode, "field 'cargoZipCode'");
    // editZipCode is cast to TextView because that is the field's declared type, even though it
    // holds typed input.
    view = finder.findRequiredView(source, R.id.edit_zipCode, "field 'editZipCode'");
    target.editZipCode = finder.castView(view, R.id.edit_zipCode, "field 'editZipCode'");
    // imgSwitch toggles the default-address flag through onClickSwitch.
    view = finder.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onClickSwitch'");
    target.imgSwitch = finder.castView(view, R.id.img_switch, "field 'imgSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickSwitch();
      }
    });
    view = finder.findRequiredView(source, R.id.default_address, "field 'defaultAddress'");
    target.defaultAddress = finder.castView(view, R.id.default_address, "field 'defaultAddress'");
    view = finder.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss'");
    target.tvDiscuss = finder.castView(view, R.id.tv_discuss, "field 'tvDiscuss'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners set in bind still refer to target until the views
    // themselves are released.
    target.btnBack = null;
    target.tvSave = null;
    target.addressTitle = null;
    target.china = null;
    target.distact = null;
    target.editAddress = null;
    target.address = null;
    target.editAcceptName = null;
    target.cargoAddress = null;
    target.editAcceptPhone = null;
    target.cargoPhone = null;
    target.cargoZipCode = null;
    target.editZipCode = null;
    target.imgSwitch = null;
    target.defaultAddress = null;
    target.tvDiscuss = null;
  }
}
