/*
 * Settings screen for the driver app. onCreate inflates the layout, binds views and fills them
 * from stored values: the system-sound switch, the cache size and the app version. Each clickable
 * row then either changes local state (sound toggle, cache clearing), opens another screen, or
 * logs out. The sound toggle in initView and onClickSettingVoice shares one stored key and one
 * drawable mapping, so the two must change together. Logout asks SettingPresenter to notify the
 * server before local credentials are wiped and the login screen is shown.
 */
package com.ralbevia.driver.me.setting;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.DataCleanManager;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

public class SettingActivity extends MvpActivity<SettingView, SettingPresenter> implements SettingView {


    /**
     * Filled by ButterKnife.bind in onCreate and used only after that point. Each id must exist in
     * setting_activity or binding fails.
     */
    @Bind(R.id.btnSubmit_exit)
    Button btnSubmitExit;
    @Bind(R.id.tv_devidable_yes)
    TextView tvDevidableYes;
    @Bind(R.id.tv_devidable_no)
    TextView tvDevidableNo;
    @Bind(R.id.setting_cache_size)
    TextView settingCacheSize;
    @Bind(R.id.auth_state)
    TextView authState;
    @Bind(R.id.auth_state2)
    TextView authState2;
    @Bind(R.id.view3)
    View view3;

    @Bind(R.id.btn_back)
    ImageView btnBack;

    @Bind(R.id.setting_imageClean)
    RelativeLayout settingImageClean;
    @Bind(R.id.setting_feedback)
    RelativeLayout settingFeedback;
    @Bind(R.id.setting_about)
    RelativeLayout settingAbout;
    @Bind(R.id.setting_voice)
    RelativeLayout settingVoice;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;

    @Bind(R.id.person_modifyPwd)
    RelativeLayout personModifyPwd;

    @Bind(R.id.setting_xinshou)
    TextView settingXinshou;
    @Bind(R.id.r_setting_xinshou)
    RelativeLayout rSettingXinshou;
    @Bind(R.id.setting_share)
    RelativeLayout settingShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the views up in this inflated layout.
        setContentView(R.layout.setting_activity);
        // Paired with App.removeActivity in onDestroy, so this screen stays registered only for
        // its lifetime.
        App.addActivity(this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);

        // Runs after binding because it writes to the bound views.
        initView();
    }

    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so Umeng analytics records the time this screen is in
        // the foreground.
        MobclickAgent.onResume(this);
    }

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
        // For carrier type 3 the newbie-guide row is hidden, which also leaves its click handler
        // unreachable.
        if(Config.getCarrierType() == 3){
            rSettingXinshou.setVisibility(View.GONE);
        }
        // Defaults to true when the key was never saved. Green on the yes side means sounds are
        // on, green on the no side means off.
        Boolean isOpenSysSounds = Hawk.get("isOpenSysSounds", true);
        if (isOpenSysSounds) {
            tvDevidableYes.setBackgroundResource(R.drawable.common_green_right);
            tvDevidableNo.setBackgroundResource(R.drawable.common_grey_left);
        } else {
            tvDevidableYes.setBackgroundResource(R.drawable.common_grey_right);
            tvDevidableNo.setBackgroundResource(R.drawable.common_green_left);
        }

        // If the size cannot be read, the error is printed and the label keeps its layout text.
        try {
            String size = DataCleanManager.getTotalCacheSize(this);
            settingCacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the version prefixed with "v " in the authState text view.
        authState.setText("v " + AppInfo.getVersion(this));
    }

    @NonNull
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.setting_voice)
    public void onClickSettingVoice() {
        // Reads the same key and default as initView, then flips it. Example: stored false becomes
        // true, so yes turns green, no turns grey, and true is saved.
        Boolean isOpenSysSounds = Hawk.get("isOpenSysSounds", true);
        isOpenSysSounds = !isOpenSysSounds;
        if (isOpenSysSounds) {
            tvDevidableYes.setBackgroundResource(R.drawable.common_green_right);
            tvDevidableNo.setBackgroundResource(R.drawable.common_grey_left);
        } else {
            tvDevidableYes.setBackgroundResource(R.drawable.common_grey_right);
            tvDevidableNo.setBackgroundResource(R.drawable.common_green_left);
        }
        // Saved only after the backgrounds change. The stored value and the switch appearance
        // agree once this method returns.
        Hawk.put("isOpenSysSounds",isOpenSysSounds);
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.setting_about)
    public void onClickAbout() {
        // WebActivity receives the page address and the screen title as the "url" and "title"
        // extras.
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", RalbeviaApi.aboutaddr);
        intent.putExtra("title", "关于我们");
        getActivity().startActivity(intent);
    }

    /**
     * 退出
     */
    @OnClick(R.id.btnSubmit_exit)
    public void onClickExit() {
        // logout copies the current token into its request right away, so it has to run before the
        // login state and token are cleared below.
        presenter.logout();
        Config.clearLogin();
        Hawk.put("CONFIG_TOKEN" + Config.getApp(), "");   // 清除token
        // The saved account name is kept and only used to build the key of its stored password,
        // which is emptied.
        String phone = Hawk.get("CONFIG_USERNAME", "");   //登录账号
        Hawk.put("CONFIG_PASSWORD" + phone, "");        //登录密码
        startActivity(new Intent(this, LoginActivity.class));
        // Finishes the main screen through its static reference, so after logging out the back
        // stack no longer leads into it.
        if (MainActivity.mActivity != null) {
            MainActivity.mActivity.finish();
        }
        // Called after startActivity, so the login screen is already queued when this screen
        // closes.
        finish();
    }

    /**
     * 缓存清理
     */
    @OnClick(R.id.setting_imageClean)
    public void onClickImageCacheClean() {
        // Size is read again after clearing, so the label shows whatever cache remains rather than
        // zero by assumption.
        DataCleanManager.clearAllCache(this);
        try {
            String size = DataCleanManager.getTotalCacheSize(this);
            settingCacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 返回
     */
    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.person_modifyPwd)
    public void onClickModifyPwd() {
        startActivity(new Intent(this, ChangePwdActivity.class));
    }

    /**
     * 意见反馈
     */
    @OnClick(R.id.setting_feedback)
    public void onClickFeedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    /**
     * 新手引导
     */
    @OnClick(R.id.r_setting_xinshou)
    public void onClickXinshou() {
        startActivity(new Intent(this, NewbieGuideActivity.class));
        // Called right after startActivity so the slide-in animation applies to this transition.
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * 分享
     */
    @OnClick(R.id.setting_share)
    public void onClickShare() {
        startActivity(new Intent(this, ShareActivity.class));
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

}
