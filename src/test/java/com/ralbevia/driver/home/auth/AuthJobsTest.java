/*
 * Tests the owner app's personal and enterprise certification in AuthActivity's two pages, and
 * holds helpers the carrier-app tests reuse. pick answers the photo picker that a row starts with
 * one picture from the stub server's data, then waits for the upload dialog to close. page waits
 * for the pager's adapter, shows a page and returns the view of the matching fragment field.
 * status reads a page's state text.
 */
package com.ralbevia.driver.home.auth;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.findCargo.ImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.Jobs.logIn;
import static com.ralbevia.driver.Jobs.signIn;
import static com.ralbevia.driver.login.AccountJobsTest.toast;
import static com.ralbevia.driver.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In the owner app: personal and enterprise certification through AuthActivity. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** Clicks a picture row, picks a picture in the photo picker it opened, and waits for its upload. */
    public static void pick(Activity host, View root, int row) {
        click(root, row);
        // The row must have started an activity for result; its intent is passed back so the
        // result matches that request.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        // A relative path, resolved against the directory the tests run in.
        String photo = new File("stubs/server/data/img/ad_home_1.png").getAbsolutePath();
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo))));
        // Requires the upload to have shown a dialog: with none, getLatestDialog is null and the
        // check throws.
        Jobs.waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** AuthActivity with its pages made; the page of the given position, shown. */
    static View page(AuthActivity auth, int position) {
        Jobs.waitFor("the status", () -> ((ViewPager) auth.findViewById(R.id.viewPager)).getAdapter() != null);
        ((ViewPager) auth.findViewById(R.id.viewPager)).setCurrentItem(position);
        // Runs what setCurrentItem posted, so the chosen fragment has a view before it is read.
        Jobs.later(0);
        // Position 0 maps to personAuthFragment and any other position to comAuthFragment.
        Fragment page = position == 0 ? auth.personAuthFragment : auth.comAuthFragment;
        return page.getView();
    }

    static String status(View page) {
        return ((TextView) page.findViewById(R.id.auth_state)).getText().toString();
    }

    /** Name and ID checked, the head photo required; the submission is approved and the form shows it. */
    @Test
    public void personalCertification() throws Exception {
        signIn("13922220001", "secret1");
        AuthActivity auth = Jobs.open(AuthActivity.class, null).get();
        View person = page(auth, 0);
        Jobs.waitFor("the form", () -> "未认证".equals(status(person)));
        click(person, R.id.btn_auth_person);
        assertEquals("姓名不能为空", toast());
        type(person, R.id.edit_userName, "张三");
        // This ID differs from the one accepted next only in its last digit; the assertion only
        // needs the message to mention 身份证.
        type(person, R.id.edit_idCard, "110101199003074478");
        click(person, R.id.btn_auth_person);
        assertTrue(toast(), toast().contains("身份证"));
        type(person, R.id.edit_idCard, "110101199003074477");
        click(person, R.id.btn_auth_person);
        assertEquals("请上传个人真实头像", toast());
        pick(auth, person, R.id.rl_user_head);
        // Both photos are picked, though the form only reported the missing head photo.
        pick(auth, person, R.id.rl_card_user);
        click(person, R.id.btn_auth_person);
        Jobs.waitFor("the submission", auth::isFinishing);

        AuthActivity again = Jobs.open(AuthActivity.class, null).get();
        View done = page(again, 0);
        Jobs.waitFor("the status", () -> "认证成功".equals(status(done)));
        done.findViewById(R.id.img_user_head).performClick();
        Intent full = shadowOf(again).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), full.getComponent().getClassName());
        // The full-size view receives the photo URL, which must start with the ralbevia.server
        // property followed by /img/.
        assertTrue(full.getStringExtra("url").startsWith(System.getProperty("ralbevia.server") + "/img/"));

        logIn("13922220001", "secret1");
        Jobs.waitFor("the gate", Config::ifOwnerAuth);
    }

    /** Company name, licence and shop-front photos required, the contact phone checked; then approved. */
    @Test
    public void enterpriseCertification() throws Exception {
        signIn("13922220002", "secret1");
        AuthActivity auth = Jobs.open(AuthActivity.class, null).get();
        View com = page(auth, 1);
        click(com, R.id.btn_auth_person);
        assertEquals("公司名称不能为空", toast());
        type(com, R.id.edit_comName, "运达物流有限公司");
        click(com, R.id.btn_auth_person);
        assertEquals("请上传公司营业执照照片", toast());
        pick(auth, com, R.id.rl_card_com);
        click(com, R.id.btn_auth_person);
        assertEquals("请上传门头照照片", toast());
        pick(auth, com, R.id.rl_com_menTouZhao);
        type(com, R.id.edit_yewu_phone, "12");
        click(com, R.id.btn_auth_person);
        assertEquals("请输入正确的联系电话", toast());
        // Clearing the phone lets the submission through, so an empty phone passes where "12" did
        // not.
        type(com, R.id.edit_yewu_phone, "");
        click(com, R.id.btn_auth_person);
        Jobs.waitFor("the submission", auth::isFinishing);

        ActivityController<AuthActivity> again = Jobs.open(AuthActivity.class, null);
        View person = page(again.get(), 0);
        // After the enterprise approval, the personal page must hide its submit button.
        assertFalse(person.findViewById(R.id.btn_auth_person).getVisibility() == View.VISIBLE);
        View done = page(again.get(), 1);
        Jobs.waitFor("the status", () -> "认证成功".equals(status(done)));

        // Turning the phone makes the screen anew, and both pages keep what they showed.
        AuthActivity turned = again.recreate().get();
        View kept = page(turned, 1);
        Jobs.waitFor("the status after the turn", () -> "认证成功".equals(status(kept)));
        assertFalse(page(turned, 0).findViewById(R.id.btn_auth_person).getVisibility() == View.VISIBLE);
    }
}
