/*
 * Binds ComAuthFragment's view fields to the views of its inflated layout and routes taps on four
 * of those views to the fragment's click handlers. bind looks up each view by resource id, casts
 * it to the field's declared type and assigns it to the field. unbind later clears every field
 * that bind set. ButterKnife.bind in the fragment's onCreateView triggers bind, and
 * ButterKnife.unbind in onDestroyView triggers unbind, so the fields hold views only between those
 * two calls.
 */
package com.ralbevia.driver.home.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * T is bounded by ComAuthFragment so this binder can write the fragment's package-private fields
 * directly, which is also why it lives in the same package.
 */
public class ComAuthFragment$$ViewBinder<T extends ComAuthFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. The single local view is reused for every
   * lookup, so each setOnClickListener has to follow its own lookup before view is reassigned to
   * the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description, when the id is not found under source.
    // Every id bound here must therefore exist in the inflated layout, or binding stops at that
    // id.
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    // castView converts the view to the field's type (TextView here, EditText or RoundImageView
    // elsewhere), and it fails with the same description if the layout holds a view of another
    // type.
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.text_comName, "field 'textComName'");
    target.textComName = finder.castView(view, R.id.text_comName, "field 'textComName'");
    view = finder.findRequiredView(source, R.id.edit_comName, "field 'editComName'");
    target.editComName = finder.castView(view, R.id.edit_comName, "field 'editComName'");
    view = finder.findRequiredView(source, R.id.txt_com_name_State, "field 'txtComNameState'");
    target.txtComNameState = finder.castView(view, R.id.txt_com_name_State, "field 'txtComNameState'");
    view = finder.findRequiredView(source, R.id.textView50, "field 'textView50'");
    target.textView50 = finder.castView(view, R.id.textView50, "field 'textView50'");
    view = finder.findRequiredView(source, R.id.img_card_com, "field 'imgCardCom'");
    target.imgCardCom = finder.castView(view, R.id.img_card_com, "field 'imgCardCom'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.img_card_comState, "field 'imgCardComState'");
    target.imgCardComState = finder.castView(view, R.id.img_card_comState, "field 'imgCardComState'");
    // This description names both the field and the click method, so a missing rl_card_com is
    // reported against both uses.
    view = finder.findRequiredView(source, R.id.rl_card_com, "field 'rlCardCom' and method 'onClickCardCom'");
    target.rlCardCom = finder.castView(view, R.id.rl_card_com, "field 'rlCardCom'");
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a quick double tap does not start two photo pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCardCom();
      }
    });
    view = finder.findRequiredView(source, R.id.img_com_menTouZhao, "field 'imgComMenTouZhao'");
    target.imgComMenTouZhao = finder.castView(view, R.id.img_com_menTouZhao, "field 'imgComMenTouZhao'");
    view = finder.findRequiredView(source, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao' and method 'onClickMenTouZhao'");
    target.rlComMenTouZhao = finder.castView(view, R.id.rl_com_menTouZhao, "field 'rlComMenTouZhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenTouZhao();
      }
    });
    view = finder.findRequiredView(source, R.id.person_redWarning2, "field 'personRedWarning2'");
    target.personRedWarning2 = finder.castView(view, R.id.person_redWarning2, "field 'personRedWarning2'");
    view = finder.findRequiredView(source, R.id.textView52, "field 'textView52'");
    target.textView52 = finder.castView(view, R.id.textView52, "field 'textView52'");
    view = finder.findRequiredView(source, R.id.img_card_faRen, "field 'imgCardFaRen'");
    target.imgCardFaRen = finder.castView(view, R.id.img_card_faRen, "field 'imgCardFaRen'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.img_card_faRenState, "field 'imgCardFaRenState'");
    target.imgCardFaRenState = finder.castView(view, R.id.img_card_faRenState, "field 'imgCardFaRenState'");
    view = finder.findRequiredView(source, R.id.rl_card_faRen, "field 'rlCardFaRen' and method 'onClickCardFaRen'");
    target.rlCardFaRen = finder.castView(view, R.id.rl_card_faRen, "field 'rlCardFaRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCardFaRen();
      }
    });
    view = finder.findRequiredView(source, R.id.text_idCard3, "field 'textIdCard3'");
    target.textIdCard3 = finder.castView(view, R.id.text_idCard3, "field 'textIdCard3'");
    view = finder.findRequiredView(source, R.id.edit_yewu_fuZeRen, "field 'editYewuFuZeRen'");
    target.editYewuFuZeRen = finder.castView(view, R.id.edit_yewu_fuZeRen, "field 'editYewuFuZeRen'");
    view = finder.findRequiredView(source, R.id.text_idCard2, "field 'textIdCard2'");
    target.textIdCard2 = finder.castView(view, R.id.text_idCard2, "field 'textIdCard2'");
    view = finder.findRequiredView(source, R.id.edit_yewu_phone, "field 'editYewuPhone'");
    target.editYewuPhone = finder.castView(view, R.id.edit_yewu_phone, "field 'editYewuPhone'");
    // The submit button goes to onClickAuthPerson, which validates the form before anything
    // reaches the presenter.
    view = finder.findRequiredView(source, R.id.btn_auth_person, "field 'btnAuthPerson' and method 'onClickAuthPerson'");
    target.btnAuthPerson = finder.castView(view, R.id.btn_auth_person, "field 'btnAuthPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAuthPerson();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authState'");
    target.authState = finder.castView(view, R.id.auth_state, "field 'authState'");
  }

  /**
   * Nulls the same 23 fields that bind assigned, so the fragment stops referring to the destroyed
   * views. The click listeners that bind attached are not removed here.
   */
  @Override public void unbind(T target) {
    target.personRedWarning = null;
    target.textComName = null;
    target.editComName = null;
    target.txtComNameState = null;
    target.textView50 = null;
    target.imgCardCom = null;
    target.image1 = null;
    target.imgCardComState = null;
    target.rlCardCom = null;
    target.imgComMenTouZhao = null;
    target.rlComMenTouZhao = null;
    target.personRedWarning2 = null;
    target.textView52 = null;
    target.imgCardFaRen = null;
    target.image2 = null;
    target.imgCardFaRenState = null;
    target.rlCardFaRen = null;
    target.textIdCard3 = null;
    target.editYewuFuZeRen = null;
    target.textIdCard2 = null;
    target.editYewuPhone = null;
    target.btnAuthPerson = null;
    target.authState = null;
  }
}
