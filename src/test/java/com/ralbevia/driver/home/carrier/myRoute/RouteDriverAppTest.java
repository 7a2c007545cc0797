/*
 * Drives the carrier's routes: a route is added through AddRouteActivity, found on
 * PublicRouteActivity, edited through the same form and deleted from the list. Place and vehicle
 * choices come in through pick with canned picker answers. The form's checks are read from toasts.
 */
package com.ralbevia.driver.home.carrier.myRoute;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The carrier's routes, added, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class RouteDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /**
     * Reopens the list and waits for the given text, so each step reads the routes as saved.
     */
    private static PublicRouteActivity routes(String shows) {
        PublicRouteActivity routes = Jobs.open(PublicRouteActivity.class, null).get();
        Jobs.waitFor(shows, () -> texts(routes).contains(shows));
        return routes;
    }

    @Test
    public void addsEditsAndDeletesARoute() throws Exception {
        signIn("13900001601");
        PublicRouteActivity routes = Jobs.open(PublicRouteActivity.class, null).get();
        click(routes, R.id.tv_add_route);
        AddRouteActivity add = Jobs.next(routes);
        pick(add, R.id.rel_start, answer("returnCode", "110000"));
        pick(add, R.id.rel_end, answer("returnCode", "310000"));
        pick(add, R.id.tv_add_car, 2, answer("return", "高栏车,6.8米,2"));
        click(add, R.id.btn_addRoute);
        // The save finishes the form, and only then is the list reopened.
        Jobs.waitFor("the new route", add::isFinishing);

        // The new route must show 上海市 on the reopened list.
        PublicRouteActivity list = routes("上海市");
        // Child 1 is the first route row, and its edit button opens AddRouteActivity again.
        list.list.getChildAt(1).findViewById(R.id.tv_cargo_edit).performClick();
        AddRouteActivity edit = Jobs.next(list);
        pick(edit, R.id.rel_end, answer("returnCode", "320000"));
        click(edit, R.id.btn_addRoute);
        Jobs.waitFor("the edit", edit::isFinishing);

        PublicRouteActivity edited = routes("江苏省");
        // The edit replaces the route: 江苏省 shows and 上海市 is gone, so no second route was added.
        assertFalse(texts(edited).contains("上海市"));
        edited.list.getChildAt(1).findViewById(R.id.tv_cargo_delect).performClick();
        // Deletion asks first, and confirm accepts that dialog.
        confirm();
        Jobs.waitFor("the deletion", () -> !texts(edited).contains("江苏省"));
    }

    @Test
    public void aRouteNeedsItsPlacesAndAVehicle() throws Exception {
        signIn("13900001602");
        AddRouteActivity add = Jobs.open(AddRouteActivity.class, null).get();
        // With nothing picked, the start place is reported first; once both places are set, the
        // missing vehicle is reported.
        click(add, R.id.btn_addRoute);
        assertEquals("始发地不能为空", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.rel_start, answer("returnCode", "110000"));
        pick(add, R.id.rel_end, answer("returnCode", "310000"));
        click(add, R.id.btn_addRoute);
        assertEquals("请选择车型和车长", ShadowToast.getTextOfLatestToast());
    }
}
