/*
 * Binds PersonAuthFragment's annotated view fields to the views found under a given source and
 * routes four click regions to the fragment's handlers. bind looks up each id, casts the view to
 * the field's declared type and stores it on the target. For rl_user_head, rl_card_user,
 * rl_card_qualifications and btn_auth_person it also installs a listener that calls the matching
 * fragment method. unbind nulls the same 23 fields, so bind must run before any code that reads
 * them.
 */
package com.ralbevia.driver.home.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

/**
 * The type parameter lets one binder serve PersonAuthFragment and any subclass, because every
 * field and handler it touches is reached through target.
 */
public class PersonAuthFragment$$ViewBinder<T extends PersonAuthFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only to build the error message when the id is absent from
    // source.
    view = finder.findRequiredView(source, R.id.person_redWarning, "field 'personRedWarning'");
    target.personRedWarning = finder.castView(view, R.id.person_redWarning, "field 'personRedWarning'");
    view = finder.findRequiredView(source, R.id.text_userName, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_userName, "field 'textUserName'");
    view = finder.findRequiredView(source, R.id.text_userNameState, "field 'textUserNameState'");
    target.textUserNameState = finder.castView(view, R.id.text_userNameState, "field 'textUserNameState'");
    view = finder.findRequiredView(source, R.id.edit_userName, "field 'editUserName'");
    target.editUserName = finder.castView(view, R.id.edit_userName, "field 'editUserName'");
    view = finder.findRequiredView(source, R.id.text_idCard, "field 'textIdCard'");
    target.textIdCard = finder.castView(view, R.id.text_idCard, "field 'textIdCard'");
    view = finder.findRequiredView(source, R.id.edit_idCard, "field 'editIdCard'");
    target.editIdCard = finder.castView(view, R.id.edit_idCard, "field 'editIdCard'");
    view = finder.findRequiredView(source, R.id.textView33, "field 'textView33'");
    target.textView33 = finder.castView(view, R.id.textView33, "field 'textView33'");
    view = finder.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead'");
    target.imgUserHead = finder.castView(view, R.id.img_user_head, "field 'imgUserHead'");
    view = finder.findRequiredView(source, R.id.iamge6, "field 'iamge6'");
    target.iamge6 = finder.castView(view, R.id.iamge6, "field 'iamge6'");
    view = finder.findRequiredView(source, R.id.text_userHeadState, "field 'textUserHeadState'");
    target.textUserHeadState = finder.castView(view, R.id.text_userHeadState, "field 'textUserHeadState'");
    // The description names both the field and the handler because this one view supplies the
    // field and receives the click.
    view = finder.findRequiredView(source, R.id.rl_user_head, "field 'rlUserHead' and method 'onClickUserHead'");
    target.rlUserHead = finder.castView(view, R.id.rl_user_head, "field 'rlUserHead'");
    // The listener captures the final target. DebouncingOnClickListener ignores repeat taps that
    // arrive in quick succession, so a double tap opens only one photo picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view p0 is not passed on; the handler takes no arguments and works only with
        // the fragment's own fields.
        target.onClickUserHead();
      }
    });
    view = finder.findRequiredView(source, R.id.person_yellowWarning2, "field 'personYellowWarning2'");
    target.personYellowWarning2 = finder.castView(view, R.id.person_yellowWarning2, "field 'personYellowWarning2'");
    view = finder.findRequiredView(source, R.id.img_user_card, "field 'imgUserCard'");
    target.imgUserCard = finder.castView(view, R.id.img_user_card, "field 'imgUserCard'");
    view = finder.findRequiredView(source, R.id.iamge7, "field 'iamge7'");
    target.iamge7 = finder.castView(view, R.id.iamge7, "field 'iamge7'");
    view = finder.findRequiredView(source, R.id.rl_card_user, "field 'rlCardUser' and method 'onClickCardUser'");
    target.rlCardUser = finder.castView(view, R.id.rl_card_user, "field 'rlCardUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickCardUser();
      }
    });
    view = finder.findRequiredView(source, R.id.textView44, "field 'textView44'");
    target.textView44 = finder.castView(view, R.id.textView44, "field 'textView44'");
    view = finder.findRequiredView(source, R.id.img_Qualifications_card, "field 'imgQualificationsCard'");
    target.imgQualificationsCard = finder.castView(view, R.id.img_Qualifications_card, "field 'imgQualificationsCard'");
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view = finder.findRequiredView(source, R.id.img_Qualifications_cardState, "field 'imgQualificationsCardState'");
    target.imgQualificationsCardState = finder.castView(view, R.id.img_Qualifications_cardState, "field 'imgQualificationsCardState'");
    view = finder.findRequiredView(source, R.id.rl_card_qualifications, "field 'rlCardQualifications' and method 'onClickQualifications'");
    target.rlCardQualifications = finder.castView(view, R.id.rl_card_qualifications, "field 'rlCardQualifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickQualifications();
      }
    });
    view = finder.findRequiredView(source, R.id.person_owner_auth, "field 'personOwnerAuth'");
    target.personOwnerAuth = finder.castView(view, R.id.person_owner_auth, "field 'personOwnerAuth'");
    // The submit button uses the same debouncing, which keeps a fast double tap from sending the
    // verification request twice.
    view = finder.findRequiredView(source, R.id.btn_auth_person, "field 'btnAuthPerson' and method 'onClickBtnAuthPerson'");
    target.btnAuthPerson = finder.castView(view, R.id.btn_auth_person, "field 'btnAuthPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickBtnAuthPerson();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authState'");
    target.authState = finder.castView(view, R.id.auth_state, "field 'authState'");
  }

  @Override
  public void unbind(T target) {
    target.personRedWarning = null;
    target.textUserName = null;
    target.textUserNameState = null;
    target.editUserName = null;
    target.textIdCard = null;
    target.editIdCard = null;
    target.textView33 = null;
    target.imgUserHead = null;
    target.iamge6 = null;
    target.textUserHeadState = null;
    target.rlUserHead = null;
    target.personYellowWarning2 = null;
    target.imgUserCard = null;
    target.iamge7 = null;
    target.rlCardUser = null;
    target.textView44 = null;
    target.imgQualificationsCard = null;
    target.textView9 = null;
    target.imgQualificationsCardState = null;
    target.rlCardQualifications = null;
    target.personOwnerAuth = null;
    target.btnAuthPerson = null;
    target.authState = null;
  }
}
