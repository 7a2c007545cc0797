/*
 * Shows the user's points, name, avatar and two authentication badges, and opens a web page
 * describing points. initView reads points from Config's cached account, then name, avatar and
 * status strings from the launch extras. The status codes "0" to "3" choose whether each badge is
 * hidden or which drawable it shows. Values outside that set leave a badge as the layout defines
 * it. Like ScoreActivity, it registers with App on create and removes itself on destroy, and
 * reports resume and pause to the analytics agent.
 */
package com.ralbevia.driver.me.score;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.umeng.analytics.MobclickAgent;

/**
 * 说明：积分描述
 */

public class ScoreDescribeActivity extends Activity {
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
	@Bind(R.id.score)
	TextView score;
	@Bind(R.id.rlInfo)
	LinearLayout rlInfo;
	@Bind(R.id.score_driver)
	LinearLayout scoreDriver;
	@Bind(R.id.score_owner)
	LinearLayout scoreOwner;
	@Bind(R.id.integral_memo)
	LinearLayout integralMemo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.score_describe_activity);
		App.addActivity(this);
		// Must follow setContentView and precede initView, which writes to the bound views.
		ButterKnife.bind(this);
		AppInfo.showErrorCode(this);
		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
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
		App.removeActivity(this);
	}

	private void initView() {
		// When no account is cached, the score text keeps its layout value.
		GetUserAccountOutBean.ResultBean userAccount = Config.getUserAccount();
		if (userAccount != null) {
			// points is passed through String.valueOf, so a value of 120 is shown as "120".
			score.setText(String.valueOf(userAccount.points));
		}

		// Without extras, the name, avatar and badges are all left at their layout defaults.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String head_image = bundle.getString("head_image");
			String name = bundle.getString("name");
			String enterpriseAuth = bundle.getString("enterpriseAuth");//企业车主信息状态
			String realNameAuth = bundle.getString("realNameAuth");//实名信息认证状态
			String driverAuthStatus = bundle.getString("driverAuthStatus");//个人信息认证状态
			if (TextUtils.isEmpty(name)) {
				walletTvName.setText("匿名");
			} else {
				walletTvName.setText(name);
			}
			// Glide swaps in setting_head_default if the avatar fails to load.
			Glide.with(this).load(RalbeviaApi.getImg(head_image)).error(R.drawable.setting_head_default).into(meImgIcon);

			// When enterpriseAuth is present, it decides the second badge and blocks realNameAuth
			// when it equals "3". When enterpriseAuth is absent, the realNameAuth and
			// driverAuthStatus branch below applies instead. When started from ScoreActivity,
			// which sends neither status, neither branch runs.
			if (!TextUtils.isEmpty(enterpriseAuth)) {
				// realNameAuth sets the first badge only while enterpriseAuth is not "3"; for
				// example, enterpriseAuth "3" with realNameAuth "3" leaves imgCertified unchanged
				// and shows only the enterprise badge.
				if (!"3".equals(enterpriseAuth)) {
					// "0" hides the badge, "1" or "2" shows defaultauth, and "3" shows
					// real_name_auth; any other value leaves it unchanged.
					if ("0".equals(realNameAuth)) {
						imgCertified.setVisibility(View.GONE);
					} else if ("1".equals(realNameAuth) || "2".equals(realNameAuth)) {
						imgCertified.setVisibility(View.VISIBLE);
						imgCertified.setImageResource(R.drawable.defaultauth);
					} else if ("3".equals(realNameAuth)) {
						imgCertified.setVisibility(View.VISIBLE);
						imgCertified.setImageResource(R.drawable.real_name_auth);
					}
				}
				// For enterpriseAuth, "0" hides the second badge, "1" or "2" shows defaultauth,
				// and "3" shows enterprise_auth.
				if ("0".equals(enterpriseAuth)) {
					imgCheCertified.setVisibility(View.GONE);
				} else if ("1".equals(enterpriseAuth) || "2".equals(enterpriseAuth)) {
					imgCheCertified.setVisibility(View.VISIBLE);
					imgCheCertified.setImageResource(R.drawable.defaultauth);
				} else if ("3".equals(enterpriseAuth)) {
					imgCheCertified.setVisibility(View.VISIBLE);
					imgCheCertified.setImageResource(R.drawable.enterprise_auth);
				}
			} else if (TextUtils.isEmpty(enterpriseAuth) && !TextUtils.isEmpty(driverAuthStatus)) {
				if ("0".equals(realNameAuth)) {
					imgCertified.setVisibility(View.GONE);
				} else if ("1".equals(realNameAuth) || "2".equals(realNameAuth)) {
					imgCertified.setVisibility(View.VISIBLE);
					imgCertified.setImageResource(R.drawable.defaultauth);
				} else if ("3".equals(realNameAuth)) {
					imgCertified.setVisibility(View.VISIBLE);
					imgCertified.setImageResource(R.drawable.real_name_auth);
				}
				// Same mapping as for enterpriseAuth, except that "3" shows vehicle_auth; for
				// example, driverAuthStatus "1" shows defaultauth.
				if ("0".equals(driverAuthStatus)) {
					imgCheCertified.setVisibility(View.GONE);
				} else if ("1".equals(driverAuthStatus) || "2".equals(driverAuthStatus)) {
					imgCheCertified.setVisibility(View.VISIBLE);
					imgCheCertified.setImageResource(R.drawable.defaultauth);
				} else if ("3".equals(driverAuthStatus)) {
					imgCheCertified.setVisibility(View.VISIBLE);
					imgCheCertified.setImageResource(R.drawable.vehicle_auth);
				}
			}
		}
	}

	@OnClick(R.id.btn_back)
	public void onClickBack() {
		// Only finishes this screen; ScoreActivity remains beneath it.
		finish();
	}

	/**
	 * Opens the points description page in WebActivity, passing the title and the URL from
	 * RalbeviaApi.
	 */
	@OnClick(R.id.integral_memo)
	public void onClickIntegral() {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("title", "积分描述");
		// The URL is read from RalbeviaApi each time the item is clicked, so a change to it takes
		// effect on the next click.
		intent.putExtra("url", RalbeviaApi.integralAddr);
		startActivity(intent);
	}
}
