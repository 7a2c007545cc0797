/*
 * Carrier-app account test. It signs in against the test server and checks the carrier's auth
 * state in Config. It then drops the login but keeps the saved token, and relaunches
 * SplashActivity. The token is expected to sign in again and the main screen to show the carrier
 * home.
 */
package com.ralbevia.driver.login;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.SplashActivity;
import com.ralbevia.driver.home.carrier.CarrierHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.Jobs.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** In the carrier app: the login goes through the carrier's login, and the saved token signs in again. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** The role's login fills the carrier's state; a relaunch signs in with the token. */
    @Test
    public void carrierLogsInAndStaysSignedIn() throws Exception {
        signIn("13944440001", "secret1");
        // A newly registered carrier has personal auth status "0" and is not marked as a confirmed
        // driver.
        assertEquals("0", Config.getVehiclePersonAuth().personalAuthStatus);
        assertFalse(Config.isSureToDriver());

        // Only the stored token is left, so the login awaited below can only come from the splash.
        Config.clearLogin();
        Config.setPersonAuth(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.later(1000);
        Jobs.waitFor("the token login", () -> Config.isLogin() && Config.getVehiclePersonAuth() != null);
        Jobs.later(2100);
        MainActivity main = Jobs.next(splash);
        // In the carrier app the content frame holds CarrierHomeFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content) instanceof CarrierHomeFragment);
        Jobs.waitFor("the account", () -> Config.getUserAccount() != null);
    }
}
