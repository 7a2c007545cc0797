/*
 * Connects ScoreDescribeActivity's view fields to the views in its layout and routes clicks from
 * two of them. bind finds each required id, casts it to the field's type and assigns it to the
 * target. The back button and integral_memo get click listeners calling onClickBack and
 * onClickIntegral. unbind clears the same thirteen fields. bind needs setContentView to have run
 * first, as it does in ScoreDescribeActivity.onCreate.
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
 * T may be ScoreDescribeActivity or a subclass; the binder writes to package-visible fields, so it
 * must stay in the same package.
 */
public class ScoreDescribeActivity$$ViewBinder<T extends ScoreDescribeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing btn_back makes this lookup throw with a message naming the field and method, so
    // the layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickBack'");
    // castView checks the view against the field's type; a layout that used another view class for
    // btn_back would throw here.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The listener ignores rapid repeat taps until the first one has been handled, so finish is
    // not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // score is the TextView that initView fills with the account's points.
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.rlInfo, "field 'rlInfo'");
    target.rlInfo = finder.castView(view, R.id.rlInfo, "field 'rlInfo'");
    view = finder.findRequiredView(source, R.id.score_driver, "field 'scoreDriver'");
    target.scoreDriver = finder.castView(view, R.id.score_driver, "field 'scoreDriver'");
    view = finder.findRequiredView(source, R.id.score_owner, "field 'scoreOwner'");
    target.scoreOwner = finder.castView(view, R.id.score_owner, "field 'scoreOwner'");
    // integral_memo is stored on a field and also given a click handler, which is why the
    // description mentions both.
    view = finder.findRequiredView(source, R.id.integral_memo, "field 'integralMemo' and method 'onClickIntegral'");
    target.integralMemo = finder.castView(view, R.id.integral_memo, "field 'integralMemo'");
    // Attached before view is reassigned; this is the last lookup, so nothing overwrites it
    // afterwards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIntegral();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After these assignments the activity no longer references its views, and any access to a
    // bound field throws a NullPointerException.
    target.btnBack = null;
    target.topBar = null;
    target.meImgIcon = null;
    target.walletTvName = null;
    target.imgLevel = null;
    target.imgCertified = null;
    target.imgCheCertified = null;
    target.meDec = null;
    target.score = null;
    target.rlInfo = null;
    target.scoreDriver = null;
    target.scoreOwner = null;
    target.integralMemo = null;
  }
}
