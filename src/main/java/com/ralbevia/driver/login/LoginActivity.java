/*
 * Login screen on an MVP base. The activity validates the phone and password form, hashes the
 * password and hands it to the LoginPresenter from createPresenter, and it implements the
 * LoginView callbacks. Saved settings live in Hawk. initView initialises Hawk and restores the
 * remember-password flag and the last username, and onResume tries an automatic login from a
 * stored username and per-user password. Either the exact login-success message or a successful
 * auto login opens the main screen and finishes this one.
 */
package com.ralbevia.driver.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ralbevia.driver.R;
import com.ralbevia.driver.base.view.ClearEditText;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CheckUtils;
import com.melvolio.flroid.utils.CryptUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>登陆界面Activity
 */
public class LoginActivity extends MvpActivity<LoginView, LoginPresenter> implements LoginView {

    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.btn_register)
    TextView btnRegister;
    @Bind(R.id.logo)
    ImageView logo;
    @Bind(R.id.label_login_phone)
    TextView labelLoginPhone;
    @Bind(R.id.login_phone)
    EditText loginPhone;
    @Bind(R.id.layout_login_phone)
    LinearLayout layoutLoginPhone;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.label_login_pwd)
    TextView labelLoginPwd;
    @Bind(R.id.login_pwd)
    ClearEditText loginPwd;
    @Bind(R.id.img_pwdVisible)
    ImageView imgPwdVisible;
    @Bind(R.id.line5)
    View line5;
    @Bind(R.id.cb_remember_pwd)
    CheckBox cbRememberPwd;
    @Bind(R.id.tex_findPwd)
    TextView texFindPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.btn_back)
    ImageView btnBack;
    /**
     * Starts false, so the first tap on the eye icon switches to showing the password.
     */
    boolean pwdIsVisible;

    Boolean isRmPwd;

    String userName;
    String password;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        ButterKnife.bind(this);

        AppInfo.showErrorCode(this);

        initView();

    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Hawk is already initialised here because onCreate, which calls initView, runs before
        // onResume.
        String user = Hawk.get("CONFIG_USERNAME", "");
        // The password key includes the username; for example, user "abc" reads
        // "CONFIG_PASSWORDabc", so each account has its own saved password.
        String pwd = Hawk.get("CONFIG_PASSWORD" + user, "");
        // Auto login is tried on every resume where both values are non-empty, including a return
        // from the register or find-password screens.
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
            presenter.autologin(user, pwd);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        Hawk.init(this).setEncryptionMethod(HawkBuilder.EncryptionMethod.NO_ENCRYPTION).build();

        // Defaults to true when nothing is saved. If setting the box changes its state, the
        // listener bound in onCreate forwards the value to presenter.rememberPwd.
        isRmPwd = Hawk.get("CONFIG_REMEMBER_PWD", true);
        cbRememberPwd.setChecked(isRmPwd);

        String user = Hawk.get("CONFIG_USERNAME", "");
        loginPhone.setText(user);
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * 注册
     */
    @OnClick(R.id.btn_register)
    public void onClickRegister() {

        Intent it = new Intent(this, RegisterActivity.class);
        startActivity(it);
    }

    /**
     * 登陆
     */
    @OnClick(R.id.btn_login)
    public void onClickLogin() {

        String phone = loginPhone.getText().toString();
        String pwd = loginPwd.getText().toString();

        // Checks run in order and stop at the first failure: empty phone, phone rejected by
        // CheckUtils.isMobileNO, empty password, then a password under six characters. That last
        // case shows the generic wrong-credentials message; for example, "12345" fails there.
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
        } else if (!CheckUtils.isMobileNO(phone)) {
            showError("请输入正确的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            showError("请输入密码");
        }
        //至少6位
        else if (StringUtils.length(pwd) < 6) {
            showError("用户名或密码错误");
        } else {
            // The presenter receives the CryptUtils.md5 digest of the typed password, not the text
            // itself.
            pwd = CryptUtils.md5(pwd);
            presenter.login(phone, pwd);
        }
    }

    @OnClick(R.id.tex_findPwd)
    public void onClickFindPwd() {
        String phone = loginPhone.getText().toString();

        Intent it = new Intent(this, FindPwdActivity.class);
        // The typed phone, which may be empty, travels as the "phone" extra.
        it.putExtra("phone", phone);
        startActivity(it);
    }

    @OnCheckedChanged(R.id.cb_remember_pwd)
    void OnCheckedChangedRememberPwd(CompoundButton buttonView, boolean isCheck) {
        presenter.rememberPwd(isCheck);
    }

    @Override
    public void success(String msg) {
        super.success(msg);
        // Navigation needs an exact match with this message text; any other success message is
        // handled only by the base class.
        if (msg.equals("登录成功")) {
            Intent it = new Intent(this, MainActivity.class);
            startActivity(it);

            finish();
        }
    }

    @OnClick(R.id.img_pwdVisible)
    public void onClickPwdVisible() {

        // Flips the flag, then sets both the text transformation and the eye icon to match the new
        // state.
        pwdIsVisible = pwdIsVisible ? false : true;
        if (pwdIsVisible) {
            loginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
            imgPwdVisible.setImageDrawable(getResources().getDrawable(R.drawable.openeyes));
        } else {
            loginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏
            imgPwdVisible.setImageDrawable(getResources().getDrawable(R.drawable.closeeyes));
        }
    }

    @Override
    public void setUsername(String name) {
        loginPhone.setText(name);
    }

    @Override
    public void setRememberPwdState(boolean rem) {
        cbRememberPwd.setChecked(rem);
    }

    @Override
    public void aotoLogin(boolean success) {
        // A false result leaves the user on this screen.
        if (success) {
            Intent it = new Intent(this, MainActivity.class);
            startActivity(it);

            finish();
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key acts like the on-screen back button, closing with the same slide
        // animation; returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
