/*
 * Drives the chest screen end to end: tapping its first tool opens PoiAroundActivity, and the test
 * waits until that screen lists 加油站1 before checking for the 附近的加油站 heading.
 */
package com.ralbevia.driver.home.carrier.chest;

import com.ralbevia.driver.Jobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertTrue;

/** The toolbox finds the services near the carrier. */
@RunWith(RobolectricTestRunner.class)
public class ChestDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void findsTheFuelStationsNearby() {
        Jobs.launch();
        ChestActivity chest = Jobs.open(ChestActivity.class, null).get();
        // performItemClick with position 0 taps the first tool in the grid, and Jobs.next then
        // returns the activity that tap started.
        chest.gvTools.performItemClick(null, 0, 0);
        PoiAroundActivity around = Jobs.next(chest);
        Jobs.waitFor("the places", () -> texts(around).contains("加油站1"));
        assertTrue(texts(around).contains("附近的加油站"));
    }
}
