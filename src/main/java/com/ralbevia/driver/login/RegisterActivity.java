/*
 * Runs the sign-up screen for a phone number, password, SMS code and optional referrer phone.
 * Click handlers validate the fields in a fixed order, show the first problem through showError,
 * and pass valid input to RegisterPresenter, which reports back through success, showError and
 * setVerifyCode. Two 60-second countdown timers, created in onCreate and cancelled in onDestroy,
 * throttle the SMS and voice code buttons. The end of the SMS countdown reveals the voice-code
 * row, and the licence checkbox turns the register button on and off.
 */
package com.ralbevia.driver.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.view.ClearEditText;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.util.StringUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.melvolio.flroid.utils.CryptUtils;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends MvpActivity<RegisterView,RegisterPresenter> implements RegisterView {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.kefu)
    TextView kefu;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.register_phone)
    ClearEditText registerPhone;
    @Bind(R.id.register_pwd)
    ClearEditText registerPwd;
    @Bind(R.id.regist_showPwd)
    ImageView registShowPwd;
    @Bind(R.id.register_sms)
    ClearEditText registerSms;
    @Bind(R.id.btn_sms_verify)
    Button btnSmsVerify;
    @Bind(R.id.is_licence_cb)
    CheckBox isLicenceCb;
    @Bind(R.id.btn_licence)
    TextView btnLicence;
    @Bind(R.id.read_tip)
    LinearLayout readTip;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.register_referees)
    ClearEditText registerReferees;
    @Bind(R.id.l_yuyin)
    LinearLayout lYuyin;
    @Bind(R.id.yuyin)
    TextView yuyin;
    /**
     * Countdown for the SMS code button; it is created once in onCreate and started again on each
     * valid request.
     */
    private TimeCount time;
    private YuYinTimeCount yuYinTime;
    /**
     * These three are read again from the inputs on every click. After the register checks pass,
     * password holds the MD5 digest rather than the typed text.
     */
    String username;
    String password;
    String verifycode;

    /**
     * Tracks the state set by onClickShowPwd; false means the password field masks its text.
     */
    boolean pwdIsVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it. Binding must
        // come before initView, which uses yuyin and isLicenceCb.
        setContentView(R.layout.regist_activity);
        ButterKnife.bind(this);
        // 60000 ms with 1000 ms steps gives about sixty onTick calls before onFinish.
        time = new TimeCount(60000, 1000);
        yuYinTime = new YuYinTimeCount(60000, 1000);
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
        // Cancelling both timers before the activity is torn down stops onTick and onFinish from
        // writing to views of a destroyed screen.
        time.cancel();
        yuYinTime.cancel();
        super.onDestroy();
    }

    private void initView() {
        // Html.fromHtml turns the font tag into a green span over the link part of the text.
        yuyin.setText(Html.fromHtml("收不到验证码？使用<font color=#4caf50>语音验证码</font>"));
        // The listener fires only when the box changes. Unchecked greys the register button and
        // stops it taking clicks or focus; checked restores the normal background, clicks and
        // focus.
        isLicenceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnRegister.setBackgroundResource(R.drawable.common_submit_button);
                    btnRegister.setClickable(true);
                    btnRegister.setFocusable(true);
                } else {
                    btnRegister.setBackgroundResource(R.drawable.common_submit_button_grey);
                    btnRegister.setClickable(false);
                    btnRegister.setFocusable(false);
                }
            }
        });
    }

    @NonNull
    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }





    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.btn_sms_verify)
    public void onClickGetVerifyCode() {
        // These are the same phone checks as in onClickRegister and onClickYuYin: empty first,
        // then format through CheckUtils.isMobileNO.
        username = registerPhone.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showError("请输入手机号");
        } else {
            if (!CheckUtils.isMobileNO(username)) {
                showError("手机格式不对");
            } else {
                // The countdown starts before the request is sent, so the button stays locked for
                // 60 seconds whether or not the request succeeds.
                time.start();
                presenter.getVerifyCode(username);
            }
        }
    }

    @OnClick(R.id.btn_register)
    public void onClickRegister() {
        // Checks run in a fixed order and stop at the first failure: phone present, phone format,
        // code present, password present, password of at least 6 characters, then the optional
        // referrer.
        username = registerPhone.getText().toString();
        verifycode = registerSms.getText().toString();
        password = registerPwd.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showError("请输入手机号");
        } else {
            if (!CheckUtils.isMobileNO(username)) {
                showError("手机格式不对");
            } else {
                if (TextUtils.isEmpty(verifycode)) {
                    showError("请输入验证码");
                } else {
                    if (TextUtils.isEmpty(password)) {
                        showError("请设置密码");
                    } else {
                        if (StringUtils.length(password) < 6) {
                            showError("密码长度不能少于6位");
                        } else {
                            // Hashing happens before the referrer check, so every register call
                            // gets the MD5 digest, not the typed password.
                            password = CryptUtils.md5(password);
                            String referees = registerReferees.getText().toString().trim();
                            // An empty referrer is allowed and sent as an empty string. A
                            // non-empty one must pass the same mobile check as the phone, so
                            // "12345" stops here with an error and no request.
                            if (!TextUtils.isEmpty(referees)) {
                                if (CheckUtils.isMobileNO(referees)) {
                                    presenter.register(username, password, verifycode, referees);
                                } else {
                                    showError("请输入正确的推荐人手机号码");
                                }
                            } else {
                                presenter.register(username, password, verifycode, referees);
                            }
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.btn_licence)
    public void onClickLicence() {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("title", "注册协议");
        // Driver builds get the driver agreement URL and all other builds the owner one. It is
        // passed as the url extra beside the title.
        if (Config.isDriverApp()) {
            intent.putExtra("url", RalbeviaApi.licenceDriveraddr);
        } else {
            intent.putExtra("url", RalbeviaApi.licenceOwneraddr);
        }
        startActivity(intent);
    }


    /**
     * Drives the SMS button. Each tick locks it and shows the whole seconds left; onFinish unlocks
     * it, restores the label and background, and reveals lYuyin.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnSmsVerify.setText("获取验证码");
            btnSmsVerify.setClickable(true);
            btnSmsVerify.setBackgroundResource(R.drawable.user_corner_btn);
            // This is the only place the voice-code row is made visible, once an SMS countdown has
            // run out.
            lYuyin.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSmsVerify.setClickable(false);
            // Integer division drops the fraction, so 59400 ms left shows as 59 seconds.
            btnSmsVerify.setText("重新获取(" + millisUntilFinished / 1000 + "秒)");
            btnSmsVerify.setBackgroundResource(R.drawable.user_corner_btn_grey);
        }
    }

    /**
     * Keeps yuyin unclickable for the 60 seconds after a voice code request. Unlike TimeCount, it
     * changes no text or background.
     */
    class YuYinTimeCount extends CountDownTimer {

        public YuYinTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            yuyin.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            yuyin.setClickable(false);

        }
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Only the exact message that the presenter's register passes on success closes the
        // screen. The verify-code success messages leave it open.
        if (msg.equals("注册成功")) {
            finish();
        }
    }

    @Override
    public void setVerifyCode(String verifycode) {

    }

    @OnClick(R.id.kefu)
    public void onClickKefu() {
        new CallPhoneDialog().show(this, getResources().getString(R.string.kefu));

    }

    @OnClick(R.id.regist_showPwd)
    public void onClickShowPwd() {
        // The flag flips first and then the field follows it. HideReturnsTransformationMethod
        // shows the text in clear, PasswordTransformationMethod masks it, and the eye icon matches
        // the new state.
        pwdIsVisible = !pwdIsVisible;
        if (pwdIsVisible) {
            registerPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            registShowPwd.setImageDrawable(getResources().getDrawable(R.drawable.openeyes));
        } else {
            registerPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            registShowPwd.setImageDrawable(getResources().getDrawable(R.drawable.closeeyes));
        }
    }
    @OnClick(R.id.yuyin)
    public void onClickYuYin() {
        username = registerPhone.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showError("请输入手机号");
        } else {
            if (!CheckUtils.isMobileNO(username)) {
                showError("手机格式不对");
            } else {
                // As with the SMS button, the lock starts before the request is sent.
                yuYinTime.start();
                presenter.sendVoiceCode(username);
            }
        }
    }



}
