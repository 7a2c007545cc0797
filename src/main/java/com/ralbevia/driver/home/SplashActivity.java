/*
 * Shows a splash image for the driver or owner build while preparing app-wide state, then moves
 * on. initView initializes Hawk, sets the app value in Config and RalbeviaApi, starts push,
 * location and phone info, and asks SplashPresenter for ad data, mall ad data and version info.
 * After one second a stored token triggers a token login. After three seconds the first launch
 * opens GuideActivity and later launches open MainActivity, finishing the splash either way.
 */
package com.ralbevia.driver.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.login.GuideActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public class SplashActivity extends MvpActivity<SplashView, SplashPresenter> implements SplashView {
    /**
     * Delay in milliseconds before leaving the splash; it is longer than the one-second token
     * login delay, so that login starts before the next screen opens.
     */
    private final int SPLASH_DISPLAY_LENGHT = 3000;
    @Bind(R.id.LinearLayout1)
    RelativeLayout LinearLayout1;
    @Bind(R.id.picture)
    ImageView picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_splash);
        ButterKnife.bind(this);
        initView();
        setPicture();
    }

    private void setPicture() {
        if (Config.isDriverApp()) {
            picture.setImageResource(R.drawable.driver);
        } else {
            picture.setImageResource(R.drawable.owner);
        }
    }

    @NonNull
    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    void initView() {
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.NO_ENCRYPTION)
                .build();

        // Must be set before the delayed token lookup, whose Hawk key is "CONFIG_TOKEN" followed
        // by Config.getApp().
        Config.setApp(AppInfo.getApp(SplashActivity.this));

        RalbeviaApi.setApp(AppInfo.getApp(SplashActivity.this));

        AppInfo.umengPush(SplashActivity.this);
        AppInfo.getLocation(this);  //获取地理位置
        AppInfo.getPhoneInfo(this);   //获取手机信息

        // 获取广告数据
        presenter.getAdData();
        // 获取商城广告数据
        presenter.getMallAdData();

        presenter.getVersionInfo(SplashActivity.this);  // 获取版本信息

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //用户登录
                String token = Hawk.get("CONFIG_TOKEN" + Config.getApp(), "");
                // An empty or missing token skips the login.
                if (!TextUtils.isEmpty(token)) {
                    presenter.tokenLogin(token);
                }
            }
        }, 1000);

        // Launch counter kept in Hawk: the first launch reads 0 and stores 1, which routes to
        // GuideActivity; later launches store 2, 3 and so on and go to MainActivity.
        int count = Hawk.get("count", 0);
        count = count + 1;
        Hawk.put("count", count);
        final int finalCount = count;
        // 页面跳转
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (finalCount == 1) {
                    Intent mainIntent = new Intent(SplashActivity.this, GuideActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                    // overridePendingTransition is called right after startActivity and finish so
                    // that the slide animation applies to this switch.
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                } else {
                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                    SplashActivity.this.startActivity(mainIntent);
                    SplashActivity.this.finish();
                    overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                }

            }
        }, SPLASH_DISPLAY_LENGHT);
    }
}
