/*
 * Lets a logged-in user change their password. The old and new entries are checked locally, both
 * are hashed with MD5, and ChangePwdPresenter sends them to the server. When the presenter reports
 * the success message, this screen keeps the user name, blanks the user id and the token, and
 * opens login. The eye icon switches the new-password field between masked and clear text, tracked
 * by pwdIsVisible.
 */
package com.ralbevia.driver.me.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.StringUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.CryptUtils;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

/**
 * 重置密码
 */
public class ChangePwdActivity extends MvpActivity<ChangePwdView, ChangePwdPresenter> implements ChangePwdView {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.label_login_phone)
    TextView labelLoginPhone;
    @Bind(R.id.changePwd_oldPwd)
    EditText changePwdOldPwd;
    @Bind(R.id.layout_login_phone)
    LinearLayout layoutLoginPhone;
    @Bind(R.id.label_login_pwd)
    TextView labelLoginPwd;
    @Bind(R.id.changePwd_newPwd)
    EditText changePwdNewPwd;
    @Bind(R.id.img_pwdVisible)
    ImageView imgPwdVisible;
    @Bind(R.id.Layout_login_pwd)
    LinearLayout LayoutLoginPwd;
    @Bind(R.id.changePwd_ok)
    Button changePwdOk;

    /**
     * Starts false to match the masked new-password field; each tap on the eye icon flips it.
     */
    private boolean pwdIsVisible;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd_activity);
        App.addActivity(this);
        // Binding must follow setContentView, because the binder looks the ids up in the layout
        // that was just set.
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
    }


    public void onResume() {
        super.onResume();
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

    @NonNull
    @Override
    public ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter();
    }

    @OnClick(R.id.changePwd_ok)
    public void onClickChangePwd() {
        // Both entries are trimmed, so spaces before or after a password are neither checked nor
        // hashed.
        String oldPwd = changePwdOldPwd.getText().toString().trim();
        String newPwd = changePwdNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            showError("原密码不能为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            showError("新密码不能为空");
        } else if (StringUtils.length(newPwd) < 6) {
            showError("新密码必须大于6位数");
        } else if (oldPwd.equals(newPwd)) {
            showError("新密码与原密码相同");
        } else {
            oldPwd = CryptUtils.md5(oldPwd);
            // The key includes the user name. The presenter writes the hashed new password under
            // this key, so the value is compared with the hashed old entry; the empty default
            // means no kept value.
            String oldPwdNative = Hawk.get("CONFIG_PASSWORD" + Config.getUsername(), "");
            // Only a kept password (remember ticked) is compared here; the server checks the old one too.
            if (!oldPwdNative.isEmpty() && !oldPwd.equals(oldPwdNative)) {
                showError("原密码不正确");
            } else {
                newPwd = CryptUtils.md5(newPwd);
                // Both values are already hashed here, so the presenter never receives the typed
                // text.
                presenter.changePwd(Config.getUsername(), oldPwd, newPwd);
            }
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void success(String msg) {
        // Only the exact success string sent by ChangePwdPresenter leads to logout; any other
        // message gets only the base handling.
        super.success(msg);
        if (msg.equals("重置密码成功")) {
            Intent intent = new Intent(this, LoginActivity.class);
            Hawk.put("CONFIG_USERNAME", Config.getUsername());
            Config.setUserid("");
            Hawk.put("CONFIG_TOKEN" + Config.getApp(), "");
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.img_pwdVisible)
    public void onClickPwdVisible() {
        pwdIsVisible = !pwdIsVisible;
        if (pwdIsVisible) {
            changePwdNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imgPwdVisible.setImageDrawable(getResources().getDrawable(R.drawable.openeyes));
        } else {
            changePwdNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imgPwdVisible.setImageDrawable(getResources().getDrawable(R.drawable.closeeyes));
        }
    }
}
