/*
 * Tests MainActivity's profile and messages tabs in the carrier app. The first test signs up a
 * driver account, then a carrier who certifies itself and adds that driver through the API. The
 * carrier sees its own name, and the driver, after logging in and switching identity, sees the
 * driver header, including after a fresh start through SplashActivity. The second test opens a
 * notice from the messages tab and sends feedback from settings. Login and carrier type are reset
 * before each test, and helpers are shared from AccountJobsTest and MeJobsTest.
 */
package com.ralbevia.driver.me;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.SplashActivity;
import com.ralbevia.driver.home.carrier.findCargo.FindCargoActivity;
import com.ralbevia.driver.home.driver.DriverFragment;
import com.ralbevia.driver.me.driverCheck.DriverCheckActivity;
import com.ralbevia.driver.me.setting.FeedBackActivity;
import com.ralbevia.driver.me.setting.SettingActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddDriverOutBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.Jobs.logIn;
import static com.ralbevia.driver.Jobs.signIn;
import static com.ralbevia.driver.login.AccountJobsTest.toast;
import static com.ralbevia.driver.login.AccountJobsTest.type;
import static com.ralbevia.driver.me.MeJobsTest.tab;
import static com.ralbevia.driver.me.MeJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In the carrier app: the carrier's and the team driver's profiles, messages and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
        // Resetting the login and carrier type before each test stops one test's login or identity
        // switch from carrying into the next.
        Config.clearLogin();
        Config.setCarrierType(0);
    }

    /** The carrier's header; a driver its team added switches to driver and sees the driver's header. */
    @Test
    public void carrierAndTeamDriverProfiles() throws Exception {
        // The driver's account is signed up first so that it exists when the carrier adds it by
        // phone number, and clearing the login in between lets the carrier sign up separately.
        signIn("13966660002", "secret2");
        Config.clearLogin();
        signIn("13966660001", "secret1");
        CarrierPersonalCertificationInBean cert = new CarrierPersonalCertificationInBean();
        cert.carrierName = "李四";
        cert.identityNo = "110101199003074477";
        cert.headImg = "head.png";
        answer(CarrierPersonalCertificationOutBean.class, cb -> RalbeviaApi.getRalbeviaServiceApi().carrierPersonalCertification(cert, cb));
        AddDriverInBean driver = new AddDriverInBean();
        driver.driverName = "王五";
        driver.phoneNum = "13966660002";
        driver.identityNo = "110101199003074493";
        driver.headImg = "driver.png";
        driver.drivingLicenseImg = "licence.png";
        answer(AddDriverOutBean.class, cb -> RalbeviaApi.getRalbeviaServiceApi().addDriver(driver, cb));
        // The carrier's certified name is awaited on the profile tab, and the driver-check row
        // stays hidden for a carrier.
        MainActivity carrier = tab(R.id.gr);
        Jobs.waitFor("the carrier", () -> "李四".equals(text(carrier, R.id.me_tvName)));
        assertEquals(View.GONE, carrier.findViewById(R.id.me_driver_check).getVisibility());

        Config.clearLogin();
        // logIn, not signIn, because this account was signed up at the start.
        logIn("13966660002", "secret2");
        MainActivity main = tab(R.id.gr);
        Jobs.waitFor("the driver row", () -> main.findViewById(R.id.me_driver_check).getVisibility() == View.VISIBLE);
        click(main, R.id.me_driver_check);
        DriverCheckActivity check = Jobs.next(main);
        click(check, R.id.btn_driver_check);
        // The switch is confirmed through the stored identity, which becomes "3", rather than
        // through the screen.
        Jobs.waitFor("the switch", () -> "3".equals(Hawk.get("identity", "")));

        Config.clearLogin();
        // A fresh start with the login cleared. Jobs.later runs in two steps, first until the
        // login sets carrier type 3, then until the splash hands over to MainActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.later(1000);
        Jobs.waitFor("the token login", () -> Config.getCarrierType() == 3);
        Jobs.later(2100);
        MainActivity again = Jobs.next(splash);
        // With identity 3 the main screen opens on DriverFragment, and its profile tab shows the
        // added driver's name.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.framelayout_content) instanceof DriverFragment);
        click(again, R.id.gr);
        Jobs.waitFor("the driver", () -> "王五".equals(text(again, R.id.me_tvName)));
    }

    /** The carrier's notice opens its screen; the carrier's feedback is sent. */
    @Test
    public void messagesAndFeedback() throws Exception {
        signIn("13966660003", "secret1");
        MainActivity main = tab(R.id.xx);
        List<Fragment> pages = main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content)
                .getChildFragmentManager().getFragments();
        // The first child page holds the system notices, and more than 3 must load so that
        // position 3 exists.
        ListView system = (ListView) pages.get(0).getView().findViewById(R.id.list_message);
        Jobs.waitFor("the notices", () -> system.getAdapter() != null && system.getAdapter().getCount() > 3);
        // Tapping the notice at position 3 routes to FindCargoActivity, and the test reads the
        // intent without launching it.
        system.performItemClick(null, 3, 0);
        Intent routed = shadowOf(main).getNextStartedActivity();
        assertEquals(FindCargoActivity.class.getName(), routed.getComponent().getClassName());

        SettingActivity s = Jobs.open(SettingActivity.class, null).get();
        click(s, R.id.setting_feedback);
        FeedBackActivity f = Jobs.next(s);
        type(f, R.id.et_content, "找货页希望能按距离排序");
        click(f, R.id.btn_submit);
        // A successful submit closes the feedback screen and shows the success toast.
        Jobs.waitFor("the feedback", f::isFinishing);
        assertEquals("提交成功", toast());
    }
}
