/*
 * Follows an owner through the API, then checks three screens: the carrier's followed-owner list,
 * that owner's cargo list, and an unfollow from the list. The owner's id is read from lastUserId
 * right after account creates the owner and before any later signIn. A server-side count confirms
 * the unfollow.
 */
package com.ralbevia.driver.home.driver_chest.activity;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.FocusConsignorInBean;
import com.ralbevia.driver.model.bean.QueryConsignorsInBean;
import com.ralbevia.driver.model.bean.QueryConsignorsOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.home.FreightStory.OWNER;
import static com.ralbevia.driver.home.FreightStory.account;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.as;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.lastUserId;
import static com.ralbevia.driver.home.FreightStory.publish;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;

/** The owners the carrier follows, their cargo, and unfollowing one. */
@RunWith(RobolectricTestRunner.class)
public class ConsignorDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void seesAFollowedOwnerAndItsCargoThenUnfollowsIt() throws Exception {
        String owner = account("13900001701", OWNER);
        String ownerId = lastUserId;
        as(owner, () -> publish("30"));
        signIn("13900001702");
        FocusConsignorInBean follow = new FocusConsignorInBean();
        follow.consignorId = ownerId;
        // The follow is made by API call, not through the UI, so the list opens with exactly one
        // followed owner.
        call(cb -> api().focusConsignor(follow, cb));

        ConsignorListActivity owners = Jobs.open(ConsignorListActivity.class, null).get();
        Jobs.waitFor("the followed owner", () -> texts(owners).contains("王货主"));
        // Position 1 is the first owner row, and tapping it opens that owner's cargo list.
        owners.list.performItemClick(null, 1, 0);
        ConsignorCargosListActivity cargos = Jobs.next(owners);
        Jobs.waitFor("the owner's cargo", () -> texts(cargos).contains("食品"));

        // The unfollow uses the owners screen kept from before; after confirm, its list must drop
        // the owner.
        owners.list.getChildAt(1).findViewById(R.id.delBtn).performClick();
        confirm();
        Jobs.waitFor("the unfollow", () -> !texts(owners).contains("王货主"));
        QueryConsignorsOutBean left = call(cb -> api().queryConsignors(new QueryConsignorsInBean(), cb));
        // The server's own total, "0" as a string, shows that the unfollow reached it and did not
        // only clear the list.
        assertEquals("0", left.result.total);
    }
}
