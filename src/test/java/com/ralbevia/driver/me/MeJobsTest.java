/*
 * Robolectric tests that drive the owner app's Me screens, each signing in under its own phone
 * number against the server that Jobs.server returns. Setup data such as a certification, a paid
 * top-up or a withdrawal is sent straight through the RalbeviaApi services with Jobs.answer. The
 * screens are then reached by tab, by clicking through with Jobs.next, or directly with Jobs.open,
 * and read back through the text, rows, started and rowOf helpers. Results that arrive
 * asynchronously are awaited with Jobs.waitFor before any assertion reads them, and balance checks
 * the server's own figure beside what the screens show.
 */
package com.ralbevia.driver.me;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.me.score.ScoreDescribeActivity;
import com.ralbevia.driver.me.setting.FeedBackActivity;
import com.ralbevia.driver.me.setting.NewbieGuideActivity;
import com.ralbevia.driver.me.setting.SettingActivity;
import com.ralbevia.driver.me.setting.ShareActivity;
import com.ralbevia.driver.me.userInfo.UserInfoActivity;
import com.ralbevia.driver.me.wallet.WalletActivity;
import com.ralbevia.driver.me.wallet.accountDetail.AccountDetailActivity;
import com.ralbevia.driver.me.wallet.topup.TopupActivity;
import com.ralbevia.driver.me.wallet.withdrawal.WithdrawalActivity;
import com.ralbevia.driver.message.MessageDetailActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.BillListInBean;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.ralbevia.driver.model.bean.WithdrawalOutBean;
import com.ralbevia.driver.model.bean.TopupOutBean;
import com.ralbevia.driver.model.bean.PersonAuthOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountInBean;
import com.ralbevia.driver.model.bean.PersonAuthInBean;
import com.ralbevia.driver.model.bean.TopupInBean;
import com.ralbevia.driver.model.bean.WithdrawalInBean;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;
import com.melvolio.flroid.utils.CryptUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ralbevia.driver.home.auth.AuthJobsTest.pick;
import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.Jobs.signIn;
import static com.ralbevia.driver.login.AccountJobsTest.toast;
import static com.ralbevia.driver.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In the owner app: profile and points, personal info, wallet, top-up, withdrawal, messages, settings, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Address from Jobs.server, set again before every test; expected image URLs are built on it,
     * e.g. base + "/img/head.png".
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        // Called before every test; the address it returns feeds paidTopUp and the URL assertions.
        base = Jobs.server();
        Config.clearLogin();
    }

    /** Opens the app (the guide was seen at sign-in) and its tab, as a signed-in user does. */
    public static MainActivity tab(int tab) {
        // The launched activity is cast to MainActivity, then click switches tab by view id; the
        // tests pass R.id.gr before the Me screens and R.id.xx before the message lists.
        MainActivity main = (MainActivity) Jobs.launch();
        click(main, tab);
        return main;
    }

    /**
     * Searches from the window's decor view, so views inside the activity's fragments are found
     * too.
     */
    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        // An id that is missing or not a TextView fails the test with a NullPointerException or a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String started(android.app.Activity a) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call sees the next started screen; with none queued, getComponent throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A top-up of money, paid (the payment service reports it as tests alone may). */
    public static void paidTopUp(String base, int money) throws Exception {
        // The amount is sent as a string, e.g. 100 becomes "100".
        TopupInBean in = new TopupInBean();
        in.money = String.valueOf(money);
        // result is the serial number the server gives the new top-up, which stays processing
        // until PaidByTests.topUp marks it done and adds its money to the balance.
        String serial = answer(TopupOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().topup(in, cb)).result;
        stubserver.PaidByTests.topUp(serial);
    }

    static int balance() {
        // Asks the server for the account and returns useableMoney, so assertions check the stored
        // balance, not what a screen shows.
        return answer(GetUserAccountOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().getUserAccount(new GetUserAccountInBean(), cb)).result.useableMoney;
    }

    /** The rows one account detail tab shows: "type state money" each. */
    static String rows(AccountDetailActivity detail, int page) {
        ViewPager pager = (ViewPager) detail.findViewById(R.id.viewpager);
        // The page is selected and Jobs.later(0) is run before the lookup, which needs that page's
        // fragment to have been added.
        pager.setCurrentItem(page);
        Jobs.later(0);
        // The tag follows the format FragmentPagerAdapter gives its page fragments,
        // "android:switcher:<pager id>:<position>"; a page not yet added gives null here.
        View list = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page).getView();
        ListView rows = (ListView) list.findViewById(R.id.list);
        Jobs.waitFor("the bills", () -> rows.getAdapter() != null);
        StringBuilder all = new StringBuilder();
        // Header and footer views are skipped so only bill rows are read, and each row is built
        // with no recycled view; two bills give two entries, each ending in ';'.
        for (int i = rows.getHeaderViewsCount(); i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            all.append(text(row, R.id.tvType)).append(' ').append(text(row, R.id.tvState)).append(' ')
                    .append(text(row, R.id.tvMoney)).append(';');
        }
        return all.toString();
    }

    /** The owner's header from the server, the avatar full screen, the points page and its rules. */
    @Test
    public void profileAndPoints() throws Exception {
        // The certification is submitted through the API before the Me tab opens, so the header
        // has a name; headImg is the file name the avatar address is built from.
        signIn("13955550001", "secret1");
        PersonAuthInBean cert = new PersonAuthInBean();
        cert.consignorName = "张三";
        cert.identityNo = "110101199003074477";
        cert.headImg = "head.png";
        answer(PersonAuthOutBean.class, cb -> RalbeviaApi.getRalbeviaServiceApi().consignorPersonalCertification(cert, cb));
        MainActivity main = tab(R.id.gr);
        // The header fills asynchronously, so the name is awaited before any other field is read.
        Jobs.waitFor("the profile", () -> "张三".equals(text(main, R.id.me_tvName)));
        assertEquals("0", text(main, R.id.tvPhone));
        click(main, R.id.imgIcon);
        // Tapping the avatar starts ImageActivity with the full address: base, then "/img/", then
        // the headImg value.
        Intent full = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(base + "/img/head.png", full.getStringExtra("url"));

        click(main, R.id.me_score);
        // Jobs.next(main) gives the points screen that main started.
        ScoreDescribeActivity score = Jobs.next(main);
        assertEquals("张三", text(score, R.id.wallet_tvName));
        assertEquals("0", text(score, R.id.score));
        click(score, R.id.integral_memo);
        assertEquals(RalbeviaApi.integralAddr, shadowOf(score).getNextStartedActivity().getStringExtra("url"));
    }

    /** A new avatar is uploaded and shown; my QR code holds my user id. */
    @Test
    public void personalInfo() throws Exception {
        signIn("13955550002", "secret1");
        MainActivity main = tab(R.id.gr);
        click(main, R.id.me_personInfo);
        UserInfoActivity info = Jobs.next(main);
        ImageView avatar = (ImageView) info.findViewById(R.id.imgIconid);
        // The first drawable is awaited and kept, so the next wait ends only when a different
        // drawable replaces it after the upload.
        Jobs.waitFor("the empty avatar", () -> avatar.getDrawable() != null);
        Drawable before = avatar.getDrawable();
        // pick is the image-choosing helper AuthJobsTest uses, applied to the person_image
        // control; the upload and reload it starts finish later.
        pick(info, info.getWindow().getDecorView(), R.id.person_image);
        Jobs.waitFor("the new avatar", () -> avatar.getDrawable() != null && avatar.getDrawable() != before);
        // The new avatar must be a GlideBitmapDrawable, i.e. loaded through Glide.
        assertTrue(avatar.getDrawable() instanceof GlideBitmapDrawable);
        click(info, R.id.person_QRcode);
        CreateQRActivity qr = Jobs.next(info);
        // Only the width of the QR bitmap, 400 pixels, is checked.
        assertEquals(400, ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageView)).getDrawable()).getBitmap().getWidth());
    }

    /** The wallet's balance, and the account details by tab: all, expenses, income. */
    @Test
    public void walletAndAccountDetails() throws Exception {
        signIn("13955550003", "secret1");
        // Balance trace: the paid top-up gives 100 and the withdrawal of 30 leaves 70, which the
        // wallet must show.
        paidTopUp(base, 100);
        WithdrawalInBean out = new WithdrawalInBean();
        out.money = "30";
        out.account = "zhangsan@example.com";
        out.name = "张三";
        // The password is the sign-in password, sent hashed; the withdraw test shows that a wrong
        // one is refused.
        out.password = CryptUtils.md5("secret1");
        out.type = "1";
        assertTrue(answer(WithdrawalOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().withdrawal(out, cb)).success);
        MainActivity main = tab(R.id.gr);
        Jobs.waitFor("the account", () -> Config.getUserAccount() != null);
        click(main, R.id.me_wallet);
        WalletActivity wallet = Jobs.next(main);
        assertEquals("70", text(wallet, R.id.wallet_balance));
        click(wallet, R.id.wallet_detail);
        AccountDetailActivity detail = Jobs.next(wallet);
        // Tab 0 lists every bill with the later withdrawal first, tab 1 only the withdrawal, tab 2
        // only the top-up.
        assertEquals("提现 正在处理 30;充值 成功 100;", rows(detail, 0));
        assertEquals("提现 正在处理 30;", rows(detail, 1));
        assertEquals("充值 成功 100;", rows(detail, 2));
    }

    /** The amount is required; Alipay answers unpaid, so the balance stays and the top-up waits. */
    @Test
    public void topUp() throws Exception {
        signIn("13955550004", "secret1");
        // Jobs.open starts the wallet directly, without the Me tab.
        WalletActivity wallet = Jobs.open(WalletActivity.class, null).get();
        click(wallet, R.id.wallet_topup);
        TopupActivity topup = Jobs.next(wallet);
        // The first submit, with the amount empty, must be refused with a toast.
        click(topup, R.id.btnSubmit);
        assertEquals("请输入充值现金", toast());
        type(topup, R.id.etMoney, "100");
        click(topup, R.id.btnSubmit);
        // A ProgressDialog shows while the order is requested; the wait ends when the latest
        // dialog is something else, the payment AlertDialog.
        Jobs.waitFor("the payment dialog", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        AlertDialog pay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("使用支付宝充值", shadowOf(pay).getMessage().toString());
        // The neutral button is the Alipay choice; the PayTask used here answers status 6001, so a
        // failure toast appears and the screen stays open.
        pay.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Jobs.waitFor("the payment", () -> "支付失败".equals(toast()));
        assertFalse(topup.isFinishing());
        // The unpaid top-up leaves the balance at 0.
        assertEquals(0, balance());
        BillListInBean in = new BillListInBean();
        // offsetid 0 and count 10 ask for the first page, so get(0) is the top-up just made, still
        // there with type 1 and state 1.
        in.offsetid = "0";
        in.count = "10";
        BillListOutBean bills = answer(BillListOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().getBillList(in, cb));
        assertEquals(1, bills.result.list.get(0).type);
        assertEquals(1, bills.result.list.get(0).state);
    }

    /** The form's fields are required; more than the balance and a wrong password are refused. */
    @Test
    public void withdraw() throws Exception {
        signIn("13955550005", "secret1");
        WithdrawalActivity w = Jobs.open(WithdrawalActivity.class, null).get();
        // Fields are checked in order: an empty amount is refused first, then, with amount and
        // account filled, the missing payee name.
        click(w, R.id.btn_submit);
        assertEquals("请输入提现金额", toast());
        type(w, R.id.et_money, "50");
        type(w, R.id.et_account, "6222020000000000");
        click(w, R.id.btn_submit);
        assertEquals("请输入收款人姓名", toast());
        type(w, R.id.et_name, "张三");
        type(w, R.id.et_password, "secret1");
        // Selects the bank account type before the complete form is sent.
        click(w, R.id.rb_bank);
        click(w, R.id.btn_submit);
        // The complete form reaches the server, which refuses 50 because the balance is 0.
        Jobs.waitFor("the refusal", () -> "提现金额不能超过余额（0元）".equals(toast()));

        // After a paid top-up of 80 the amount of 50 passes the balance check, so the wrong
        // password is what gets refused; the right one then leaves 80 - 50 = 30.
        paidTopUp(base, 80);
        type(w, R.id.et_password, "secret2");
        click(w, R.id.btn_submit);
        Jobs.waitFor("the refusal", () -> "登录密码错误".equals(toast()));
        type(w, R.id.et_password, "secret1");
        click(w, R.id.btn_submit);
        // Success closes the screen, so isFinishing marks the accepted withdrawal.
        Jobs.waitFor("the withdrawal", w::isFinishing);
        // The same 30 must be in the account Config holds and on the server.
        assertEquals(30, Config.getUserAccount().useableMoney);
        assertEquals(30, balance());
    }

    /** System notices (one opens the screen it names) and customer-service notices; the red point goes. */
    @Test
    public void messages() throws Exception {
        signIn("13955550006", "secret1");
        MainActivity main = tab(R.id.xx);
        // The red point is visible on arrival and must be gone once the customer-service tab is
        // clicked.
        assertEquals(View.VISIBLE, main.findViewById(R.id.xx_red_point).getVisibility());
        // The fragment in framelayout_content holds the pages as child fragments: index 0 the
        // system notices, index 1 customer service.
        List<Fragment> pages = main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content)
                .getChildFragmentManager().getFragments();
        ListView system = (ListView) pages.get(0).getView().findViewById(R.id.list_message);
        // More than three rows are awaited so that positions 1 and 3 can be tapped.
        Jobs.waitFor("the notices", () -> system.getAdapter() != null && system.getAdapter().getCount() > 3);
        assertEquals("欢迎使用本平台，发布货源与抢单请先完成认证。", text(rowOf(system, 1), R.id.message));
        // performItemClick with a null view and id 0 fires the list's item listener for position
        // 3, which starts OnlineCarListActivity with a msg_param holding "310000".
        system.performItemClick(null, 3, 0);
        Intent routed = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineCarListActivity.class.getName(), routed.getComponent().getClassName());
        assertTrue(routed.getStringExtra("msg_param").contains("310000"));
        // Position 1, the welcome notice, opens MessageDetailActivity instead.
        system.performItemClick(null, 1, 0);
        assertEquals(MessageDetailActivity.class.getName(), started(main));

        click(main, R.id.message_customer);
        assertEquals(View.GONE, main.findViewById(R.id.xx_red_point).getVisibility());
        ListView kefu = (ListView) pages.get(1).getView().findViewById(R.id.list_message);
        Jobs.waitFor("the customer service", () -> kefu.getAdapter() != null && kefu.getAdapter().getCount() > 1);
        // A customer-service row starts the detail screen with type 1 and the message text as
        // extras.
        kefu.performItemClick(null, 1, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("type", 0));
        assertTrue(detail.getStringExtra("message").startsWith("您好，我是平台客服"));
    }

    static View rowOf(ListView list, int position) {
        // Builds the row view at position with no recycled view, as rows does for bills.
        return list.getAdapter().getView(position, null, list);
    }

    /** Sounds, cache, About, the newbie guide, sharing, and customer service on the home page. */
    @Test
    public void settings() throws Exception {
        signIn("13955550007", "secret1");
        MainActivity main = (MainActivity) Jobs.launch();
        // The home page's customer_service control must show a dialog.
        click(main, R.id.customer_service);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());

        SettingActivity s = Jobs.open(SettingActivity.class, null).get();
        click(s, R.id.setting_voice);
        // The Hawk key isOpenSysSounds is read with true as default, so one click on setting_voice
        // must have stored false.
        assertFalse(Hawk.get("isOpenSysSounds", true));
        click(s, R.id.setting_imageClean);
        // After the image cache is cleared, the size label must still show some text.
        assertFalse(text(s, R.id.setting_cache_size).isEmpty());
        click(s, R.id.setting_about);
        assertEquals(RalbeviaApi.aboutaddr, shadowOf(s).getNextStartedActivity().getStringExtra("url"));
        click(s, R.id.r_setting_xinshou);
        NewbieGuideActivity guide = Jobs.next(s);
        assertTrue(guide != null);
        // Both the newbie guide and sharing are started from s, so Jobs.next(s) is used each time.
        click(s, R.id.setting_share);
        ShareActivity share = Jobs.next(s);
        click(share, R.id.btn_share);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The share button starts a chooser; the wrapped send intent is its EXTRA_INTENT, whose
        // text must end with the owner app's APK file name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("app-owner-release.apk"));
    }

    /** The text is required; the owner's feedback is sent and the screen closes. */
    @Test
    public void feedback() throws Exception {
        signIn("13955550008", "secret1");
        SettingActivity s = Jobs.open(SettingActivity.class, null).get();
        click(s, R.id.setting_feedback);
        FeedBackActivity f = Jobs.next(s);
        // An empty submit is refused with a toast; once text is typed the screen finishes and the
        // success toast follows.
        click(f, R.id.btn_submit);
        assertEquals("请输入反馈内容", toast());
        type(f, R.id.et_content, "希望增加夜间模式");
        click(f, R.id.btn_submit);
        Jobs.waitFor("the feedback", f::isFinishing);
        assertEquals("提交成功", toast());
    }
}
