/*
 * Exercises the carrier's cargo board under a 2000dp screen height. An owner account publishes
 * cargo through FreightStory helpers and a carrier signs in. Each test then drives
 * FindCargoActivity and the screens it starts: the cargo detail, the grab form and the vehicle
 * picker. Results are checked through toasts, on-screen texts, or an API query made as the owner.
 * Jobs.server() runs before each test, and each test uses its own phone prefix.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.widget.EditText;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.owner.myCargo.CargoDetailsActivity;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.QueryOrdersInBean;
import com.ralbevia.driver.model.bean.QueryOrdersOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.ralbevia.driver.home.FreightStory.OWNER;
import static com.ralbevia.driver.home.FreightStory.account;
import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.as;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FreightStory.clickText;
import static com.ralbevia.driver.home.FreightStory.fleet;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.picker;
import static com.ralbevia.driver.home.FreightStory.publish;
import static com.ralbevia.driver.home.FreightStory.settle;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The carrier finds cargo, views it and its owner, and grabs it with a dispatch plan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FindCargoDriverAppTest {
    /**
     * board sets both fields: owner holds the account later passed to as(...), and cargo holds the
     * id that publish returned for the 30 cargo. aVisitorFindsCargoFromTheHome sets owner itself
     * and leaves cargo unset.
     */
    private String owner, cargo;

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** An owner publishes 30 吨 食品 Beijing → Shanghai (the cargo) and 12 吨 建材 Nanjing → Beijing; the carrier signs in. */
    private void board(String phone) throws Exception {
        // Appending "1" gives the owner and "2" the carrier, e.g. board("1390000150") creates
        // 13900001501 as owner and 13900001502 as carrier.
        owner = account(phone + "1", OWNER);
        // Both publishes run inside as(owner, ...), and only the first publish's id is kept in
        // cargo.
        as(owner, () -> {
            cargo = publish("30");
            publish("320102", "110105", "6", "12");
        });
        // signIn comes last, so the carrier is the signed-in account when the screens load.
        signIn(phone + "2");
    }

    /**
     * Opens the board with no intent and blocks until the given text is on screen, so callers
     * start from a loaded list.
     */
    private static FindCargoActivity find(String shows) {
        FindCargoActivity find = Jobs.open(FindCargoActivity.class, null).get();
        Jobs.waitFor(shows, () -> texts(find).contains(shows));
        return find;
    }

    /** Opens the grab form from the first row of the board, once its own earlier offer (none) has come back. */
    private static GradActivity grabForm(FindCargoActivity find) {
        // Child 1, not 0, is the first cargo row, the same position performItemClick(null, 1, 0)
        // uses elsewhere here.
        find.cargoList.getChildAt(1).findViewById(R.id.tv_grad).performClick();
        GradActivity grab = Jobs.next(find);
        // settle() lets the form's pending work finish before it is filled; per the method note,
        // that work is the lookup of the carrier's own earlier offer.
        settle();
        return grab;
    }

    /**
     * The amount is checked against the cargo's 30. The other four fields are fixed at 1, 2, 3 and
     * 800, so the owner later sees "20,1,2,3,800" for an amount of 20.
     */
    private static void fill(GradActivity grab, String amount) {
        ((EditText) grab.findViewById(R.id.edit_goods_nums)).setText(amount);
        ((EditText) grab.findViewById(R.id.edit_vehicle_nums)).setText("1");
        ((EditText) grab.findViewById(R.id.edit_trip_count)).setText("2");
        ((EditText) grab.findViewById(R.id.edit_transport_day)).setText("3");
        ((EditText) grab.findViewById(R.id.edit_freight)).setText("800");
    }

    /** Picks the vehicle and the driver in the real ChooseCarActivity the form opens. */
    private static void plan(GradActivity grab) {
        // picker returns the result request that the tv_add_car click made, so its intent can
        // build the real ChooseCarActivity.
        ShadowActivity.IntentForResult asked = picker(grab, R.id.tv_add_car);
        ChooseCarActivity choose = Robolectric.buildActivity(ChooseCarActivity.class, asked.intent).setup().get();
        // 京A12345 is the vehicle filed by fleet(...) before the form is opened.
        Jobs.waitFor("the fleet", () -> texts(choose).contains("京A12345"));
        clickText(choose, "京A12345");
        clickText(choose, "张司机");
        click(choose, R.id.tv_public_sure);
        // Robolectric does not pass a result from one activity to another by itself, so the
        // picker's result code and intent are handed back by hand; without this, the form never
        // gets the plan.
        shadowOf(grab).callOnActivityResult(asked.requestCode, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
    }

    /** With the server out of reach, the vehicle and driver picker says so instead of showing empty grids. */
    @Test
    public void theVehiclePickerSaysWhenTheServerIsOutOfReach() throws Exception {
        // The server is stopped before the picker starts, so its first load fails and the test
        // waits for the network toast.
        stubserver.Main.stop();
        Robolectric.buildActivity(ChooseCarActivity.class).setup();
        Jobs.waitFor("the network error", () -> "网络不给力，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void findsCargoByPlaceAndTheSwapTurnsTheQueryRound() throws Exception {
        board("1390000150");
        FindCargoActivity find = find("建材");
        assertTrue(texts(find).contains("食品"));
        // pick answers the start-city picker with returnCode 110000; the 建材 cargo drops out and
        // the 食品 one stays.
        pick(find, R.id.tv_city_left, answer("returnCode", "110000"));
        Jobs.waitFor("the start filter", () -> !texts(find).contains("建材"));
        assertTrue(texts(find).contains("食品"));

        // R.id.select swaps start and end, so the result turns round: 建材 must show and 食品 must be
        // gone.
        click(find, R.id.select);
        Jobs.waitFor("the swapped query", () -> texts(find).contains("建材") && !texts(find).contains("食品"));
        // A refresh must keep the swapped filter: 建材 comes back and 食品 stays out.
        find.onRefresh();
        Jobs.waitFor("the refresh", () -> texts(find).contains("建材"));
        assertFalse(texts(find).contains("食品"));
    }

    /** Signed out: 找货源 on the carrier's home lists the board to a visitor, and a filter narrows it. */
    @Test
    public void aVisitorFindsCargoFromTheHome() throws Exception {
        // There is no signIn in this test, so the board is opened signed out. The same two cargos
        // are published as in board.
        owner = account("13900001541", OWNER);
        as(owner, () -> {
            publish("30");
            publish("320102", "110105", "6", "12");
        });
        Jobs.launch();
        MainActivity main = (MainActivity) Jobs.launch();
        // The home screen's 找货源 entry starts FindCargoActivity, which Jobs.next returns.
        click(main, R.id.driver_find_cargo);
        FindCargoActivity find = Jobs.next(main);
        Jobs.waitFor("the board", () -> texts(find).contains("建材") && texts(find).contains("食品"));
        pick(find, R.id.tv_city_left, answer("returnCode", "110000"));
        Jobs.waitFor("the start filter", () -> !texts(find).contains("建材"));
        assertTrue(texts(find).contains("食品"));
    }

    @Test
    public void viewsACargoFollowsItsOwnerAndCallsTheOwner() throws Exception {
        board("1390000151");
        FindCargoActivity find = find("食品");
        pick(find, R.id.tv_city_left, answer("returnCode", "110000"));
        Jobs.waitFor("the start filter", () -> !texts(find).contains("建材"));
        // Position 1 is the first row, which after the filter is the 食品 cargo.
        find.cargoList.performItemClick(null, 1, 0);
        CargoDetailsActivity detail = Jobs.next(find);
        Jobs.waitFor("the cargo", () -> texts(detail).contains("王货主"));
        // Before the tap, the follow button reads 关注货主; after it, the test waits for 已关注.
        assertEquals("关注货主", ((TextView) detail.findViewById(R.id.tv_focus)).getText().toString());
        click(detail, R.id.tv_focus);
        Jobs.waitFor("the follow", () -> "已关注".equals(((TextView) detail.findViewById(R.id.tv_focus)).getText().toString()));
        click(detail, R.id.img_phone);
        // The phone icon opens a dialog showing the owner's number, which is board's prefix plus
        // "1": 1390000151 becomes 13900001511.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("13900001511"));
    }

    @Test
    public void grabsWithADispatchPlanAndTheOwnerSeesTheOffer() throws Exception {
        board("1390000152");
        fleet("13900001529");
        FindCargoActivity find = find("食品");
        pick(find, R.id.tv_city_left, answer("returnCode", "110000"));
        Jobs.waitFor("the start filter", () -> !texts(find).contains("建材"));
        GradActivity grab = grabForm(find);
        fill(grab, "20");
        plan(grab);
        Jobs.waitFor("the plan", () -> texts(grab).contains("京A12345"));
        click(grab, R.id.tv_sure);
        // Success finishes the form, and the toast is checked only once the form is finishing.
        Jobs.waitFor("the grab", grab::isFinishing);
        assertEquals("抢单成功！", ShadowToast.getTextOfLatestToast());

        // The grab starts GradSuccessActivity, and its return button opens the cargo detail, whose
        // grab button must then read 已抢.
        GradSuccessActivity done = Jobs.next(grab);
        click(done, R.id.btn_return_cargo);
        CargoDetailsActivity detail = Jobs.next(done);
        Jobs.waitFor("the grabbed cargo", () -> "已抢".equals(((TextView) detail.findViewById(R.id.tv_grad)).getText().toString()));
        QueryOrdersInBean in = new QueryOrdersInBean();
        in.cargoId = cargo;
        // Acting as the owner again, the first order on the cargo carries the five fill values in
        // form order, joined by commas, in its memo.
        as(owner, () -> assertEquals("20,1,2,3,800", FindCargoDriverAppTest.<QueryOrdersOutBean>ask(in).result.list.get(0).memo));
    }

    /**
     * Fixes call's generic result type to QueryOrdersOutBean, so the chained .result.list is
     * typed.
     */
    private static <T> T ask(QueryOrdersInBean in) {
        return call(cb -> api().queryOrders(in, cb));
    }

    @Test
    public void theGrabFormChecksTheAmountAndThePlanAndTheServerRefusesACargoTakenDown() throws Exception {
        board("1390000153");
        fleet("13900001539");
        FindCargoActivity find = find("食品");
        pick(find, R.id.tv_city_left, answer("returnCode", "110000"));
        Jobs.waitFor("the start filter", () -> !texts(find).contains("建材"));
        GradActivity grab = grabForm(find);
        // 31 is more than the cargo's 30, so the amount is refused. With 20 the amount passes, and
        // the missing dispatch plan is reported next.
        fill(grab, "31");
        click(grab, R.id.tv_sure);
        assertEquals("输入承运数量不能大于货源数量", ShadowToast.getTextOfLatestToast());
        fill(grab, "20");
        click(grab, R.id.tv_sure);
        assertEquals("请添加派车方案", ShadowToast.getTextOfLatestToast());

        CancelCargoInBean down = new CancelCargoInBean();
        down.cargoId = cargo;
        // The owner takes the cargo down after the form is filled but before submit, so the form's
        // own checks pass and only the server's answer can refuse.
        as(owner, () -> call(cb -> api().cancelCargo(down, cb)));
        plan(grab);
        click(grab, R.id.tv_sure);
        Jobs.waitFor("the refusal", () -> "该货源已下架".equals(ShadowToast.getTextOfLatestToast()));
        // A server refusal leaves the form open.
        assertFalse(grab.isFinishing());
    }
}
