/*
 * Connects ScoreActivity's view fields to the views in its layout and routes clicks from two of
 * them. bind looks up each required id in source, casts the view to the field's type and stores it
 * on the target. The back button and score_des also get click listeners that call onClickBack and
 * onClickScoreDes. unbind nulls the same fourteen fields so the target no longer holds the views.
 * bind needs the layout already inflated, which ScoreActivity does by calling setContentView
 * before ButterKnife.bind.
 */
package com.ralbevia.driver.me.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;

/**
 * Bounding T by ScoreActivity lets this binder fill the fields of ScoreActivity or of any
 * subclass.
 */
public class ScoreActivity$$ViewBinder<T extends ScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener must be attached before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // names both the field and the click method it was needed for.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    // castView throws if the found view is not of the field's declared type; for example, btn_back
    // must be an ImageView.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous listener can capture it; the listener keeps the
        // activity referenced for as long as the view exists.
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.me_imgIcon, "field 'meImgIcon'");
    target.meImgIcon = finder.castView(view, R.id.me_imgIcon, "field 'meImgIcon'");
    view = finder.findRequiredView(source, R.id.wallet_tvName, "field 'walletTvName'");
    target.walletTvName = finder.castView(view, R.id.wallet_tvName, "field 'walletTvName'");
    view = finder.findRequiredView(source, R.id.imgLevel, "field 'imgLevel'");
    target.imgLevel = finder.castView(view, R.id.imgLevel, "field 'imgLevel'");
    view = finder.findRequiredView(source, R.id.imgCertified, "field 'imgCertified'");
    target.imgCertified = finder.castView(view, R.id.imgCertified, "field 'imgCertified'");
    view = finder.findRequiredView(source, R.id.imgCheCertified, "field 'imgCheCertified'");
    target.imgCheCertified = finder.castView(view, R.id.imgCheCertified, "field 'imgCheCertified'");
    view = finder.findRequiredView(source, R.id.me_dec, "field 'meDec'");
    target.meDec = finder.castView(view, R.id.me_dec, "field 'meDec'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.auth_state, "field 'authState'");
    target.authState = finder.castView(view, R.id.auth_state, "field 'authState'");
    // score_des is both stored on a field and given a click handler, which is why its description
    // mentions a field and a method.
    view = finder.findRequiredView(source, R.id.score_des, "field 'scoreDes' and method 'onClickScoreDes'");
    target.scoreDes = finder.castView(view, R.id.score_des, "field 'scoreDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScoreDes();
      }
    });
    view = finder.findRequiredView(source, R.id.auth_state2, "field 'authState2'");
    target.authState2 = finder.castView(view, R.id.auth_state2, "field 'authState2'");
    view = finder.findRequiredView(source, R.id.score_exchange, "field 'scoreExchange'");
    target.scoreExchange = finder.castView(view, R.id.score_exchange, "field 'scoreExchange'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views; any later use of them by
    // the activity gets a NullPointerException.
    target.btnBack = null;
    target.topBar = null;
    target.meImgIcon = null;
    target.walletTvName = null;
    target.imgLevel = null;
    target.imgCertified = null;
    target.imgCheCertified = null;
    target.meDec = null;
    target.textView = null;
    target.rlInfo = null;
    target.authState = null;
    target.scoreDes = null;
    target.authState2 = null;
    target.scoreExchange = null;
  }
}
