/*
 * Owner-app account journeys against the test server, whose base URL setUp keeps. They cover the
 * splash and home screen, signing in again by token, registration, password login,
 * forgotten-password reset, a forced update, password changes with and without a kept password,
 * and logging out. The helpers type into fields by id, read the latest toast, and build a login
 * screen with remember unticked. Each test uses its own phone number, and each toast checked
 * without a wait comes from a check the screen makes before any request.
 */
package com.ralbevia.driver.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.melvolio.flroid.utils.CryptUtils;
import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.SplashActivity;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.mall.activity.MallMainFragment;
import com.ralbevia.driver.me.setting.ChangePwdActivity;
import com.ralbevia.driver.me.setting.SettingActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetCarrierDriverBasicInfoOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountInBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.util.download.DownLoadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;


import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.Jobs.logIn;
import static com.ralbevia.driver.Jobs.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In the owner app: open the app, register, log in, stay signed in, passwords, update, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The test server's base URL, used to build expected ad page addresses and the /dev requests.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = Jobs.server();
    }

    public static void type(Activity a, int id, String text) {
        // Looks up the field from the window's decor view, so the view overload serves both
        // activities and dialogs.
        type(a.getWindow().getDecorView(), id, text);
    }

    /**
     * setText fills the field directly, with no key events.
     */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

        public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The login screen with the stored password dropped (unticked), so it does not log in by itself. */
    public static LoginActivity loginScreen() {
        // The activity is created and started but not yet resumed. The box must be unticked before
        // resume(), where the screen would otherwise use the stored password.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).create().start();
        ((CheckBox) login.get().findViewById(R.id.cb_remember_pwd)).setChecked(false);
        return login.resume().visible().get();
    }

    /** The splash fetches the ads and the version; the home ads open their own page; messages and me need a login; back asks to exit. */
    @Test
    public void openTheApp() throws Exception {
        // The login and cached ads are cleared first, so the wait below can only succeed on values
        // fetched by this splash.
        Config.clearLogin();
        Config.setAdListData(null);
        Config.setAdData(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.waitFor("the ads", () -> Config.getAdListData() != null && Config.getAdData() != null);
        Jobs.later(3100);
        // The splash starts the guide screen, and entering the guide starts the main screen.
        GuideActivity guide = Jobs.next(splash);
        click(guide, R.id.enter);
        MainActivity main = Jobs.next(guide);

        SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider);
        slider.getCurrentSlider().getView().performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The expected address is base followed by /page/ad_home_1.html.
        assertEquals(base + "/page/ad_home_1.html", page.getStringExtra("url"));

        click(main, R.id.hy);
        // The hy tab opens the mall without a login, while xx and gr each start LoginActivity
        // instead.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content) instanceof MallMainFragment);
        for (int tab : new int[]{R.id.xx, R.id.gr}) {
            click(main, tab);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The back key does not close the app at once; it shows the exit question.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("是否退出该应用？", ((TextView) exit.findViewById(R.id.login_message)).getText().toString());
    }

    /** A saved token logs in again at the splash, and the main screen then loads the account. */
    @Test
    public void staysSignedIn() throws Exception {
        signIn("13911110002", "secret1");
        // Dropping the login and owner auth leaves only the stored token for the splash to use.
        Config.clearLogin();
        Config.setOwnerPersonAuth(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.later(1000);
        Jobs.waitFor("the token login", () -> Config.isLogin() && Config.getOwnerPersonAuth() != null);
        Jobs.later(2100);
        MainActivity main = Jobs.next(splash);
        Jobs.waitFor("the account", () -> Config.getUserAccount() != null);
        assertEquals("0", Config.getOwnerPersonAuth().personalAuthStatus);
    }

    /** The form's checks, then the code and the account, with no location fix. */
    @Test
    public void register() throws Exception {
        Jobs.launch();
        // A null location means registering with no location fix.
        Config.setLocation(null);
        RegisterActivity r = Jobs.open(RegisterActivity.class, null).get();
        click(r, R.id.btn_licence);
        // The licence button opens licenceOwneraddr as the page's url.
        assertEquals(RalbeviaApi.licenceOwneraddr, shadowOf(r).getNextStartedActivity().getStringExtra("url"));
        ((CheckBox) r.findViewById(R.id.is_licence_cb)).setChecked(true);
        // Worked example: "1391111" has 7 digits and is refused as a bad phone format before the
        // code is checked.
        type(r, R.id.register_phone, "1391111");
        click(r, R.id.btn_register);
        assertEquals("手机格式不对", toast());
        type(r, R.id.register_phone, "13911110003");
        click(r, R.id.btn_register);
        assertEquals("请输入验证码", toast());
        // yuyin asks for a voice code. Jobs.code then reads the code the server issued for that
        // number.
        click(r, R.id.yuyin);
        Jobs.waitFor("the voice code", () -> "发送验证码成功，60秒后可再次获取验证码".equals(toast()));
        type(r, R.id.register_sms, Jobs.code("13911110003"));
        // "12345" has 5 characters, one short of the 6 required.
        type(r, R.id.register_pwd, "12345");
        click(r, R.id.btn_register);
        assertEquals("密码长度不能少于6位", toast());
        type(r, R.id.register_pwd, "123456");
        // A referee "12" is refused, but an empty referee is accepted.
        type(r, R.id.register_referees, "12");
        click(r, R.id.btn_register);
        assertEquals("请输入正确的推荐人手机号码", toast());
        type(r, R.id.register_referees, "");
        click(r, R.id.btn_register);
        Jobs.waitFor("the registration", r::isFinishing);

        // Registering the same number a second time is refused by the server, so the toast is
        // awaited.
        RegisterActivity again = Jobs.open(RegisterActivity.class, null).get();
        ((CheckBox) again.findViewById(R.id.is_licence_cb)).setChecked(true);
        type(again, R.id.register_phone, "13911110003");
        click(again, R.id.btn_sms_verify);
        Jobs.waitFor("the code", () -> "短信验证码已发送".equals(toast()));
        type(again, R.id.register_sms, Jobs.code("13911110003"));
        type(again, R.id.register_pwd, "123456");
        click(again, R.id.btn_register);
        Jobs.waitFor("the refusal", () -> "该手机号已注册".equals(toast()));
    }

    /** A wrong password is refused; the password is kept only while remember is ticked. */
    @Test
    public void logInWithThePassword() throws Exception {
        signIn("13911110004", "secret1");
        // The sign-in kept the MD5 of the password under CONFIG_PASSWORD plus the phone number.
        assertEquals(CryptUtils.md5("secret1"), Hawk.get("CONFIG_PASSWORD13911110004", ""));
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, "13911110004");
        // "short" has 5 characters and is refused locally. "secret2" passes the local check and is
        // refused by the server with a different message.
        type(login, R.id.login_pwd, "short");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码错误", toast());
        type(login, R.id.login_pwd, "secret2");
        click(login, R.id.btn_login);
        Jobs.waitFor("the refusal", () -> "密码错误".equals(toast()));
        type(login, R.id.login_pwd, "secret1");
        click(login, R.id.btn_login);
        Jobs.waitFor("the login", login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A login with remember unticked clears the kept password.
        assertEquals("", Hawk.get("CONFIG_PASSWORD13911110004", ""));
    }

    /** A code resets the password; the new one logs in and the old one no longer does. */
    @Test
    public void resetAForgottenPassword() throws Exception {
        signIn("13911110005", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, "13911110005");
        click(login, R.id.tex_findPwd);
        FindPwdActivity f = Jobs.next(login);
        // Typing a code before asking for one is refused.
        type(f, R.id.findPwd_sms, "0000");
        click(f, R.id.btn_findPwdNext);
        assertEquals("请先获取验证码", toast());
        click(f, R.id.btn_sms_verify);
        Jobs.waitFor("the code", () -> "短信验证码已发送".equals(toast()));
        String code = Jobs.code("13911110005");
        // Chooses a code sure to differ from the issued one: 0000, or 1111 if the issued code is
        // 0000.
        type(f, R.id.findPwd_sms, code.equals("0000") ? "1111" : "0000");
        click(f, R.id.btn_findPwdNext);
        assertEquals("验证码不正确", toast());
        type(f, R.id.findPwd_sms, code);
        click(f, R.id.btn_findPwdNext);
        // "abc" has 3 characters and is refused locally.
        type(f, R.id.edit_restPwd, "abc");
        click(f, R.id.btn_findPwdOk);
        assertEquals("密码长度不能少于6位", toast());
        type(f, R.id.edit_restPwd, "secret9");
        click(f, R.id.btn_findPwdOk);
        Jobs.waitFor("the reset", f::isFinishing);

        // The login screen is still open, and the old password is now refused by the server.
        type(login, R.id.login_pwd, "secret1");
        click(login, R.id.btn_login);
        Jobs.waitFor("the refusal", () -> "密码错误".equals(toast()));
        logIn("13911110005", "secret9");
    }

    /**
     * A newer release opens the download of the address the code names, on this machine by
     * ralbevia.download, which fetches the file and offers it to the installer; a forced one can't be left.
     */
    @Test
    public void update() throws Exception {
        // Points downloads at the test server's base URL.
        System.setProperty(RalbeviaApi.DOWNLOAD_PROPERTY, base);
        Jobs.launch();
        // Sets the server's release through /dev/version. Reading one byte makes sure the request
        // has been sent and answered.
        try (InputStream in = new URL(base + "/dev/version?platform=1&versionInfo=2.11&minVersion=2.11").openStream()) {
            in.read();
        }
        Config.setVersionInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.waitFor("the version", () -> Config.getVersionInfo() != null);
        Jobs.later(3100);
        MainActivity main = Jobs.next(splash);
        Intent update = shadowOf(main).getNextStartedActivity();
        assertEquals(DownLoadActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("f", update.getStringExtra("must"));
        DownLoadActivity download = Robolectric.buildActivity(DownLoadActivity.class, update).setup().get();
        // peekNextStartedActivity leaves the intent queued, so repeated polling consumes nothing.
        // An ACTION_VIEW intent is the offer to the installer.
        Jobs.waitFor("the installer", () -> {
            Intent next = shadowOf(download).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        // For this update, back does not finish the download screen.
        download.onBackPressed();
        assertFalse(download.isFinishing());
    }

    /** The old password is checked, the new one must be 6 long and differ; then the login screen. */
    @Test
    public void changeThePassword() throws Exception {
        signIn("13911110006", "secret1");
        ChangePwdActivity c = changePwdScreen();
        type(c, R.id.changePwd_oldPwd, "secret1");
        // "12345" has 5 characters and is refused.
        type(c, R.id.changePwd_newPwd, "12345");
        click(c, R.id.changePwd_ok);
        assertEquals("新密码必须大于6位数", toast());
        // A new password equal to the old one is refused.
        type(c, R.id.changePwd_newPwd, "secret1");
        click(c, R.id.changePwd_ok);
        assertEquals("新密码与原密码相同", toast());
        // A wrong old password is refused at once, so it is checked against the password kept at
        // sign-in.
        type(c, R.id.changePwd_oldPwd, "secret0");
        type(c, R.id.changePwd_newPwd, "secret2");
        click(c, R.id.changePwd_ok);
        assertEquals("原密码不正确", toast());
        type(c, R.id.changePwd_oldPwd, "secret1");
        click(c, R.id.changePwd_ok);
        Jobs.waitFor("the change", c::isFinishing);
        // A successful change sends the user back to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        logIn("13911110006", "secret2");
    }

    /** Logs in on the login screen with remember-password unticked, so no password is kept. */
    private static void logInUnticked(String phone, String password) {
        // Waiting for the screen to finish means the login was accepted.
        LoginActivity login = loginScreen();
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, password);
        click(login, R.id.btn_login);
        Jobs.waitFor("the login", login::isFinishing);
    }

    /** 我的 → 设置 → 修改密码. */
    private static ChangePwdActivity changePwdScreen() {
        // Settings is opened directly, and its change-password row starts ChangePwdActivity.
        SettingActivity settings = Jobs.open(SettingActivity.class, null).get();
        click(settings, R.id.person_modifyPwd);
        return Jobs.next(settings);
    }

    /** With remember-password unticked: no password is kept, so the server checks the old one. */
    @Test
    public void changeThePasswordNotKept() throws Exception {
        signIn("13911110008", "secret1");
        // Logging in again unticked clears the kept password, so the old password can only be
        // checked by the server.
        logInUnticked("13911110008", "secret1");
        ChangePwdActivity c = changePwdScreen();
        type(c, R.id.changePwd_oldPwd, "secret0");
        type(c, R.id.changePwd_newPwd, "secret2");
        click(c, R.id.changePwd_ok);
        // The server's message differs from the local one (原密码不正确), and it arrives later, hence
        // the wait.
        Jobs.waitFor("the refusal", () -> "原密码错误".equals(toast()));
        type(c, R.id.changePwd_oldPwd, "secret1");
        click(c, R.id.changePwd_ok);
        Jobs.waitFor("the change", c::isFinishing);
        logInUnticked("13911110008", "secret2");
    }

    /** Logging out ends the session and leaves no user data behind. */
    @Test
    public void logOut() throws Exception {
        signIn("13911110007", "secret1");
        Jobs.launch();
        // The token is read before logging out so it can be tried against the server afterwards.
        String token = Config.getToken();
        // Driver info is set so that its removal by the logout can be seen.
        Config.setDriverUserInfo(new GetCarrierDriverBasicInfoOutBean.ResultEntity());
        SettingActivity settings = Jobs.open(SettingActivity.class, null).get();
        click(settings, R.id.btnSubmit_exit);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Config.isLogin());
        assertNull(Config.getDriverUserInfo());
        assertEquals("", Config.getUsername());
        // The token is stored under CONFIG_TOKEN followed by the app value.
        assertEquals("", Hawk.get("CONFIG_TOKEN" + Config.getApp(), ""));
        assertEquals("", Hawk.get("CONFIG_PASSWORD13911110007", ""));

        // The old token is put on the API directly, then cleared again after the call.
        RalbeviaApi.setToken(token);
        GetUserAccountOutBean answer = answer(GetUserAccountOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().getUserAccount(new GetUserAccountInBean(), cb));
        RalbeviaApi.setToken("");
        assertFalse(answer.success);
        // The server refuses the ended session with error code -407.
        assertEquals("-407", answer.errorCode);
    }
}
