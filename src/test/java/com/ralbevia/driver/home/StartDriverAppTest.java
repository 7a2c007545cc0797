/*
 * Drives the carrier/driver app's start-up in Robolectric against the test server started before
 * each test. It reuses StartTest's helpers to launch from the splash, page through the guide and
 * read the fragment in the main screen's content frame. The second launch depends on state left by
 * the first, plus the identity written into Hawk in between.
 */
package com.ralbevia.driver.home;

import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.home.carrier.CarrierHomeFragment;
import com.ralbevia.driver.home.driver.DriverFragment;
import com.ralbevia.driver.login.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.ralbevia.driver.home.StartTest.enter;
import static com.ralbevia.driver.home.StartTest.homeTab;
import static com.ralbevia.driver.home.StartTest.launch;
import static org.junit.Assert.assertTrue;

/** The carrier/driver app from its launcher: the carrier's home, and the driver's once the identity is a driver's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheCarriersHomeAndADriverGetsTheDriversHome() throws Exception {
        MainActivity main = enter((GuideActivity) launch("driver", ""), "driver");
        assertTrue(homeTab(main) instanceof CarrierHomeFragment);
        Jobs.snapshot(main, "driver-main");

        // Only the stored identity changes between the two launches. The cast below requires the
        // second launch to open MainActivity directly, with no guide.
        Hawk.put("identity", "3");
        MainActivity again = (MainActivity) launch("driver", "-again");
        assertTrue(homeTab(again) instanceof DriverFragment);
        Jobs.snapshot(again, "driver-main-driver");
    }
}
