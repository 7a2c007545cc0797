/*
 * Connects the vehicle detail screen's fields to views in its inflated layout and wires the back
 * button's click to onClickClose. bind looks up each view by its R.id, casts it to the field's
 * declared type and stores it on the target. unbind later sets every one of those fields back to
 * null. The activity reaches this through ButterKnife.bind(this) right after setContentView, so
 * each id must exist in that layout.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * T is bounded to VehicleDetailsActivity so the binder can write that activity's package-private
 * fields directly.
 */
public class VehicleDetailsActivity$$ViewBinder<T extends com.ralbevia.driver.home.carrier.carteamManage.VehicleDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field and method so that error says which binding broke.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops taps that arrive before the main thread runs its re-enable
    // step, so a quick double tap calls onClickClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // The remaining fields need no listener. Each is looked up, cast and stored, and castView
    // reports the field name if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    target.tvVehicleName = finder.castView(view, R.id.tv_vehicle_name, "field 'tvVehicleName'");
    view = finder.findRequiredView(source, R.id.text_yingye_zhiZhao, "field 'textYingyeZhiZhao'");
    target.textYingyeZhiZhao = finder.castView(view, R.id.text_yingye_zhiZhao, "field 'textYingyeZhiZhao'");
    view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.img_vehicle_license, "field 'imgVehicleLicense'");
    target.imgVehicleLicense = finder.castView(view, R.id.img_vehicle_license, "field 'imgVehicleLicense'");
    view = finder.findRequiredView(source, R.id.img_vehicle_license_right, "field 'imgVehicleLicenseRight'");
    target.imgVehicleLicenseRight = finder.castView(view, R.id.img_vehicle_license_right, "field 'imgVehicleLicenseRight'");
    view = finder.findRequiredView(source, R.id.rl_card_com, "field 'rlCardCom'");
    target.rlCardCom = finder.castView(view, R.id.rl_card_com, "field 'rlCardCom'");
    view = finder.findRequiredView(source, R.id.img_operation, "field 'imgOperation'");
    target.imgOperation = finder.castView(view, R.id.img_operation, "field 'imgOperation'");
    view = finder.findRequiredView(source, R.id.img_operation_right, "field 'imgOperationRight'");
    target.imgOperationRight = finder.castView(view, R.id.img_operation_right, "field 'imgOperationRight'");
    view = finder.findRequiredView(source, R.id.rl_card_faRen, "field 'rlCardFaRen'");
    target.rlCardFaRen = finder.castView(view, R.id.rl_card_faRen, "field 'rlCardFaRen'");
    view = finder.findRequiredView(source, R.id.person_redWarning2, "field 'personRedWarning2'");
    target.personRedWarning2 = finder.castView(view, R.id.person_redWarning2, "field 'personRedWarning2'");
    view = finder.findRequiredView(source, R.id.img_Insurance, "field 'imgInsurance'");
    target.imgInsurance = finder.castView(view, R.id.img_Insurance, "field 'imgInsurance'");
    view = finder.findRequiredView(source, R.id.img_Insurance_right, "field 'imgInsuranceRight'");
    target.imgInsuranceRight = finder.castView(view, R.id.img_Insurance_right, "field 'imgInsuranceRight'");
    view = finder.findRequiredView(source, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao'");
    target.rlComMenTouZhao = finder.castView(view, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all fifteen fields leaves the activity with no view references after unbinding. The
    // click listener set in bind stays on the btnBack view itself.
    target.btnBack = null;
    target.tvVehicleName = null;
    target.textYingyeZhiZhao = null;
    target.tvCargoDes = null;
    target.personRedWarning = null;
    target.imgVehicleLicense = null;
    target.imgVehicleLicenseRight = null;
    target.rlCardCom = null;
    target.imgOperation = null;
    target.imgOperationRight = null;
    target.rlCardFaRen = null;
    target.personRedWarning2 = null;
    target.imgInsurance = null;
    target.imgInsuranceRight = null;
    target.rlComMenTouZhao = null;
  }
}
