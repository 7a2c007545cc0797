/*
 * Connects an AddVehicleActivity instance to its inflated layout. bind resolves each view id
 * against source through the ButterKnife Finder, casts the view, and stores it in the matching
 * field of the activity. It also wires the six clickable views to the activity's handler methods.
 * In AddVehicleActivity, bind runs through ButterKnife.bind(this) after setContentView, because
 * every lookup here is required. unbind clears the same 26 fields again.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The type bound lets this binder serve AddVehicleActivity or a subclass. Fields and handlers are
 * reached directly through target, so none of them may be private.
 */
public class AddVehicleActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.AddVehicleActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each step reuses the one local view: find by id, cast into the field, and, where the id also
   * has a handler, attach the listener to that same view before the next lookup replaces the
   * reference. findRequiredView fails with the quoted description when an id is absent, and
   * castView fails when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // onClickClose once. doClick forwards to the captured final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vehicle, "field 'tvVehicle'");
    target.tvVehicle = finder.castView(view, R.id.tv_vehicle, "field 'tvVehicle'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.spS, "field 'spS'");
    target.spS = finder.castView(view, R.id.spS, "field 'spS'");
    view = finder.findRequiredView(source, R.id.spZ, "field 'spZ'");
    target.spZ = finder.castView(view, R.id.spZ, "field 'spZ'");
    view = finder.findRequiredView(source, R.id.etP, "field 'etP'");
    target.etP = finder.castView(view, R.id.etP, "field 'etP'");
    view = finder.findRequiredView(source, R.id.spY, "field 'spY'");
    target.spY = finder.castView(view, R.id.spY, "field 'spY'");
    view = finder.findRequiredView(source, R.id.rl_plate, "field 'rlPlate'");
    target.rlPlate = finder.castView(view, R.id.rl_plate, "field 'rlPlate'");
    view = finder.findRequiredView(source, R.id.edit_cehicle_type, "field 'editCehicleType'");
    target.editCehicleType = finder.castView(view, R.id.edit_cehicle_type, "field 'editCehicleType'");
    // relModel is a LinearLayout, and its handler onClickModel starts the screen whose reply
    // carries the vehicle type and length.
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel' and method 'onClickModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
    target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
    view = finder.findRequiredView(source, R.id.img_vehicle_license, "field 'imgVehicleLicense'");
    target.imgVehicleLicense = finder.castView(view, R.id.img_vehicle_license, "field 'imgVehicleLicense'");
    view = finder.findRequiredView(source, R.id.img_vehicle_license_right, "field 'imgVehicleLicenseRight'");
    target.imgVehicleLicenseRight = finder.castView(view, R.id.img_vehicle_license_right, "field 'imgVehicleLicenseRight'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_license, "field 'tvVehicleLicense'");
    target.tvVehicleLicense = finder.castView(view, R.id.tv_vehicle_license, "field 'tvVehicleLicense'");
    // The id names do not show the pairing: rl_card_com leads to onClickDriving, which picks the
    // registration photo. rl_card_faRen leads to onClickOperation and rl_com_menTouZhao to
    // onClickInsurance.
    view = finder.findRequiredView(source, R.id.rl_card_com, "field 'rlCardCom' and method 'onClickDriving'");
    target.rlCardCom = finder.castView(view, R.id.rl_card_com, "field 'rlCardCom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDriving();
      }
    });
    view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'");
    target.imgOperation = finder.castView(view, R.id.img_operation, "field 'imgOperation'");
    view = finder.findRequiredView(source, R.id.img_operation_right, "field 'imgOperationRight'");
    target.imgOperationRight = finder.castView(view, R.id.img_operation_right, "field 'imgOperationRight'");
    view = finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation'");
    target.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
    view = finder.findRequiredView(source, R.id.rl_card_faRen, "field 'rlCardFaRen' and method 'onClickOperation'");
    target.rlCardFaRen = finder.castView(view, R.id.rl_card_faRen, "field 'rlCardFaRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickOperation();
      }
    });
    view = finder.findRequiredView(source, R.id.person_redWarning2, "field 'personRedWarning2'");
    target.personRedWarning2 = finder.castView(view, R.id.person_redWarning2, "field 'personRedWarning2'");
    view = finder.findRequiredView(source, R.id.img_Insurance, "field 'imgInsurance'");
    target.imgInsurance = finder.castView(view, R.id.img_Insurance, "field 'imgInsurance'");
    view = finder.findRequiredView(source, R.id.img_Insurance_right, "field 'imgInsuranceRight'");
    target.imgInsuranceRight = finder.castView(view, R.id.img_Insurance_right, "field 'imgInsuranceRight'");
    view = finder.findRequiredView(source, R.id.tv_Insurance, "field 'tvInsurance'");
    target.tvInsurance = finder.castView(view, R.id.tv_Insurance, "field 'tvInsurance'");
    view = finder.findRequiredView(source, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao' and method 'onClickInsurance'");
    target.rlComMenTouZhao = finder.castView(view, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInsurance();
      }
    });
    // The submit button forwards to onClickValidation, which checks the form before anything is
    // sent.
    view = finder.findRequiredView(source, R.id.btn_validation, "field 'btnValidation' and method 'onClickValidation'");
    target.btnValidation = finder.castView(view, R.id.btn_validation, "field 'btnValidation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickValidation();
      }
    });
  }

  /**
   * Nulls the same 26 fields in the order bind set them. The views keep their debouncing
   * listeners, and those still hold the target.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvVehicle = null;
    target.relativeLayout = null;
    target.spS = null;
    target.spZ = null;
    target.etP = null;
    target.spY = null;
    target.rlPlate = null;
    target.editCehicleType = null;
    target.relModel = null;
    target.personRedWarning = null;
    target.textView42 = null;
    target.imgVehicleLicense = null;
    target.imgVehicleLicenseRight = null;
    target.tvVehicleLicense = null;
    target.rlCardCom = null;
    target.imgOperation = null;
    target.imgOperationRight = null;
    target.tvOperation = null;
    target.rlCardFaRen = null;
    target.personRedWarning2 = null;
    target.imgInsurance = null;
    target.imgInsuranceRight = null;
    target.tvInsurance = null;
    target.rlComMenTouZhao = null;
    target.btnValidation = null;
  }
}
