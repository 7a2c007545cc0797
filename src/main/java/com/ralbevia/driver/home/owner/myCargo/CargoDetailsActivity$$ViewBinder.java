/*
 * Binds the cargo details screen's views to its fields and wires three click handlers. bind looks
 * up each id in the source through the Finder, casts the result to the field's type and stores it
 * on the target activity. btnBack, tv_focus and tv_cargo_edit also get a debounced listener that
 * calls onClickClose, onClickFocus and onClickRemove. unbind sets the same fields back to null.
 * bind must run before any of those fields is used, and after unbind every field listed there
 * reads as null.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

/**
 * The generic bound lets one binder serve CargoDetailsActivity and any subclass, since every
 * assignment goes through fields the activity declares.
 */
public class CargoDetailsActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.CargoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs lookups and assignments in one fixed sequence; the first required id that cannot be found
   * stops binding, leaving the fields after it unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached before the next
    // findRequiredView call reassigns it.
    View view;
    // The description string names both the field and the method that depend on this view, so a
    // missing id is reported against both.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // A debouncing listener collapses a burst of rapid taps into one doClick, so the close action
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards straight to the activity method; the clicked view argument is ignored.
        target.onClickClose();
      }
    });
    // From here to the end of bind, views with no annotated handler are only looked up and cast;
    // their listeners, if any, are set by the activity itself.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    // The descriptions use the Java field names while the lookups use the layout id names; the two
    // are spelled differently, as in tv_devidable and tvDevidable.
    view = finder.findRequiredView(source, R.id.tv_devidable, "field 'tvDevidable'");
    target.tvDevidable = finder.castView(view, R.id.tv_devidable, "field 'tvDevidable'");
    view = finder.findRequiredView(source, R.id.arried_date, "field 'arriedDate'");
    target.arriedDate = finder.castView(view, R.id.arried_date, "field 'arriedDate'");
    view = finder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.imgIcon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.me_tvName, "field 'meTvName'");
    target.meTvName = finder.castView(view, R.id.me_tvName, "field 'meTvName'");
    // These three image views hold badges; the activity shows or hides ranting2 and ranting3
    // according to the auth status fields of the fetched cargo.
    view = finder.findRequiredView(source, R.id.ranting1, "field 'ranting1'");
    target.ranting1 = finder.castView(view, R.id.ranting1, "field 'ranting1'");
    view = finder.findRequiredView(source, R.id.ranting2, "field 'ranting2'");
    target.ranting2 = finder.castView(view, R.id.ranting2, "field 'ranting2'");
    view = finder.findRequiredView(source, R.id.ranting3, "field 'ranting3'");
    target.ranting3 = finder.castView(view, R.id.ranting3, "field 'ranting3'");
    view = finder.findRequiredView(source, R.id.linearLayout6, "field 'linearLayout6'");
    target.linearLayout6 = finder.castView(view, R.id.linearLayout6, "field 'linearLayout6'");
    view = finder.findRequiredView(source, R.id.praise, "field 'praise'");
    target.praise = finder.castView(view, R.id.praise, "field 'praise'");
    // rbPerson is cast to RatingBar; the activity later changes its star count, not its rating.
    view = finder.findRequiredView(source, R.id.rbPerson, "field 'rbPerson'");
    target.rbPerson = finder.castView(view, R.id.rbPerson, "field 'rbPerson'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'imgPhone'");
    target.imgPhone = finder.castView(view, R.id.img_phone, "field 'imgPhone'");
    view = finder.findRequiredView(source, R.id.tv_grad, "field 'tvGrad'");
    target.tvGrad = finder.castView(view, R.id.tv_grad, "field 'tvGrad'");
    // rlInfo and relPublic are the containers the activity hides as a whole in its two owner
    // modes.
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.tv_public_num, "field 'tvPublicNum'");
    target.tvPublicNum = finder.castView(view, R.id.tv_public_num, "field 'tvPublicNum'");
    view = finder.findRequiredView(source, R.id.tv_finish_num, "field 'tvFinishNum'");
    target.tvFinishNum = finder.castView(view, R.id.tv_finish_num, "field 'tvFinishNum'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.rel_public, "field 'relPublic'");
    target.relPublic = finder.castView(view, R.id.rel_public, "field 'relPublic'");
    view = finder.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
    target.tvStartCity = finder.castView(view, R.id.tv_start_city, "field 'tvStartCity'");
    view = finder.findRequiredView(source, R.id.tv_start_aere, "field 'tvStartAere'");
    target.tvStartAere = finder.castView(view, R.id.tv_start_aere, "field 'tvStartAere'");
    view = finder.findRequiredView(source, R.id.tv_start_des, "field 'tvStartDes'");
    target.tvStartDes = finder.castView(view, R.id.tv_start_des, "field 'tvStartDes'");
    view = finder.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
    target.tvEndCity = finder.castView(view, R.id.tv_end_city, "field 'tvEndCity'");
    view = finder.findRequiredView(source, R.id.tv_end_aere, "field 'tvEndAere'");
    target.tvEndAere = finder.castView(view, R.id.tv_end_aere, "field 'tvEndAere'");
    view = finder.findRequiredView(source, R.id.tv_end_des, "field 'tvEndDes'");
    target.tvEndDes = finder.castView(view, R.id.tv_end_des, "field 'tvEndDes'");
    view = finder.findRequiredView(source, R.id.tv_cargo_details, "field 'tvCargoDetails'");
    target.tvCargoDetails = finder.castView(view, R.id.tv_cargo_details, "field 'tvCargoDetails'");
    view = finder.findRequiredView(source, R.id.tv_cargo_remain, "field 'tvCargoRemain'");
    target.tvCargoRemain = finder.castView(view, R.id.tv_cargo_remain, "field 'tvCargoRemain'");
    view = finder.findRequiredView(source, R.id.tv_online_car, "field 'tvOnlineCar'");
    target.tvOnlineCar = finder.castView(view, R.id.tv_online_car, "field 'tvOnlineCar'");
    view = finder.findRequiredView(source, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    target.tvReferenceFreight = finder.castView(view, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    view = finder.findRequiredView(source, R.id.tv_price_online, "field 'tvPriceOnline'");
    target.tvPriceOnline = finder.castView(view, R.id.tv_price_online, "field 'tvPriceOnline'");
    view = finder.findRequiredView(source, R.id.tv_deliver_name, "field 'tvDeliverName'");
    target.tvDeliverName = finder.castView(view, R.id.tv_deliver_name, "field 'tvDeliverName'");
    // From here on most rows come in pairs, a text view plus its enclosing layout, so the activity
    // can hide the whole row when the value is empty.
    view = finder.findRequiredView(source, R.id.ln_deliver_name, "field 'lnDeliverName'");
    target.lnDeliverName = finder.castView(view, R.id.ln_deliver_name, "field 'lnDeliverName'");
    view = finder.findRequiredView(source, R.id.tv_deliver_phone, "field 'tvDeliverPhone'");
    target.tvDeliverPhone = finder.castView(view, R.id.tv_deliver_phone, "field 'tvDeliverPhone'");
    view = finder.findRequiredView(source, R.id.ln_deliver_phone, "field 'lnDeliverPhone'");
    target.lnDeliverPhone = finder.castView(view, R.id.ln_deliver_phone, "field 'lnDeliverPhone'");
    view = finder.findRequiredView(source, R.id.tv_receiver_name, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tv_receiver_name, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.ln_receiver_name, "field 'lnReceiverName'");
    target.lnReceiverName = finder.castView(view, R.id.ln_receiver_name, "field 'lnReceiverName'");
    view = finder.findRequiredView(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'");
    target.tvReceiverPhone = finder.castView(view, R.id.tv_receiver_phone, "field 'tvReceiverPhone'");
    view = finder.findRequiredView(source, R.id.ln_receiver_phone, "field 'lnReceiverPhone'");
    target.lnReceiverPhone = finder.castView(view, R.id.ln_receiver_phone, "field 'lnReceiverPhone'");
    view = finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
    target.tvCargoData = finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
    view = finder.findRequiredView(source, R.id.tv_cargo_model, "field 'tvCargoModel'");
    target.tvCargoModel = finder.castView(view, R.id.tv_cargo_model, "field 'tvCargoModel'");
    // The field name lnPubicTime follows the layout id ln_pubic_time exactly; a rename must change
    // the annotation, this binder and every use together.
    view = finder.findRequiredView(source, R.id.ln_pubic_time, "field 'lnPubicTime'");
    target.lnPubicTime = finder.castView(view, R.id.ln_pubic_time, "field 'lnPubicTime'");
    view = finder.findRequiredView(source, R.id.tv_voice_memo, "field 'tvVoiceMemo'");
    target.tvVoiceMemo = finder.castView(view, R.id.tv_voice_memo, "field 'tvVoiceMemo'");
    // linVoice wraps the voice memo row; tvVoiceMemo, bound just above it, is what receives the
    // play click at run time.
    view = finder.findRequiredView(source, R.id.lin_voice, "field 'linVoice'");
    target.linVoice = finder.castView(view, R.id.lin_voice, "field 'linVoice'");
    view = finder.findRequiredView(source, R.id.img_cargo_img_one, "field 'imgCargoImgOne'");
    target.imgCargoImgOne = finder.castView(view, R.id.img_cargo_img_one, "field 'imgCargoImgOne'");
    view = finder.findRequiredView(source, R.id.ln_cargo_picture, "field 'lnCargoPicture'");
    target.lnCargoPicture = finder.castView(view, R.id.ln_cargo_picture, "field 'lnCargoPicture'");
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'tvMemo'");
    target.tvMemo = finder.castView(view, R.id.tv_memo, "field 'tvMemo'");
    view = finder.findRequiredView(source, R.id.ln_memo, "field 'lnMemo'");
    target.lnMemo = finder.castView(view, R.id.ln_memo, "field 'lnMemo'");
    // tv_focus gets both a field and a handler, like btnBack; the handler sends a follow request
    // for the consignor.
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClickFocus'");
    target.tvFocus = finder.castView(view, R.id.tv_focus, "field 'tvFocus'");
    // This listener replaces any click listener on tv_focus that the layout may have set, because
    // setOnClickListener keeps only one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFocus();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_arried_date, "field 'tvArriedDate'");
    target.tvArriedDate = finder.castView(view, R.id.tv_arried_date, "field 'tvArriedDate'");
    // The view bound as tvCargoEdit triggers onClickRemove, which opens the take-down
    // confirmation; the field name and the method name describe different things.
    view = finder.findRequiredView(source, R.id.tv_cargo_edit, "field 'tvCargoEdit' and method 'onClickRemove'");
    target.tvCargoEdit = finder.castView(view, R.id.tv_cargo_edit, "field 'tvCargoEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemove();
      }
    });
    // tvCargoDelect and tvGradNum get no listener here; the activity assigns theirs at run time,
    // and the action differs by screen mode.
    view = finder.findRequiredView(source, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    target.tvCargoDelect = finder.castView(view, R.id.tv_cargo_delect, "field 'tvCargoDelect'");
    view = finder.findRequiredView(source, R.id.tv_grad_num, "field 'tvGradNum'");
    target.tvGradNum = finder.castView(view, R.id.tv_grad_num, "field 'tvGradNum'");
    view = finder.findRequiredView(source, R.id.rel_grad, "field 'relGrad'");
    target.relGrad = finder.castView(view, R.id.rel_grad, "field 'relGrad'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_nums, "field 'tvVehicleNums'");
    target.tvVehicleNums = finder.castView(view, R.id.tv_vehicle_nums, "field 'tvVehicleNums'");
    view = finder.findRequiredView(source, R.id.tv_trip_count, "field 'tvTripCount'");
    target.tvTripCount = finder.castView(view, R.id.tv_trip_count, "field 'tvTripCount'");
    view = finder.findRequiredView(source, R.id.tv_transport_day, "field 'tvTransportDay'");
    target.tvTransportDay = finder.castView(view, R.id.tv_transport_day, "field 'tvTransportDay'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    // gradPlan is the block the activity reveals only when the fetched cargo has already been
    // grabbed.
    view = finder.findRequiredView(source, R.id.grad_plan, "field 'gradPlan'");
    target.gradPlan = finder.castView(view, R.id.grad_plan, "field 'gradPlan'");
    // The scroll view is bound last; no code in the activity uses it after binding.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order; click listeners stay attached
   * to the views, so a later tap can still call into the target.
   */
  @Override
  public void unbind(T target) {
    // Nulling these references keeps an unbound holder from pinning the view hierarchy in memory
    // through the target's fields.
    target.btnBack = null;
    target.relativeLayout = null;
    target.tvDevidable = null;
    target.arriedDate = null;
    target.imgIcon = null;
    target.meTvName = null;
    target.ranting1 = null;
    target.ranting2 = null;
    target.ranting3 = null;
    target.linearLayout6 = null;
    target.praise = null;
    target.rbPerson = null;
    target.tvPhone = null;
    target.imgPhone = null;
    target.tvGrad = null;
    target.rlInfo = null;
    target.tvPublicNum = null;
    target.tvFinishNum = null;
    target.tvRate = null;
    target.relPublic = null;
    target.tvStartCity = null;
    target.tvStartAere = null;
    target.tvStartDes = null;
    target.tvEndCity = null;
    target.tvEndAere = null;
    target.tvEndDes = null;
    target.tvCargoDetails = null;
    target.tvCargoRemain = null;
    target.tvOnlineCar = null;
    target.tvReferenceFreight = null;
    target.tvPriceOnline = null;
    target.tvDeliverName = null;
    target.lnDeliverName = null;
    target.tvDeliverPhone = null;
    target.lnDeliverPhone = null;
    target.tvReceiverName = null;
    target.lnReceiverName = null;
    target.tvReceiverPhone = null;
    target.lnReceiverPhone = null;
    target.tvCargoData = null;
    target.tvCargoModel = null;
    target.lnPubicTime = null;
    target.tvVoiceMemo = null;
    target.linVoice = null;
    target.imgCargoImgOne = null;
    target.lnCargoPicture = null;
    target.tvMemo = null;
    target.lnMemo = null;
    target.tvFocus = null;
    target.tvArriedDate = null;
    target.tvCargoEdit = null;
    target.tvCargoDelect = null;
    target.tvGradNum = null;
    target.relGrad = null;
    target.tvGoodsNum = null;
    target.tvUnit = null;
    target.tvVehicleNums = null;
    target.tvTripCount = null;
    target.tvTransportDay = null;
    target.tvFreight = null;
    target.gradPlan = null;
    target.scrollView = null;
  }
}
