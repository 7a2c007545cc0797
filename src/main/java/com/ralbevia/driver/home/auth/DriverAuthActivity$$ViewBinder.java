/*
 * Binds each view of the driver authentication screen to the matching field of a
 * DriverAuthActivity, and wires click handlers for six of those views to the target's methods.
 * bind looks up each id in source through the Finder and casts the view to the field's type. For
 * the clickable views it also attaches a listener that calls the target's handler. unbind clears
 * the same fields that bind set, so it belongs after bind, once the screen's views are no longer
 * used.
 */
package com.ralbevia.driver.home.auth;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;

/**
 * The type bound accepts DriverAuthActivity or any subclass of it, so every field and handler
 * named here must stay reachable from this package: package-private or wider.
 */
public class DriverAuthActivity$$ViewBinder<T extends DriverAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its cast, while
    // view still refers to that element.
    View view;
    // findRequiredView fails if the id is absent from the inflated layout. The description text
    // names the field and the method for that error. Removing one of these views from the layout
    // therefore breaks binding of the whole screen, not just this field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // A quick double tap on back runs onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured as final, so the listener calls whatever activity instance was bound.
        // It keeps doing so until the view itself is released, because unbind does not remove
        // listeners.
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.navi_title, "field 'naviTitle'");
    target.naviTitle = finder.castView(view, R.id.navi_title, "field 'naviTitle'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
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
    view = finder.findRequiredView(source, R.id.textView47, "field 'textView47'");
    target.textView47 = finder.castView(view, R.id.textView47, "field 'textView47'");
    view = finder.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead'");
    target.imgUserHead = finder.castView(view, R.id.img_user_head, "field 'imgUserHead'");
    view = finder.findRequiredView(source, R.id.iamge6, "field 'iamge6'");
    target.iamge6 = finder.castView(view, R.id.iamge6, "field 'iamge6'");
    view = finder.findRequiredView(source, R.id.head_img_state, "field 'headImgState'");
    target.headImgState = finder.castView(view, R.id.head_img_state, "field 'headImgState'");
    // The click is attached to the surrounding RelativeLayout, not to imgUserHead. The activity
    // locks uploads by disabling this container, and a disabled view does not deliver clicks to
    // its listener.
    view = finder.findRequiredView(source, R.id.rl_user_head, "field 'rlUserHead' and method 'onClickUserHead'");
    target.rlUserHead = finder.castView(view, R.id.rl_user_head, "field 'rlUserHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserHead();
      }
    });
    view = finder.findRequiredView(source, R.id.textView49, "field 'textView49'");
    target.textView49 = finder.castView(view, R.id.textView49, "field 'textView49'");
    view = finder.findRequiredView(source, R.id.img_driving_card, "field 'imgDrivingCard'");
    target.imgDrivingCard = finder.castView(view, R.id.img_driving_card, "field 'imgDrivingCard'");
    view = finder.findRequiredView(source, R.id.imageView8, "field 'imageView8'");
    target.imageView8 = finder.castView(view, R.id.imageView8, "field 'imageView8'");
    view = finder.findRequiredView(source, R.id.img_driving_cardState, "field 'imgDrivingCardState'");
    target.imgDrivingCardState = finder.castView(view, R.id.img_driving_cardState, "field 'imgDrivingCardState'");
    // Same pattern as the head row: the container opens the driving-license picker through
    // onClickDriving, and the activity disables it when that photo is under review or approved.
    view = finder.findRequiredView(source, R.id.rl_card_driving, "field 'rlCardDriving' and method 'onClickDriving'");
    target.rlCardDriving = finder.castView(view, R.id.rl_card_driving, "field 'rlCardDriving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriving();
      }
    });
    view = finder.findRequiredView(source, R.id.person_driver_auth, "field 'personDriverAuth'");
    target.personDriverAuth = finder.castView(view, R.id.person_driver_auth, "field 'personDriverAuth'");
    view = finder.findRequiredView(source, R.id.person_yellowWarning2, "field 'personYellowWarning2'");
    target.personYellowWarning2 = finder.castView(view, R.id.person_yellowWarning2, "field 'personYellowWarning2'");
    view = finder.findRequiredView(source, R.id.img_user_card, "field 'imgUserCard'");
    target.imgUserCard = finder.castView(view, R.id.img_user_card, "field 'imgUserCard'");
    view = finder.findRequiredView(source, R.id.iamge7, "field 'iamge7'");
    target.iamge7 = finder.castView(view, R.id.iamge7, "field 'iamge7'");
    // The user-card container opens its picker through onClickCardUser. Unlike the head and
    // driving rows, the activity never disables this one.
    view = finder.findRequiredView(source, R.id.rl_card_user, "field 'rlCardUser' and method 'onClickCardUser'");
    target.rlCardUser = finder.castView(view, R.id.rl_card_user, "field 'rlCardUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The qualifications container calls onClickQualifications. Like the user-card row, the
    // activity leaves it enabled whatever the review state.
    view = finder.findRequiredView(source, R.id.rl_card_qualifications, "field 'rlCardQualifications' and method 'onClickQualifications'");
    target.rlCardQualifications = finder.castView(view, R.id.rl_card_qualifications, "field 'rlCardQualifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQualifications();
      }
    });
    view = finder.findRequiredView(source, R.id.person_owner_auth, "field 'personOwnerAuth'");
    target.personOwnerAuth = finder.castView(view, R.id.person_owner_auth, "field 'personOwnerAuth'");
    // The submit button runs onClickAuth, which validates the form before anything is sent.
    view = finder.findRequiredView(source, R.id.btn_auth_person, "field 'btnAuthPerson' and method 'onClickAuth'");
    target.btnAuthPerson = finder.castView(view, R.id.btn_auth_person, "field 'btnAuthPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuth();
      }
    });
    // authState is the last binding, and it only displays text. The activity fills it from the
    // personal status code.
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authState'");
    target.authState = finder.castView(view, R.id.auth_state, "field 'authState'");
  }

  /**
   * Only the field references are cleared. Listeners attached in bind stay on the views and still
   * hold the target until those views are discarded.
   */
  @Override
  public void unbind(T target) {
    // The fields are nulled in the same order bind assigned them. A field added to bind needs a
    // matching line here, or the activity keeps a reference to its view.
    target.btnBack = null;
    target.naviTitle = null;
    target.topBar = null;
    target.personRedWarning = null;
    target.textUserName = null;
    target.textUserNameState = null;
    target.editUserName = null;
    target.textIdCard = null;
    target.editIdCard = null;
    target.textView47 = null;
    target.imgUserHead = null;
    target.iamge6 = null;
    target.headImgState = null;
    target.rlUserHead = null;
    target.textView49 = null;
    target.imgDrivingCard = null;
    target.imageView8 = null;
    target.imgDrivingCardState = null;
    target.rlCardDriving = null;
    target.personDriverAuth = null;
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
