/*
 * Tests the owner app's launch path and holds launch, enter and homeTab, which StartDriverAppTest
 * reuses for the carrier app. launch builds SplashActivity, waits past its delay and returns
 * whatever activity it started. enter pages a GuideActivity to its end and follows its enter
 * button to MainActivity. homeTab reads the fragment in the content frame.
 */
package com.ralbevia.driver.home;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.daimajia.slider.library.SliderLayout;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.OwnerHomeFragment;
import com.ralbevia.driver.login.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner app from its launcher: the guide on a first launch, then the main screen with the owner's home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** Launches the app from SplashActivity and returns the screen it opens after its 3 s. */
    static Object launch(String app, String name) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Jobs.snapshot(splash, app + "-splash" + name);
        // 3100 ms is the splash's 3 s plus 100 ms, so the delay has elapsed before the next
        // activity is taken.
        Jobs.later(3100);
        // Typed Object because a first launch opens GuideActivity and a later one MainActivity;
        // callers cast to what they expect.
        return Jobs.next(splash);
    }

    /** Pages the guide to its last page and enters the app. */
    static MainActivity enter(GuideActivity guide, String app) throws Exception {
        ((SliderLayout) guide.findViewById(R.id.slider)).setCurrentPosition(3);
        Jobs.later(1000);
        Jobs.snapshot(guide, app + "-guide");
        guide.findViewById(R.id.enter).performClick();
        return Jobs.next(guide);
    }

    static Fragment homeTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheOwnersHomeAndTheSecondGoesStraightHome() throws Exception {
        MainActivity main = enter((GuideActivity) launch("owner", ""), "owner");
        assertTrue(homeTab(main) instanceof OwnerHomeFragment);
        Jobs.snapshot(main, "owner-main");
        // Back is sent as a down and then an up event. The assertions require the screen to stay
        // open with a dialog showing, not to finish.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse("back asks before the app closes", main.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The second launch must open MainActivity directly; the guide is not shown again.
        Object again = launch("owner", "-again");
        assertEquals(MainActivity.class, again.getClass());
        assertTrue(homeTab((MainActivity) again) instanceof OwnerHomeFragment);
    }
}
