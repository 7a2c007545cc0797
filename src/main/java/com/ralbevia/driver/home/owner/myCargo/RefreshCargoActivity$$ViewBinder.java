/*
 * Connects the widgets of a cargo form screen to fields of a RefreshCargoActivity, and routes taps
 * on thirteen of those widgets to its no-argument handler methods. The host calls bind once the
 * layout exists: each id is looked up through the supplied ButterKnife Finder, cast to the field's
 * type and stored on the target. For clickable ids the same view then gets a debouncing listener
 * before the shared local is reused. Calling unbind afterwards nulls the same 64 fields, so
 * activity code must not touch them between unbind and a later bind.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The type bound lets bind assign the activity's view fields and call its handler methods
 * directly. That only compiles if those members are reachable from this package, not private.
 */
public class RefreshCargoActivity$$ViewBinder<T extends com.ralbevia.driver.home.owner.myCargo.RefreshCargoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is overwritten for every id. A listener must therefore be attached right
    // after its own lookup, before the next findRequiredView call replaces the reference.
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // string, which names both the field and the click method, becomes part of that exception's
    // message so the failing binding can be identified.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    // castView converts the found View to the declared type of btnBack. If the layout puts a
    // different widget class under this id, it throws with the field name rather than failing
    // later at use.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener suppresses a rapid repeat click, so one tap runs onClickClose at
    // most once even if the button is hit twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous class captures the final target, not the view. The clicked view p0 is
        // ignored because every handler here takes no arguments.
        target.onClickClose();
      }
    });
    // Plain field bindings like this one attach no listener. Only the ids whose description string
    // mentions a method get one.
    view = finder.findRequiredView(source, R.id.tv_edit_carogo_tem, "field 'tvEditCarogoTem'");
    target.tvEditCarogoTem = finder.castView(view, R.id.tv_edit_carogo_tem, "field 'tvEditCarogoTem'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    // The listener sits on the relStart container rather than on tvStart. A tap anywhere in that
    // row calls onClickStartPlace, while tvStart is only held so the activity can show the chosen
    // value.
    view = finder.findRequiredView(source, R.id.rel_start, "field 'relStart' and method 'onClickStartPlace'");
    target.relStart = finder.castView(view, R.id.rel_start, "field 'relStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    // Same row pattern as the start place: relEnd receives the click for onClickEndPlace and tvEnd
    // holds the displayed text.
    view = finder.findRequiredView(source, R.id.rel_end, "field 'relEnd' and method 'onClickEndPlace'");
    target.relEnd = finder.castView(view, R.id.rel_end, "field 'relEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    // The cargo description row also follows the container-clicks, text-shows pattern, dispatching
    // to onClickCargo.
    view = finder.findRequiredView(source, R.id.rel_cargo_des, "field 'relCargoDes' and method 'onClickCargo'");
    target.relCargoDes = finder.castView(view, R.id.rel_cargo_des, "field 'relCargoDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    // Neither the tons row nor its unit text and image get a listener here. Any interaction with
    // them must be wired inside the activity itself.
    view = finder.findRequiredView(source, R.id.tv_tons, "field 'tvTons'");
    target.tvTons = finder.castView(view, R.id.tv_tons, "field 'tvTons'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.img_unit, "field 'imgUnit'");
    target.imgUnit = finder.castView(view, R.id.img_unit, "field 'imgUnit'");
    view = finder.findRequiredView(source, R.id.rel_tons, "field 'relTons'");
    target.relTons = finder.castView(view, R.id.rel_tons, "field 'relTons'");
    view = finder.findRequiredView(source, R.id.textView21, "field 'textView21'");
    target.textView21 = finder.castView(view, R.id.textView21, "field 'textView21'");
    // tvAllCar and tvMycar are the text views themselves, not a surrounding row, so each of the
    // two options has its own handler: onClickAllCar and onClickMyCar.
    view = finder.findRequiredView(source, R.id.tv_all_car, "field 'tvAllCar' and method 'onClickAllCar'");
    target.tvAllCar = finder.castView(view, R.id.tv_all_car, "field 'tvAllCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllCar();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mycar, "field 'tvMycar' and method 'onClickMyCar'");
    target.tvMycar = finder.castView(view, R.id.tv_mycar, "field 'tvMycar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyCar();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_cargo_model, "field 'relCargoModel'");
    target.relCargoModel = finder.castView(view, R.id.rel_cargo_model, "field 'relCargoModel'");
    // The price, margin and freight widgets from here to tvMarginFreight are bound as fields only.
    // tvMarginYes and tvMarginNo, unlike the divisible pair below, receive no click handler from
    // this binder.
    view = finder.findRequiredView(source, R.id.tv_price_online, "field 'tvPriceOnline'");
    target.tvPriceOnline = finder.castView(view, R.id.tv_price_online, "field 'tvPriceOnline'");
    view = finder.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss'");
    target.tvDiscuss = finder.castView(view, R.id.tv_discuss, "field 'tvDiscuss'");
    view = finder.findRequiredView(source, R.id.rel_cargo_account, "field 'relCargoAccount'");
    target.relCargoAccount = finder.castView(view, R.id.rel_cargo_account, "field 'relCargoAccount'");
    view = finder.findRequiredView(source, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    target.tvReferenceFreight = finder.castView(view, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    view = finder.findRequiredView(source, R.id.tv_margin_yes, "field 'tvMarginYes'");
    target.tvMarginYes = finder.castView(view, R.id.tv_margin_yes, "field 'tvMarginYes'");
    view = finder.findRequiredView(source, R.id.tv_margin_no, "field 'tvMarginNo'");
    target.tvMarginNo = finder.castView(view, R.id.tv_margin_no, "field 'tvMarginNo'");
    view = finder.findRequiredView(source, R.id.rel_margin, "field 'relMargin'");
    target.relMargin = finder.castView(view, R.id.rel_margin, "field 'relMargin'");
    view = finder.findRequiredView(source, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    target.tvMarginFreight = finder.castView(view, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    // The divisible yes and no options each get their own listener. They call onClickDecidableYes
    // and onClickDecidableNo respectively, despite the field ids using the devidable spelling.
    view = finder.findRequiredView(source, R.id.tv_devidable_yes, "field 'tvDevidableYes' and method 'onClickDecidableYes'");
    target.tvDevidableYes = finder.castView(view, R.id.tv_devidable_yes, "field 'tvDevidableYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDecidableYes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_devidable_no, "field 'tvDevidableNo' and method 'onClickDecidableNo'");
    target.tvDevidableNo = finder.castView(view, R.id.tv_devidable_no, "field 'tvDevidableNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDecidableNo();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_devidable, "field 'relDevidable'");
    target.relDevidable = finder.castView(view, R.id.rel_devidable, "field 'relDevidable'");
    view = finder.findRequiredView(source, R.id.tv_devidable, "field 'tvDevidable'");
    target.tvDevidable = finder.castView(view, R.id.tv_devidable, "field 'tvDevidable'");
    view = finder.findRequiredView(source, R.id.textView26, "field 'textView26'");
    target.textView26 = finder.castView(view, R.id.textView26, "field 'textView26'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
    // The volume row dispatches to onClickVolume; tvVolume, bound just above, is where its value
    // is shown.
    view = finder.findRequiredView(source, R.id.rel_volume, "field 'relVolume' and method 'onClickVolume'");
    target.relVolume = finder.castView(view, R.id.rel_volume, "field 'relVolume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolume();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    // The model row's click goes to onClickModel, and tvModel above holds the chosen model.
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel' and method 'onClickModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
    target.tvCargoData = finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
    // The date row id rel_cargo_date pairs with the text view tv_cargo_data bound just above. Its
    // click goes to onClickSendTime.
    view = finder.findRequiredView(source, R.id.rel_cargo_date, "field 'relCargoDate' and method 'onClickSendTime'");
    target.relCargoDate = finder.castView(view, R.id.rel_cargo_date, "field 'relCargoDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendTime();
      }
    });
    // Fields from tvRegiecr through relCarrige are bound without listeners, so none of these rows
    // react to taps unless the activity adds its own.
    view = finder.findRequiredView(source, R.id.tv_regiecr, "field 'tvRegiecr'");
    target.tvRegiecr = finder.castView(view, R.id.tv_regiecr, "field 'tvRegiecr'");
    view = finder.findRequiredView(source, R.id.rel_regiecr, "field 'relRegiecr'");
    target.relRegiecr = finder.castView(view, R.id.rel_regiecr, "field 'relRegiecr'");
    view = finder.findRequiredView(source, R.id.tv_regiecr_way, "field 'tvRegiecrWay'");
    target.tvRegiecrWay = finder.castView(view, R.id.tv_regiecr_way, "field 'tvRegiecrWay'");
    view = finder.findRequiredView(source, R.id.rel_regiecr_way, "field 'relRegiecrWay'");
    target.relRegiecrWay = finder.castView(view, R.id.rel_regiecr_way, "field 'relRegiecrWay'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.rel_contacts, "field 'relContacts'");
    target.relContacts = finder.castView(view, R.id.rel_contacts, "field 'relContacts'");
    view = finder.findRequiredView(source, R.id.textView25, "field 'textView25'");
    target.textView25 = finder.castView(view, R.id.textView25, "field 'textView25'");
    view = finder.findRequiredView(source, R.id.tv_contact_way, "field 'tvContactWay'");
    target.tvContactWay = finder.castView(view, R.id.tv_contact_way, "field 'tvContactWay'");
    view = finder.findRequiredView(source, R.id.rel_contact_way, "field 'relContactWay'");
    target.relContactWay = finder.castView(view, R.id.rel_contact_way, "field 'relContactWay'");
    view = finder.findRequiredView(source, R.id.tv_carrige, "field 'tvCarrige'");
    target.tvCarrige = finder.castView(view, R.id.tv_carrige, "field 'tvCarrige'");
    view = finder.findRequiredView(source, R.id.rel_carrige, "field 'relCarrige'");
    target.relCarrige = finder.castView(view, R.id.rel_carrige, "field 'relCarrige'");
    view = finder.findRequiredView(source, R.id.textView28, "field 'textView28'");
    target.textView28 = finder.castView(view, R.id.textView28, "field 'textView28'");
    view = finder.findRequiredView(source, R.id.img_cargo_pic, "field 'imgCargoPic'");
    target.imgCargoPic = finder.castView(view, R.id.img_cargo_pic, "field 'imgCargoPic'");
    // The picture row, not imgCargoPic, receives the tap and calls onClickCargoPic.
    view = finder.findRequiredView(source, R.id.rel_cargopicture, "field 'relCargopicture' and method 'onClickCargoPic'");
    target.relCargopicture = finder.castView(view, R.id.rel_cargopicture, "field 'relCargopicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargoPic();
      }
    });
    view = finder.findRequiredView(source, R.id.textView29, "field 'textView29'");
    target.textView29 = finder.castView(view, R.id.textView29, "field 'textView29'");
    // The voice, phone and remark widgets are field-only bindings with no click wiring here.
    view = finder.findRequiredView(source, R.id.tv_voice, "field 'tvVoice'");
    target.tvVoice = finder.castView(view, R.id.tv_voice, "field 'tvVoice'");
    view = finder.findRequiredView(source, R.id.rel_phone, "field 'relPhone'");
    target.relPhone = finder.castView(view, R.id.rel_phone, "field 'relPhone'");
    view = finder.findRequiredView(source, R.id.tv_voice_paly, "field 'tvVoicePaly'");
    target.tvVoicePaly = finder.castView(view, R.id.tv_voice_paly, "field 'tvVoicePaly'");
    view = finder.findRequiredView(source, R.id.rel_voice_paly, "field 'relVoicePaly'");
    target.relVoicePaly = finder.castView(view, R.id.rel_voice_paly, "field 'relVoicePaly'");
    view = finder.findRequiredView(source, R.id.tv_rmark, "field 'tvRmark'");
    target.tvRmark = finder.castView(view, R.id.tv_rmark, "field 'tvRmark'");
    view = finder.findRequiredView(source, R.id.rel_rmark, "field 'relRmark'");
    target.relRmark = finder.castView(view, R.id.rel_rmark, "field 'relRmark'");
    view = finder.findRequiredView(source, R.id.textView15, "field 'textView15'");
    target.textView15 = finder.castView(view, R.id.textView15, "field 'textView15'");
    // tvPublicSure is the last clickable binding. It calls onClickPublic, after every field it
    // could read has already been assigned.
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickPublic'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublic();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1'");
    target.relativeLayout1 = finder.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'");
    // scrollView is the final lookup. A missing or wrongly typed id anywhere earlier means this
    // field is never set.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, any activity code that reads these fields, for example a click handler
    // fired late, sees null. Such code has to check for null or avoid running after unbind.
    target.btnBack = null;
    target.tvEditCarogoTem = null;
    target.relativeLayout = null;
    target.imageView2 = null;
    target.textView5 = null;
    target.tvStart = null;
    target.relStart = null;
    target.tvEnd = null;
    target.relEnd = null;
    target.textView8 = null;
    target.tvCargoDes = null;
    target.relCargoDes = null;
    target.tvTons = null;
    target.tvUnit = null;
    target.imgUnit = null;
    target.relTons = null;
    target.textView21 = null;
    target.tvAllCar = null;
    target.tvMycar = null;
    target.relCargoModel = null;
    target.tvPriceOnline = null;
    target.tvDiscuss = null;
    target.relCargoAccount = null;
    target.tvReferenceFreight = null;
    target.tvMarginYes = null;
    target.tvMarginNo = null;
    target.relMargin = null;
    target.tvMarginFreight = null;
    target.tvDevidableYes = null;
    target.tvDevidableNo = null;
    target.relDevidable = null;
    target.tvDevidable = null;
    target.textView26 = null;
    target.tvVolume = null;
    target.relVolume = null;
    target.tvModel = null;
    target.relModel = null;
    target.tvCargoData = null;
    target.relCargoDate = null;
    target.tvRegiecr = null;
    target.relRegiecr = null;
    target.tvRegiecrWay = null;
    target.relRegiecrWay = null;
    target.tvContact = null;
    target.relContacts = null;
    target.textView25 = null;
    target.tvContactWay = null;
    target.relContactWay = null;
    target.tvCarrige = null;
    target.relCarrige = null;
    target.textView28 = null;
    target.imgCargoPic = null;
    target.relCargopicture = null;
    target.textView29 = null;
    target.tvVoice = null;
    target.relPhone = null;
    target.tvVoicePaly = null;
    target.relVoicePaly = null;
    target.tvRmark = null;
    target.relRmark = null;
    target.textView15 = null;
    target.tvPublicSure = null;
    target.relativeLayout1 = null;
    // scrollView is cleared last, matching its position as the last field assigned in bind.
    target.scrollView = null;
  }
}
