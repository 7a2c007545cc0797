/*
 * Looks up the views of a PublicCargoActivity screen by resource id, stores each one in a field of
 * the activity, and routes taps on some of them to the activity's no-argument handler methods.
 * bind goes through a Finder with a fixed sequence for each view: find the required view in
 * source, cast it to the field's type, and assign it. For views tied to a handler, bind also
 * attaches a DebouncingOnClickListener that calls that handler. unbind sets all 74 fields back to
 * null in the same order. bind must run before the activity reads any of these fields, and the
 * fields are null again once unbind has run.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * Works for PublicCargoActivity and its subclasses. The generic bound lets bind and unbind write
 * the activity's view fields directly, so those fields must stay accessible from this package
 * under the names used below.
 */
public class PublicCargoActivity$$ViewBinder<T extends PublicCargoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and assigns the views strictly in sequence. If findRequiredView or castView throws
   * for one id, the fields before it are already set, the later fields keep their old values, and
   * no later listener is attached. target is final so the anonymous listeners below can capture
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must come right after the
    // lookup it belongs to, before view is reassigned, or the listener lands on the wrong view.
    View view;
    // If the id is absent from source, findRequiredView throws instead of returning null. The
    // description string goes into that error message and names both the field and the click
    // method tied to this id.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    // Casts to the declared type of btnBack. If the layout holds a view of another class, castView
    // throws with the "field 'btnBack'" text rather than a bare ClassCastException.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // After a click, DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread runs. That flag is shared by every such listener, so a fast tap on a second
    // bound control right after the first is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view p0 is not passed on. Each handler in this binder takes no arguments and
        // must read any state it needs from the target's own fields.
        target.onClickClose();
      }
    });
    // tvSelectmodel is both stored and made clickable. The same find, cast, assign, then listen
    // sequence repeats for every lookup whose description names a method.
    view = finder.findRequiredView(source, R.id.tv_selectmodel, "field 'tvSelectmodel' and method 'onClickSelectModel'");
    target.tvSelectmodel = finder.castView(view, R.id.tv_selectmodel, "field 'tvSelectmodel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSelectModel();
      }
    });
    // Lookups whose description names no method only store the view. These views get no listener
    // in this binder.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.textView38, "field 'textView38'");
    target.textView38 = finder.castView(view, R.id.textView38, "field 'textView38'");
    view = finder.findRequiredView(source, R.id.textView39, "field 'textView39'");
    target.textView39 = finder.castView(view, R.id.textView39, "field 'textView39'");
    view = finder.findRequiredView(source, R.id.rel_attation, "field 'relAttation'");
    target.relAttation = finder.castView(view, R.id.rel_attation, "field 'relAttation'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    // For the start and end places the listener goes on the rel_ rows (relStart, relEnd), not on
    // tvStart or tvEnd. A tap anywhere in the row reaches the handler, as long as no child view
    // consumes it first.
    view = finder.findRequiredView(source, R.id.rel_start, "field 'relStart' and method 'onClickStartPlace'");
    target.relStart = finder.castView(view, R.id.rel_start, "field 'relStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickStartPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.rel_end, "field 'relEnd' and method 'onClickEndPlace'");
    target.relEnd = finder.castView(view, R.id.rel_end, "field 'relEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEndPlace();
      }
    });
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.tv_cargo_des, "field 'tvCargoDes'");
    target.tvCargoDes = finder.castView(view, R.id.tv_cargo_des, "field 'tvCargoDes'");
    // The cargo description follows the same row-level pattern: tvCargoDes is only stored, and
    // relCargoDes receives the tap that calls onClickCargo.
    view = finder.findRequiredView(source, R.id.rel_cargo_des, "field 'relCargoDes' and method 'onClickCargo'");
    target.relCargoDes = finder.castView(view, R.id.rel_cargo_des, "field 'relCargoDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    // The tons group (tvTons, tvUnit, imgUnit, relTons) is bound without any listener, so taps on
    // it call nothing through this binder.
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
    // tvAllCar and tvMycar each get their own handler. Any choice between the two is left to
    // onClickAllCar and onClickMyCar on the target.
    view = finder.findRequiredView(source, R.id.tv_all_car, "field 'tvAllCar' and method 'onClickAllCar'");
    target.tvAllCar = finder.castView(view, R.id.tv_all_car, "field 'tvAllCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAllCar();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mycar, "field 'tvMycar' and method 'onClickMyCar'");
    target.tvMycar = finder.castView(view, R.id.tv_mycar, "field 'tvMycar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyCar();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_cargo_model, "field 'relCargoModel'");
    target.relCargoModel = finder.castView(view, R.id.rel_cargo_model, "field 'relCargoModel'");
    view = finder.findRequiredView(source, R.id.tv_price_online, "field 'tvPriceOnline'");
    target.tvPriceOnline = finder.castView(view, R.id.tv_price_online, "field 'tvPriceOnline'");
    view = finder.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss'");
    target.tvDiscuss = finder.castView(view, R.id.tv_discuss, "field 'tvDiscuss'");
    view = finder.findRequiredView(source, R.id.rel_cargo_account, "field 'relCargoAccount'");
    target.relCargoAccount = finder.castView(view, R.id.rel_cargo_account, "field 'relCargoAccount'");
    view = finder.findRequiredView(source, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    target.tvReferenceFreight = finder.castView(view, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    // The margin, divisible and save-template choices come as yes/no pairs, and each side has its
    // own handler. The enclosing rows relMargin, relDevidable and relSavemodel get no listener.
    view = finder.findRequiredView(source, R.id.tv_margin_yes, "field 'tvMarginYes' and method 'onClickMarginYes'");
    target.tvMarginYes = finder.castView(view, R.id.tv_margin_yes, "field 'tvMarginYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMarginYes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_margin_no, "field 'tvMarginNo' and method 'onClickMarginNo'");
    target.tvMarginNo = finder.castView(view, R.id.tv_margin_no, "field 'tvMarginNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMarginNo();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_margin, "field 'relMargin'");
    target.relMargin = finder.castView(view, R.id.rel_margin, "field 'relMargin'");
    view = finder.findRequiredView(source, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    target.tvMarginFreight = finder.castView(view, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    // The call goes to onClickDecidableYes and the field is tvDevidableYes, both spelled as they
    // stand. Renaming either on the activity means changing this call, the assignment and the
    // matching description string together.
    view = finder.findRequiredView(source, R.id.tv_devidable_yes, "field 'tvDevidableYes' and method 'onClickDecidableYes'");
    target.tvDevidableYes = finder.castView(view, R.id.tv_devidable_yes, "field 'tvDevidableYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDecidableYes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_devidable_no, "field 'tvDevidableNo' and method 'onClickDecidableNo'");
    target.tvDevidableNo = finder.castView(view, R.id.tv_devidable_no, "field 'tvDevidableNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.rel_volume, "field 'relVolume'");
    target.relVolume = finder.castView(view, R.id.rel_volume, "field 'relVolume'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    // relModel triggers onClickModel, while tvModel just above is only stored. This follows the
    // text-plus-row pattern used for start, end and cargo description.
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel' and method 'onClickModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
    target.tvCargoData = finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
    // The id rel_cargo_date pairs with tv_cargo_data above. The ids come straight from R, so
    // renaming a layout id breaks this line at compile time instead of failing at run time.
    view = finder.findRequiredView(source, R.id.rel_cargo_date, "field 'relCargoDate' and method 'onClickSendTime'");
    target.relCargoDate = finder.castView(view, R.id.rel_cargo_date, "field 'relCargoDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSendTime();
      }
    });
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
    // Within the picture, phone and voice section, relCargopicture is the only row with a
    // listener. relPhone, relVoicePaly and their text views are only stored.
    view = finder.findRequiredView(source, R.id.rel_cargopicture, "field 'relCargopicture' and method 'onClickCargoPic'");
    target.relCargopicture = finder.castView(view, R.id.rel_cargopicture, "field 'relCargopicture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCargoPic();
      }
    });
    view = finder.findRequiredView(source, R.id.textView29, "field 'textView29'");
    target.textView29 = finder.castView(view, R.id.textView29, "field 'textView29'");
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
    // tvSaceTemYes and tvSaceTemNo call onClickSaveTemYes and onClickSaveTemNo. The field and
    // method spellings differ, and both are used exactly as declared on the activity.
    view = finder.findRequiredView(source, R.id.tv_sace_tem_yes, "field 'tvSaceTemYes' and method 'onClickSaveTemYes'");
    target.tvSaceTemYes = finder.castView(view, R.id.tv_sace_tem_yes, "field 'tvSaceTemYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSaveTemYes();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sace_tem_no, "field 'tvSaceTemNo' and method 'onClickSaveTemNo'");
    target.tvSaceTemNo = finder.castView(view, R.id.tv_sace_tem_no, "field 'tvSaceTemNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSaveTemNo();
      }
    });
    view = finder.findRequiredView(source, R.id.rel_savemodel, "field 'relSavemodel'");
    target.relSavemodel = finder.castView(view, R.id.rel_savemodel, "field 'relSavemodel'");
    view = finder.findRequiredView(source, R.id.textView16, "field 'textView16'");
    target.textView16 = finder.castView(view, R.id.textView16, "field 'textView16'");
    // tvPublicSure is the last view bound with a listener, and its tap calls onClickPublic.
    view = finder.findRequiredView(source, R.id.tv_public_sure, "field 'tvPublicSure' and method 'onClickPublic'");
    target.tvPublicSure = finder.castView(view, R.id.tv_public_sure, "field 'tvPublicSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPublic();
      }
    });
    view = finder.findRequiredView(source, R.id.relativeLayout1, "field 'relativeLayout1'");
    target.relativeLayout1 = finder.castView(view, R.id.relativeLayout1, "field 'relativeLayout1'");
    // scrollView and every view after it up to tishi are bound for direct field access only, with
    // no listeners.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.all_linear, "field 'allLinear'");
    target.allLinear = finder.castView(view, R.id.all_linear, "field 'allLinear'");
    view = finder.findRequiredView(source, R.id.img_tishi, "field 'imgTishi'");
    target.imgTishi = finder.castView(view, R.id.img_tishi, "field 'imgTishi'");
    view = finder.findRequiredView(source, R.id.tishi, "field 'tishi'");
    target.tishi = finder.castView(view, R.id.tishi, "field 'tishi'");
  }

  /**
   * Clears the same fields bind set, in the same order, so the activity holds no view references
   * afterwards. It does not remove the click listeners, which stay on the views and still refer to
   * target. Code that reads any of these fields after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSelectmodel = null;
    target.relativeLayout = null;
    target.textView38 = null;
    target.textView39 = null;
    target.relAttation = null;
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
    target.tvSaceTemYes = null;
    target.tvSaceTemNo = null;
    target.relSavemodel = null;
    target.textView16 = null;
    target.tvPublicSure = null;
    target.relativeLayout1 = null;
    target.scrollView = null;
    target.allLinear = null;
    target.imgTishi = null;
    target.tishi = null;
  }
}
