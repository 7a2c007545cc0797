/*
 * Tests the carrier app's two certification forms against the test server, reusing page, pick and
 * status from AuthJobsTest and the typing and toast helpers from AccountJobsTest. Each test signs
 * up and fills the form, then waits for the activity to finish after submitting. It then reopens
 * the form to read the success status; the carrier test also logs in again and waits for the gate
 * flag in Config.
 */
package com.ralbevia.driver.home.auth;

import android.view.View;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.home.auth.AuthJobsTest.page;
import static com.ralbevia.driver.home.auth.AuthJobsTest.pick;
import static com.ralbevia.driver.home.auth.AuthJobsTest.status;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.Jobs.logIn;
import static com.ralbevia.driver.Jobs.signIn;
import static com.ralbevia.driver.login.AccountJobsTest.toast;
import static com.ralbevia.driver.login.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** In the carrier app: the carrier's personal certification and the driver's certification. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** The carrier's certification with the qualification photo; approved, so the carrier's gate opens. */
    @Test
    public void carrierPersonalCertification() throws Exception {
        signIn("13933330001", "secret1");
        // The gate starts closed, so the final wait shows the approval opened it.
        assertFalse(Config.ifDriverAuth());
        AuthActivity auth = Jobs.open(AuthActivity.class, null).get();
        View person = page(auth, 0);
        Jobs.waitFor("the form", () -> "未认证".equals(status(person)));
        type(person, R.id.edit_userName, "李四");
        type(person, R.id.edit_idCard, "110101199003074477");
        pick(auth, person, R.id.rl_user_head);
        pick(auth, person, R.id.rl_card_qualifications);
        click(person, R.id.btn_auth_person);
        // A finishing activity marks the submission as accepted; a fresh AuthActivity is then
        // opened to read the result.
        Jobs.waitFor("the submission", auth::isFinishing);

        View done = page(Jobs.open(AuthActivity.class, null).get(), 0);
        Jobs.waitFor("the status", () -> "认证成功".equals(status(done)));
        // The gate flag is awaited only after a fresh log-in.
        logIn("13933330001", "secret1");
        Jobs.waitFor("the gate", Config::ifDriverAuth);
    }

    /** Name and ID checked, the driving licence and head photos required; then approved. */
    @Test
    public void driverCertification() throws Exception {
        signIn("13933330002", "secret1");
        DriverAuthActivity d = Jobs.open(DriverAuthActivity.class, null).get();
        Jobs.waitFor("the form", () -> "未认证".equals(((TextView) d.findViewById(R.id.auth_state)).getText().toString()));
        // Each click meets the next check in the form's order: empty name, empty ID, a 17-digit
        // ID, no licence photo, then no head photo. A later message can show only once the earlier
        // field passes.
        click(d, R.id.btn_auth_person);
        assertEquals("姓名不能为空", toast());
        type(d, R.id.edit_userName, "王五");
        click(d, R.id.btn_auth_person);
        assertEquals("身份证号不能为空", toast());
        type(d, R.id.edit_idCard, "11010119900307447");
        click(d, R.id.btn_auth_person);
        assertEquals("身份证号码应为18位", toast());
        type(d, R.id.edit_idCard, "110101199003074477");
        click(d, R.id.btn_auth_person);
        assertEquals("请上传驾驶证照片", toast());
        // The photo rows are found from the window's decor view, since this activity has no page
        // fragments, unlike AuthActivity.
        View root = d.getWindow().getDecorView();
        pick(d, root, R.id.rl_card_driving);
        click(d, R.id.btn_auth_person);
        assertEquals("请上传个人头像", toast());
        pick(d, root, R.id.rl_user_head);
        click(d, R.id.btn_auth_person);
        Jobs.waitFor("the submission", d::isFinishing);

        DriverAuthActivity again = Jobs.open(DriverAuthActivity.class, null).get();
        Jobs.waitFor("the status", () -> "认证成功".equals(((TextView) again.findViewById(R.id.auth_state)).getText().toString()));
    }
}
