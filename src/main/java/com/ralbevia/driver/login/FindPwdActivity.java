/*
 * Runs a two-step password reset screen: step one takes a phone number and a verification code,
 * and step two takes the new password. The activity checks input and passes requests to
 * FindPwdPresenter. The presenter calls back through FindPwdView with messages and with the code
 * the server returned. That code is kept in verifyCode and compared with what the user typed
 * before step two is shown. The step field decides which panel is visible and what back does. Two
 * 60-second CountDownTimers lock the SMS and voice-code triggers after a request.
 */
package com.ralbevia.driver.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.melvolio.flroid.utils.CryptUtils;
import com.umeng.analytics.MobclickAgent;

/**
 *
 * 密码找回
 *
 */
public class FindPwdActivity extends MvpActivity<FindPwdView, FindPwdPresenter> implements FindPwdView {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.text_step11)
    TextView textStep11;
    @Bind(R.id.text_step22)
    TextView textStep22;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.text_step1)
    TextView textStep1;
    @Bind(R.id.text_step2)
    TextView textStep2;
    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.findPwd_phone)
    EditText findPwdPhone;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.btn_sms_verify)
    Button btnSmsVerify;
    @Bind(R.id.findPwd_sms)
    EditText findPwdSms;
    @Bind(R.id.btn_findPwdNext)
    Button btnFindPwdNext;
    @Bind(R.id.step1)
    LinearLayout step1;
    @Bind(R.id.edit_restPwd)
    EditText editRestPwd;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.img_pwdVisible)
    ImageView imgPwdVisible;
    @Bind(R.id.btn_findPwdOk)
    Button btnFindPwdOk;
    @Bind(R.id.step2)
    LinearLayout step2;
    @Bind(R.id.yuyin)
    TextView yuyin;
    @Bind(R.id.l_yuyin)
    LinearLayout lYuyin;

    /**
     * The current panel, 1 or 2. onClickFindPwdNext moves it to 2, and back handling returns it to
     * 1.
     */
    int step = 1;
    /**
     * The phone number the reset is sent for. It is taken from the phone field when a code is
     * requested and again when step one passes.
     */
    private String username;
    private TimeCount time;
    /**
     * The code from the server's last successful SMS or voice response, set through setVerifyCode.
     * It stays empty until such a response arrives.
     */
    private String verifyCode;
    private boolean pwdIsVisible;
    private YuYinTimeCount yuYinTime;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.findpwd_activty);
        ButterKnife.bind(this);

        AppInfo.showErrorCode(this);
        // A total of 60000 ms with a tick every 1000 ms gives a 60-second lock. start() on the
        // same object begins a fresh countdown.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        yuYinTime = new YuYinTimeCount(60000, 1000);//构造CountDownTimer对象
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
    public void onDestroy() {
        // The timers are stopped first so that no pending tick updates the button or text after
        // the activity is gone.
        time.cancel();
        yuYinTime.cancel();
        super.onDestroy();
    }

    private void initView() {

        // The prompt is parsed as HTML so that part of it renders in green.
        yuyin.setText(Html.fromHtml("收不到验证码？使用<font color=#4caf50>语音验证码</font>"));

        // A caller may pass a number under the extra "phone" to fill the field in advance. Without
        // extras the field stays as laid out and phone stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            findPwdPhone.setText(phone);
        }

        // step is still 1 when onCreate runs, so the first branch is the one taken.
        if (step == 1) {
            step1_Chage();
        } else {
            step2_Chage();
        }
    }

    /**
     * Shows the step-one panel and returns the second step's indicator and label to their normal
     * look.
     */
    private void step1_Chage() {
        step1.setVisibility(View.VISIBLE);
        step2.setVisibility(View.GONE);

        textStep2.setBackgroundResource(R.drawable.number_hape_nomal);

        textStep22.setTextColor(getResources().getColor(R.color.black_nomal));
    }

    private void step2_Chage() {
        step2.setVisibility(View.VISIBLE);
        step1.setVisibility(View.GONE);

        textStep2.setBackgroundResource(R.drawable.number_hape_select);

        textStep11.setTextColor(getResources().getColor(R.color.black_33));
        textStep22.setTextColor(getResources().getColor(R.color.black_33));
    }

    @Override
    @NonNull
    public FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @OnClick(R.id.btn_findPwdNext)
    public void onClickFindPwdNext() {
        // These locals shadow the fields. this.verifyCode below is the server's code, while the
        // bare verifyCode is the typed one.
        String phone = findPwdPhone.getText().toString();
        String verifyCode = findPwdSms.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
        } else if (!CheckUtils.isMobileNO(findPwdPhone.getText().toString())) {
            showError("手机格式不对");
        } else if (TextUtils.isEmpty(verifyCode)) {
            showError("请输入验证码");
        } else if (TextUtils.isEmpty(this.verifyCode)) {
            showError("请先获取验证码");
        } else if (!this.verifyCode.equals(verifyCode)) {
            showError("验证码不正确");
        } else {
            // username now holds the number shown when the code was accepted, and step two sends
            // the reset for it.
            username = phone;
            step = 2;
            step2_Chage();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        // On step two, back only returns to step one. On step one, it closes the screen.
        if (step == 2) {
            step = 1;
            step1_Chage();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rules as the back button. It returns true so the
        // system does not also handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (step == 2) {
                step = 1;
                step1_Chage();
                return true;
            } else if (step == 1) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Only the message that FindPwdPresenter.findPwd sends on success closes the screen. The
        // code-sent messages are only shown by the base class.
        if (msg.equals("重置成功")) {
            finish();
        }
    }

    @OnClick(R.id.btn_findPwdOk)
    public void onClickFindPwd() {
        String restPwd = editRestPwd.getText().toString();
        // The empty check comes before the length rule. For example, "12345" passes the empty
        // check and then fails the minimum of 6.
        if (TextUtils.isEmpty(editRestPwd.getText().toString())) {
            showError("请输入您的新密码");
        } else if (StringUtils.length(restPwd) < 6) {
            showError("密码长度不能少于6位");
        } else {
            // Only the MD5 hash leaves the activity. The presenter sends it and also stores it
            // with Hawk.
            restPwd = CryptUtils.md5(restPwd);
            presenter.findPwd(username, restPwd, verifyCode);
        }
    }

    @OnClick(R.id.btn_sms_verify)
    public void onClickSmsVerify() {
        username = findPwdPhone.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showError("请输入手机号");
        } else if (!CheckUtils.isMobileNO(username)) {
            showError("手机格式不对");
        } else {
            // The countdown starts before the request, so the button stays locked for 60 seconds
            // whether or not the request succeeds.
            time.start();
            presenter.getVerifyCode(username);
        }
    }

    @Override
    public void setVerifyCode(String code) {
        // Each successful SMS or voice request replaces the stored code, so only the latest code
        // passes the check in onClickFindPwdNext.
        verifyCode = code;
    }

    @OnClick(R.id.img_pwdVisible)
    public void onClickPwdVisible() {
        // pwdIsVisible starts false, so the first tap shows the password text and swaps in the
        // open-eye icon. The next tap masks the text again.
        pwdIsVisible = !pwdIsVisible;
        if (pwdIsVisible) {
            editRestPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgPwdVisible.setImageResource(R.drawable.openeyes);
        } else {
            editRestPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgPwdVisible.setImageResource(R.drawable.closeeyes);
        }
    }

    @OnClick(R.id.yuyin)
    public void onClickYuYin() {
        username = findPwdPhone.getText().toString();
        if (TextUtils.isEmpty(username)) {
            showError("请输入手机号");
        } else if (!CheckUtils.isMobileNO(username)) {
            showError("手机格式不对");
        } else {
            // As on the SMS path, the voice countdown starts before the request and keeps yuyin
            // unclickable for 60 seconds.
            yuYinTime.start();
            presenter.sendVoiceCode(username);
        }
    }

    //语音定时器
    class YuYinTimeCount extends CountDownTimer {
        public YuYinTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            yuyin.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // This is applied again on every tick, so from the first tick until onFinish the voice
            // link ignores taps.
            yuyin.setClickable(false);
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the button's text, clickability and background, and makes the voice-code
            // row lYuyin visible once the SMS countdown ends.
            btnSmsVerify.setText("获取验证码");
            btnSmsVerify.setClickable(true);
            btnSmsVerify.setBackgroundResource(R.drawable.user_corner_btn);
            lYuyin.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnSmsVerify.setClickable(false);
            // millisUntilFinished is cut down to whole seconds, so 42850 ms shows as 42.
            btnSmsVerify.setText("重新获取(" + millisUntilFinished / 1000 + "秒)");
            btnSmsVerify.setBackgroundResource(R.drawable.user_corner_btn_grey);
        }
    }
}
