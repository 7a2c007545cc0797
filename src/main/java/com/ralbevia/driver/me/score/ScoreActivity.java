/*
 * The points screen: it shows the user's name and avatar passed in the launch Intent and leads to
 * ScoreDescribeActivity. onCreate inflates the layout, binds views and then fills them from the
 * extras. head_image and name are kept in fields so that onClickScoreDes can forward the same two
 * extras. The activity is registered with App on create and removed on destroy, and it reports
 * resume and pause to the analytics agent.
 */
package com.ralbevia.driver.me.score;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 说明：积分
 */

public class ScoreActivity extends MvpActivity<ScoreView, ScorePresenter> implements ScoreView {
	@Bind(R.id.btn_back)
	ImageView btnBack;
	@Bind(R.id.top_bar)
	RelativeLayout topBar;
	@Bind(R.id.me_imgIcon)
	RoundImageView meImgIcon;
	@Bind(R.id.wallet_tvName)
	TextView walletTvName;
	@Bind(R.id.imgLevel)
	ImageView imgLevel;
	@Bind(R.id.imgCertified)
	ImageView imgCertified;
	@Bind(R.id.imgCheCertified)
	ImageView imgCheCertified;
	@Bind(R.id.me_dec)
	TextView meDec;
	@Bind(R.id.textView)
	TextView textView;
	@Bind(R.id.rlInfo)
	LinearLayout rlInfo;
	@Bind(R.id.auth_state)
	TextView authState;
	@Bind(R.id.score_des)
	RelativeLayout scoreDes;
	@Bind(R.id.auth_state2)
	TextView authState2;
	@Bind(R.id.score_exchange)
	RelativeLayout scoreExchange;
	/**
	 * Set only by initView when the Intent has extras; otherwise both stay null and are forwarded
	 * as null extras.
	 */
	private String head_image;
	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before ButterKnife.bind, or the required-view lookups in the
		// binder throw.
		setContentView(R.layout.score_activity);
		App.addActivity(this);
		// Binding comes before initView because initView writes to walletTvName and meImgIcon.
		ButterKnife.bind(this);
		AppInfo.showErrorCode(this);
		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The analytics resume and pause calls are paired, so removing one leaves sessions
		// unbalanced.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the activity from App, matching the App.addActivity call in onCreate.
		App.removeActivity(this);
	}

	private void initView() {
		Bundle bundle = getIntent().getExtras();
		// With no extras, the name and avatar views keep their layout defaults and no image is
		// loaded.
		if (bundle != null) {
			head_image = bundle.getString("head_image");
			name = bundle.getString("name");
			// A null or empty name shows a fixed placeholder instead of a blank label.
			if (TextUtils.isEmpty(name)) {
				walletTvName.setText("匿名");
			} else {
				walletTvName.setText(name);
			}
			// If the avatar fails to load, Glide shows setting_head_default instead.
			Glide.with(this).load(RalbeviaApi.getImg(head_image)).error(R.drawable.setting_head_default).into(meImgIcon);
		}
	}

	@Override
	@NonNull
	public ScorePresenter createPresenter() {
		// MvpActivity calls this to obtain the presenter for this view.
		return new ScorePresenter();
	}

	@OnClick(R.id.score_des)
	public void onClickScoreDes() {
		Intent intent = new Intent(this, ScoreDescribeActivity.class);
		// Only head_image and name are forwarded, so ScoreDescribeActivity gets no
		// authentication-status extras from here.
		intent.putExtra("head_image", head_image);
		intent.putExtra("name", name);
		startActivity(intent);
	}

	@OnClick(R.id.btn_back)
	public void onClickBack() {
		finish();
	}
}
