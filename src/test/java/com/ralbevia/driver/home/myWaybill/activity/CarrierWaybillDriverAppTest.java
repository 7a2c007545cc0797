/*
 * Walks the carrier's waybill lifecycle. deal sets up a cargo, a carrier grab and the owner's
 * selection, which yields a waybill. Each test then moves that waybill on with pound and step and
 * through the screens, and checks status text, toasts and server data. deal and the tests share
 * owner, cargo and waybill, and owner-side steps run inside as(owner, ...). Two tests cover a
 * driver's own assignment list, and two cover paging past 20 rows.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvolio.flroid.widget.xlistview.XListView;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.CarrierAssignsInBean;
import com.ralbevia.driver.model.bean.CarrierAssignsOutBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Driver_MyWaybillDetailOutBean;
import com.ralbevia.driver.model.bean.DriverPoundInBean;
import com.ralbevia.driver.model.bean.DriverPoundOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static com.ralbevia.driver.home.FreightStory.CARRIER;
import static com.ralbevia.driver.home.FreightStory.OWNER;
import static com.ralbevia.driver.home.FreightStory.PASSWORD;
import static com.ralbevia.driver.home.FreightStory.account;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.as;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.fleet;
import static com.ralbevia.driver.home.FreightStory.grab;
import static com.ralbevia.driver.home.FreightStory.photo;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.position;
import static com.ralbevia.driver.home.FreightStory.pound;
import static com.ralbevia.driver.home.FreightStory.publish;
import static com.ralbevia.driver.home.FreightStory.select;
import static com.ralbevia.driver.home.FreightStory.settle;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.step;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The carrier's waybills, their vehicles, arrival, close, rating and pound slips; a driver's assignments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarrierWaybillDriverAppTest {
    /**
     * deal fills these fields, and tests that skip deal set them by hand.
     */
    private String owner, cargo, waybill;

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** An owner publishes 30 and accepts the grab of 20 for 800 by the carrier who signs in here (its fleet already filed). */
    private void deal(String phone, Runnable carrierFleet) throws Exception {
        // The owner account gets "1" and the carrier "2"; carrierFleet runs after the carrier
        // signs in and before the grab.
        owner = account(phone + "1", OWNER);
        as(owner, () -> cargo = publish("30"));
        signIn(phone + "2");
        carrierFleet.run();
        // The carrier grabs 20 of the 30 for 800, and the owner's select returns the waybill id
        // that is kept.
        grab(cargo, "20", "800");
        as(owner, () -> waybill = select(cargo));
    }

    private void deal(String phone) throws Exception {
        // Default fleet: one vehicle for the phone with "8" appended, e.g. 13900001818 for
        // "1390000181".
        deal(phone, () -> fleet(phone + "8"));
    }

    private Driver_MyWaybillDetailActivity detail(String shows) {
        // The id is passed under waybill_id, so the screen opens on this waybill.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Driver_MyWaybillDetailActivity.class).putExtra("waybill_id", waybill);
        Driver_MyWaybillDetailActivity detail = Jobs.open(Driver_MyWaybillDetailActivity.class, intent).get();
        Jobs.waitFor(shows, () -> texts(detail).contains(shows));
        return detail;
    }

    /** The detail's button, its tip confirmed, and the status the screen shows after. */
    private static void act(Driver_MyWaybillDetailActivity detail, int button, String toast, String status) {
        // The button must be visible before the click.
        assertEquals(View.VISIBLE, detail.findViewById(button).getVisibility());
        click(detail, button);
        // Each of these buttons asks first; confirm accepts, and the status is read only after the
        // toast shows the server answered.
        confirm();
        Jobs.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(status, ((TextView) detail.findViewById(R.id.status)).getText().toString());
    }

    private static CarrierAssignsActivity vehicles(Driver_MyWaybillDetailActivity detail, String shows) {
        // childBtn opens the waybill's vehicle assignments.
        click(detail, R.id.childBtn);
        CarrierAssignsActivity vehicles = Jobs.next(detail);
        Jobs.waitFor(shows, () -> texts(vehicles).contains(shows));
        return vehicles;
    }

    @SuppressWarnings("rawtypes")
    private static <T> T ask(java.util.function.Consumer<retrofit.Callback> send) {
        return call(send);
    }

    private static int rows(XListView list) {
        // The XListView wraps its adapter, so this counts only the data rows of the wrapped
        // adapter and leaves out any header or footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void browsesMyWaybillsAndOpensOneWithItsVehiclesWhereTheirDriversAre() throws Exception {
        deal("1390000180", () -> {
            fleet("13900001808", "京A11111", "赵司机");
            fleet("13900001809", "京B22222", "钱司机");
        });
        // Only the second driver reports a position; 31.2, 121.4 is shown to five decimals as
        // 北纬31.20000°, 东经121.40000°.
        as(account("13900001809", CARRIER), () -> position("31.2", "121.4"));
        Driver_MyWaybillListActivity list = Jobs.open(Driver_MyWaybillListActivity.class, null).get();
        // The ongoing tab's list sits in the ingFt fragment's view.
        XListView ongoing = (XListView) list.ingFt.getView().findViewById(R.id.my_wb_list);
        Jobs.waitFor("my waybills", () -> rows(ongoing) == 1);
        ongoing.performItemClick(null, 1, 0);
        Driver_MyWaybillDetailActivity detail = Jobs.next(list);
        Jobs.waitFor("the waybill", () -> texts(detail).contains("运输前"));
        assertTrue(texts(detail).contains("王货主"));

        CarrierAssignsActivity vehicles = vehicles(detail, "北纬31.20000°, 东经121.40000°附近");
        // Row 1 has no position text, and row 2 carries the reported one.
        assertFalse(texts(vehicles.list.getChildAt(1)).contains("北纬"));
        assertTrue(texts(vehicles.list.getChildAt(2)).contains("北纬31.20000°"));
    }

    @Test
    public void confirmsTheArrival() throws Exception {
        deal("1390000181");
        // After the pound slip is filed, the detail shows 运输中 and offers confirmBtn.
        pound(waybill, "20", "20");
        act(detail("运输中"), R.id.confirmBtn, "确认送达成功", "已送达");
    }

    @Test
    public void closesAWaybillOnceItIsPaid() throws Exception {
        deal("1390000182");
        pound(waybill, "20", "20");
        step("arrive", waybill);
        // The owner's receipt and pay come after the carrier's arrive and bring the waybill to
        // 已支付, where overBtn shows.
        as(owner, () -> {
            step("receipt", waybill);
            step("pay", waybill);
        });
        act(detail("已支付"), R.id.overBtn, "了结成功", "已了结");
    }

    @Test
    public void ratesTheOwner() throws Exception {
        deal("1390000183");
        pound(waybill, "20", "20");
        step("arrive", waybill);
        as(owner, () -> {
            step("receipt", waybill);
            step("pay", waybill);
        });
        Driver_MyWaybillDetailActivity detail = detail("已支付");
        act(detail, R.id.overBtn, "了结成功", "已了结");
        // The detail is opened again, not reused, so it loads the closed state with its comment
        // button.
        Driver_MyWaybillDetailActivity closed = detail("已了结");
        click(closed, R.id.commentBtn);
        Driver_CommentActivity comment = Jobs.next(closed);
        // All three ratings at 5 must come back from getWaybill as consignor_level "5" and
        // good_comment_rate "5".
        for (int id : new int[]{R.id.cargo_authenticity_Rating, R.id.freight_settlement_Rating, R.id.service_attitude_Rating}) {
            ((RatingBar) comment.findViewById(id)).setRating(5);
        }
        ((EditText) comment.findViewById(R.id.content)).setText("货源真实，结算及时");
        click(comment, R.id.confirmBtn);
        confirm();
        Jobs.waitFor("the rating", comment::isFinishing);
        Driver_MyWaybillDetailInBean in = new Driver_MyWaybillDetailInBean();
        in.waybill_id = waybill;
        Driver_MyWaybillDetailOutBean out = call(cb -> api().getWaybill(in, cb));
        assertEquals("5", out.result.consignor_level);
        assertEquals("5", out.result.good_comment_rate);
    }

    @Test
    public void uploadsAPoundSlipBeforeArrivalAndAfterArrivalThePageIsReadOnly() throws Exception {
        deal("1390000184");
        CarrierAssignsActivity vehicles = vehicles(detail("运输前"), "京A12345");
        vehicles.list.getChildAt(1).findViewById(R.id.poundBtn).performClick();
        DriverPoundActivity pound = Jobs.next(vehicles);
        settle();
        // addItem adds a row. The photo picker answers with one photo under SELECTED_PHOTOS, and
        // 20 goes into that row's number field.
        click(pound, R.id.addItem);
        pick(pound, R.id.loadPoundImg, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo()))));
        ((EditText) pound.findViewById(R.id.loadPoundImg).findViewById(R.id.numText)).setText("20");
        click(pound, R.id.commitBtn);
        Jobs.waitFor("the upload", pound::isFinishing);
        CarrierAssignsInBean q = new CarrierAssignsInBean();
        q.waybill_id = waybill;
        DriverPoundInBean in = new DriverPoundInBean();
        // The detail id comes from the first assignment on this waybill, and its appendix total
        // must read the 20 entered.
        in.detail_id = CarrierWaybillDriverAppTest.<CarrierAssignsOutBean>ask(cb -> api().queryCarrierAssigns(q, cb)).result.list.get(0).detail_id;
        DriverPoundOutBean out = call(cb -> api().queryDetailAppendix(in, cb));
        assertEquals("20", out.result.total_real_load_num);

        // After arrive, the same page loads the saved records but hides commitBtn.
        step("arrive", waybill);
        CarrierAssignsActivity arrived = vehicles(detail("已到达"), "京A12345");
        arrived.list.getChildAt(1).findViewById(R.id.poundBtn).performClick();
        DriverPoundActivity readOnly = Jobs.next(arrived);
        Jobs.waitFor("the pound records", () -> texts(readOnly).contains("20"));
        assertEquals(View.GONE, readOnly.commitBtn.getVisibility());
    }

    @Test
    public void aDriverInATeamSeesItsAssignmentsAndOpensAPoundPageToFill() throws Exception {
        owner = account("13900001851", OWNER);
        as(owner, () -> cargo = publish("30"));
        String carrier = account("13900001852", CARRIER);
        as(carrier, () -> {
            fleet("13900001853");
            grab(cargo, "20", "800");
        });
        as(owner, () -> select(cargo));
        signIn("13900001853");
        // carrierToDriver and a fresh logIn come before the list opens, and settle lets the
        // pending work finish first.
        call(cb -> api().carrierToDriver(cb));
        Jobs.logIn("13900001853", PASSWORD);
        settle();
        AssignsListActivity mine = Jobs.open(AssignsListActivity.class, null).get();
        Jobs.waitFor("my assignments", () -> texts(mine).contains("京A12345"));
        assertTrue(texts(mine).contains("李承运"));
        mine.list.getChildAt(1).findViewById(R.id.poundBtn).performClick();
        DriverPoundActivity pound = Jobs.next(mine);
        // The page is ready once loadPoundImg exists, and before arrival commitBtn is visible.
        Jobs.waitFor("a row to fill", () -> pound.findViewById(R.id.loadPoundImg) != null);
        assertEquals(View.VISIBLE, pound.commitBtn.getVisibility());
    }

    @Test
    public void aDriversAssignmentsLoadMoreAfterTheirFirstTwenty() throws Exception {
        owner = account("13900001871", OWNER);
        as(owner, () -> cargo = publish("30"));
        as(account("13900001872", CARRIER), () -> {
            // i runs from 10 to 30, which files 21 vehicles for one driver phone, so the first
            // page holds 20 rows and loading more adds the 21st.
            for (int i = 10; i < 31; i++) {
                fleet("13900001873", "京D000" + i, "孙司机");
            }
            grab(cargo, "20", "800");
        });
        as(owner, () -> select(cargo));
        signIn("13900001873");
        AssignsListActivity mine = Jobs.open(AssignsListActivity.class, null).get();
        Jobs.waitFor("the first page", () -> rows(mine.list) == 20);
        // onLoadMore is called directly to fetch the next page.
        mine.onLoadMore();
        Jobs.waitFor("the next page", () -> rows(mine.list) == 21);
    }

    @Test
    public void aCarriersVehiclesLoadMoreAfterTheirFirstTwenty() throws Exception {
        deal("1390000186", () -> {
            for (int i = 10; i < 31; i++) {
                // Phones 13900001810 to 13900001830 and plates 京C00010 to 京C00030 give 21
                // vehicles: 20 on the first page and 1 more after load.
                fleet("139000018" + i, "京C000" + i, "司机" + i);
            }
        });
        CarrierAssignsActivity vehicles = vehicles(detail("运输前"), "京C00010");
        Jobs.waitFor("the first page", () -> rows(vehicles.list) == 20);
        vehicles.onLoadMore();
        Jobs.waitFor("the next page", () -> rows(vehicles.list) == 21);
    }
}
