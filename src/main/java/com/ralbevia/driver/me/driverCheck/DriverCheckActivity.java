/*
 * Screen where a carrier asks to become a driver. Tapping the check button calls
 * DriverCheckPresenter.carrierToDriver, and when the presenter reports its success text, this
 * activity stores a new identity value in Hawk and restarts the app from its launch intent. The
 * activity registers itself with App for its lifetime and reports resume and pause to the Umeng
 * analytics agent.
 */
package com.ralbevia.driver.me.driverCheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

public class DriverCheckActivity extends MvpActivity<DriverCheckView, DriverCheckPresenter> implements DriverCheckView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.driver_check_text)
    TextView driverCheckText;
    @Bind(R.id.driver_check_text2)
    TextView driverCheckText2;
    @Bind(R.id.btn_driver_check)
    Button btnDriverCheck;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        // initView must run after binding, since it writes to driverCheckText.
        setContentView(R.layout.driver_check_activity);
        App.addActivity(this);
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
        // Concatenates five string resources into one HTML string, wrapping the second and fourth
        // in font tags colored #ff8400 so those parts stand out.
        driverCheckText.setText(Html.fromHtml(
                getResources().getString(R.string.driver_check)+ "<font color=#ff8400>"
                        + getResources().getString(R.string.driver_check2)
                        + "</font>"
                        + getResources().getString(R.string.driver_check3)
                        + "<font color=#ff8400>"
                        + getResources().getString(R.string.driver_check4)
                        + "</font>"
                        + getResources().getString(R.string.driver_check5)));
    }
    @Override
    @NonNull
    public DriverCheckPresenter createPresenter() {
        return new DriverCheckPresenter();
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.btn_driver_check)
    public void onClickDriverCheck() {
        presenter.carrierToDriver();
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Matches the exact text that DriverCheckPresenter passes on success, so changing only one
        // of the two strings stops the restart.
        if (msg.equals("验证成功")){
            // Takes the app's own launch intent and adds FLAG_ACTIVITY_CLEAR_TOP so that starting
            // it brings the entry activity back to the top; "3" is stored under the "identity" key
            // in Hawk just before.
            Intent i = getBaseContext().getPackageManager()
                    .getLaunchIntentForPackage(getBaseContext().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Hawk.put("identity","3");
            startActivity(i);
            finish();
            // MainActivity.mActivity is a static reference that may be null; when it is set, it is
            // finished too, so the old main screen closes.
            if (MainActivity.mActivity != null) {
                MainActivity.mActivity.finish();
            }
        }
    }
}
