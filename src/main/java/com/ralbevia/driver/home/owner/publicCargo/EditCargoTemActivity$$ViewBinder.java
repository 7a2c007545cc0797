/*
 * Connects an EditCargoTemActivity to the views in its layout through the ButterKnife ViewBinder
 * contract. bind looks up each required view by resource id in the given source, casts it into the
 * matching field of the target, and gives some of those views a debouncing click listener that
 * forwards to a no-argument handler on the target. unbind later sets every one of those fields
 * back to null. The binder keeps no state of its own, since everything lives on the target, so
 * bind must run before any field or handler is used.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The bound on T lets one binder serve EditCargoTemActivity or any subclass; fields and handlers
 * are reached directly, so on the activity they must be visible to this class from the same
 * package.
 */
public class EditCargoTemActivity$$ViewBinder<T extends EditCargoTemActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are handled in a fixed order, and finder decides how source is searched. Each lookup
   * fails fast with an exception naming the field, so a layout without one of these ids stops
   * binding partway, leaving the earlier fields set and the later ones unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup, so each listener has to be attached before
    // the next findRequiredView overwrites it.
    View view;
    // The description string only feeds the error text when the id is absent; its wording records
    // that this view carries both a field and a click handler.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClickClose'");
    // castView converts the found view to the field's declared type, so a layout element of the
    // wrong type fails here with a message naming 'btnBack' rather than later at some other use.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a
    // quick double tap calls onClickClose once. The flag is shared by all such listeners, so a tap
    // on another bound view in that same moment is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the clicked view p0 is
        // ignored, so the handler cannot tell which view fired it.
        target.onClickClose();
      }
    });
    // Field-only binding: with no listener here, taps on this view do nothing unless the activity
    // attaches one itself.
    view = finder.findRequiredView(source, R.id.tv_edit_carogo_tem, "field 'tvEditCarogoTem'");
    target.tvEditCarogoTem = finder.castView(view, R.id.tv_edit_carogo_tem, "field 'tvEditCarogoTem'");
    // Together with btnBack, this is one of only two listeners set up before the form rows begin.
    view = finder.findRequiredView(source, R.id.tv_save_cargo_tem, "field 'tvSaveCargoTem' and method 'onClickSaveTem'");
    target.tvSaveCargoTem = finder.castView(view, R.id.tv_save_cargo_tem, "field 'tvSaveCargoTem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSaveTem();
      }
    });
    // Containers and labels like this one are bound only so the activity can read or change them;
    // their description strings name no method.
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_cargo_name, "field 'tvCargoName'");
    target.tvCargoName = finder.castView(view, R.id.tv_cargo_name, "field 'tvCargoName'");
    view = finder.findRequiredView(source, R.id.rel_cargo_tem, "field 'relCargoTem'");
    target.relCargoTem = finder.castView(view, R.id.rel_cargo_tem, "field 'relCargoTem'");
    view = finder.findRequiredView(source, R.id.textView35, "field 'textView35'");
    target.textView35 = finder.castView(view, R.id.textView35, "field 'textView35'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    // The text view shows the row's value, while its enclosing rel_start container below takes the
    // click.
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    // Because the listener sits on the container, a tap anywhere in the row, not just on the text,
    // reaches onClickStartPlace.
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
    // Same row pattern as the start row: tvEnd holds the value and relEnd takes the click for
    // onClickEndPlace.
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
    // The description row follows the same split, with the handler on the container rather than on
    // tvCargoDes.
    view = finder.findRequiredView(source, R.id.rel_cargo_des, "field 'relCargoDes' and method 'onClickCargo'");
    target.relCargoDes = finder.castView(view, R.id.rel_cargo_des, "field 'relCargoDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCargo();
      }
    });
    // tvTons, tvUnit, imgUnit and relTons are all bound without listeners, so unlike the rows
    // above, tapping this row triggers nothing from this binder.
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
    // tvAllCar and tvMycar each get their own handler instead of sharing one, so the activity is
    // told which of the two was chosen by which method runs.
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
    // tvPriceOnline and tvDiscuss below follow the same two-handler pattern, one method per
    // choice.
    view = finder.findRequiredView(source, R.id.tv_price_online, "field 'tvPriceOnline' and method 'onClickPriceOnline'");
    target.tvPriceOnline = finder.castView(view, R.id.tv_price_online, "field 'tvPriceOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPriceOnline();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_discuss, "field 'tvDiscuss' and method 'onClickDiscuss'");
    target.tvDiscuss = finder.castView(view, R.id.tv_discuss, "field 'tvDiscuss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscuss();
      }
    });
    // The container relCargoAccount gets no listener; only the text view inside it,
    // tvReferenceFreight, reacts to taps.
    view = finder.findRequiredView(source, R.id.rel_cargo_account, "field 'relCargoAccount'");
    target.relCargoAccount = finder.castView(view, R.id.rel_cargo_account, "field 'relCargoAccount'");
    view = finder.findRequiredView(source, R.id.tv_reference_freight, "field 'tvReferenceFreight' and method 'onClickFreight'");
    target.tvReferenceFreight = finder.castView(view, R.id.tv_reference_freight, "field 'tvReferenceFreight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFreight();
      }
    });
    // The margin yes and no views are bound without listeners, unlike the tvDevidable pair further
    // down, which each forward to a handler.
    view = finder.findRequiredView(source, R.id.tv_margin_yes, "field 'tvMarginYes'");
    target.tvMarginYes = finder.castView(view, R.id.tv_margin_yes, "field 'tvMarginYes'");
    view = finder.findRequiredView(source, R.id.tv_margin_no, "field 'tvMarginNo'");
    target.tvMarginNo = finder.castView(view, R.id.tv_margin_no, "field 'tvMarginNo'");
    view = finder.findRequiredView(source, R.id.rel_margin, "field 'relMargin'");
    target.relMargin = finder.castView(view, R.id.rel_margin, "field 'relMargin'");
    view = finder.findRequiredView(source, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    target.tvMarginFreight = finder.castView(view, R.id.tv_margin_freight, "field 'tvMarginFreight'");
    // The handler name is taken exactly from the description string, so renaming the method on the
    // activity also requires changing the call below.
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
    // relDevidable and tvDevidable are only stored; the clickable parts of this group are the yes
    // and no views above.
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
    // The click goes to the relModel container, and tvModel above shows the chosen value.
    view = finder.findRequiredView(source, R.id.rel_model, "field 'relModel' and method 'onClickModel'");
    target.relModel = finder.castView(view, R.id.rel_model, "field 'relModel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModel();
      }
    });
    // This text view is paired with the rel_cargo_date container below, which carries the
    // onClickSendTime handler.
    view = finder.findRequiredView(source, R.id.tv_cargo_data, "field 'tvCargoData'");
    target.tvCargoData = finder.castView(view, R.id.tv_cargo_data, "field 'tvCargoData'");
    view = finder.findRequiredView(source, R.id.rel_cargo_date, "field 'relCargoDate' and method 'onClickSendTime'");
    target.relCargoDate = finder.castView(view, R.id.rel_cargo_date, "field 'relCargoDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendTime();
      }
    });
    // From here through rel_carrige, every row is bound without a listener, so these views change
    // only through code in the activity.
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
    // imgCargoPic is only stored; the tap is handled by its container relCargopicture below
    // through onClickCargoPic.
    view = finder.findRequiredView(source, R.id.img_cargo_pic, "field 'imgCargoPic'");
    target.imgCargoPic = finder.castView(view, R.id.img_cargo_pic, "field 'imgCargoPic'");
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
    // The voice, playback and remark rows that follow are bound as fields only.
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
    // tvPublicSure is the last view given a handler, onClickPublic; after this come only
    // containers.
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
    // scrollView is the final lookup, so it is the field left unset whenever any earlier lookup or
    // cast throws.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears each field set by bind, in the same order, dropping the target's references to the
   * views. Listeners are not removed, so they stay on the views and keep pointing at the target
   * for as long as those views exist.
   */
  @Override public void unbind(T target) {
    // After unbind, any late handler that reads a field such as btnBack sees null instead of a
    // view.
    target.btnBack = null;
    target.tvEditCarogoTem = null;
    target.tvSaveCargoTem = null;
    target.relativeLayout = null;
    target.tvCargoName = null;
    target.relCargoTem = null;
    target.textView35 = null;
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
    // This list has to be kept in step with bind when views are added or removed; a field missing
    // here keeps its view reference after unbind.
    target.scrollView = null;
  }
}
