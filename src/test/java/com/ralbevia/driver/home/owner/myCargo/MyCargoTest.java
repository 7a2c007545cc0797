/*
 * Exercises the owner's cargo screens in Robolectric against the server setUp starts. These are
 * the publishing list with its goods and days filters, take-down, refresh, the past list with
 * filtering, deletion and re-publishing, and the offers page from following a carrier to closing a
 * deal. Cargo is published and offers are made through the API helpers. The publishing list is
 * read through its tab title, which carries the count in parentheses and drops it at zero, and
 * rows are reached by child index. Picker screens are answered through pick, except the days
 * filter, which runs the real CargoTimeActivity and hands its result back by hand.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillListActivity;
import com.ralbevia.driver.model.bean.CancelCargoInBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListInBean;
import com.ralbevia.driver.model.bean.QueryPublishedCargoListOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.ralbevia.driver.home.FreightStory.CARRIER;
import static com.ralbevia.driver.home.FreightStory.account;
import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.as;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FreightStory.clickText;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.fleet;
import static com.ralbevia.driver.home.FreightStory.grab;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.picker;
import static com.ralbevia.driver.home.FreightStory.publish;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The owner's cargo being published and past, taking down, refreshing, re-publishing, and the offers. */
@RunWith(RobolectricTestRunner.class)
public class MyCargoTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    private static String tab(PublicingActivity list) {
        return ((TextView) list.findViewById(R.id.publicing)).getText().toString();
    }

    private static PublicingActivity publishing(String title) {
        PublicingActivity list = Jobs.open(PublicingActivity.class, null).get();
        // Returns once the tab reads the given title, for example 发布中(2) after two cargos are
        // published.
        Jobs.waitFor("the list", () -> title.equals(tab(list)));
        return list;
    }

    /** The row of the list at position (after the list's header). */
    private static View row(ListView list, int position) {
        // getChildAt counts the views on screen, so in the cargo lists index 1 is the first data
        // row. The offers list is read from index 0.
        return list.getChildAt(position);
    }

    /** Picks the days in the real CargoTimeActivity the list opens. */
    private static void days(PublicingActivity list, String label) {
        // picker clicks the days field and returns the request it started. That request's intent
        // builds the real screen, and its request code goes back with the result.
        ShadowActivity.IntentForResult asked = picker(list, R.id.rel_public_data);
        CargoTimeActivity days = Robolectric.buildActivity(CargoTimeActivity.class, asked.intent).setup().get();
        clickText(days, label);
        // The result is delivered to the list by hand, with the picker screen's own result code
        // and intent.
        shadowOf(list).callOnActivityResult(asked.requestCode, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
    }

    private static void takeDown(String cargoId) {
        CancelCargoInBean in = new CancelCargoInBean();
        in.cargoId = cargoId;
        // Runs in the signed-in owner's session.
        call(cb -> api().cancelCargo(in, cb));
    }

    private static QueryOrdersActivity offers(String cargoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueryOrdersActivity.class).putExtra("cargoid", cargoId);
        QueryOrdersActivity orders = Jobs.open(QueryOrdersActivity.class, intent).get();
        // Waits for the 20-ton offer that offer makes.
        Jobs.waitFor("the offers", () -> texts(orders).contains("承运20吨"));
        return orders;
    }

    /** A certified carrier with a vehicle and a driver grabs 20 of the cargo for 800. */
    private static void offer(String carrierPhone, String cargoId) throws Exception {
        // Every carrier's fleet uses the same driver phone, 13900001399. The grab takes 20 of the
        // 30 published.
        as(account(carrierPhone, CARRIER), () -> {
            fleet("13900001399");
            grab(cargoId, "20", "800");
        });
    }

    @Test
    public void listsMyCargoFiltersItByTypeAndDaysAndOpensOne() throws Exception {
        signIn("13900001311");
        // Publishes two cargos, type 1 with 30 and type 6 with 12. The test expects 建材 to keep
        // only the 12-ton one, as the detail check later shows.
        publish("1", "30");
        publish("6", "12");
        PublicingActivity list = publishing("发布中(2)");
        pick(list, R.id.rel_public_cargo, answer("return", "建材,"));
        Jobs.waitFor("the goods filter", () -> "发布中(1)".equals(tab(list)));
        // With 两天 the tab loses its count, and with 三天 it shows (1) again.
        days(list, "两天");
        Jobs.waitFor("the days filter", () -> "发布中".equals(tab(list)));
        days(list, "三天");
        Jobs.waitFor("the days filter", () -> "发布中(1)".equals(tab(list)));

        // Position 1 skips the header and opens the one cargo the filters leave.
        list.cargoList.performItemClick(null, 1, 0);
        CargoDetailsActivity detail = Jobs.next(list);
        assertTrue(texts(detail).contains("建材，12吨，"));
    }

    @Test
    public void takesACargoDownAndItsRowLeaves() throws Exception {
        signIn("13900001312");
        publish("30");
        PublicingActivity list = publishing("发布中(1)");
        // After confirmation, the row's tv_cargo_edit button takes the cargo down; the tab then
        // has no count left.
        row(list.cargoList, 1).findViewById(R.id.tv_cargo_edit).performClick();
        confirm();
        Jobs.waitFor("the take-down", () -> "撤下成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发布中", tab(list));
    }

    @Test
    public void refreshesACargoAndItsRowShowsTheNewExpiry() throws Exception {
        signIn("13900001313");
        publish("1", "30");
        publish("6", "12");
        PublicingActivity list = publishing("发布中(2)");
        // The first click, on row 2, is cancelled with the dialog's negative button, so only the
        // refresh of row 1 goes through.
        row(list.cargoList, 2).findViewById(R.id.tv_cargo_delect).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        list.adapter.notifyDataSetChanged();
        row(list.cargoList, 1).findViewById(R.id.tv_cargo_delect).performClick();
        confirm();
        Jobs.waitFor("the refresh", () -> "重新发布成功".equals(ShadowToast.getTextOfLatestToast()));
        String expiry = ((TextView) row(list.cargoList, 1).findViewById(R.id.tv_cargo_data)).getText().toString();
        // Either prefix passes, because the remaining time read here may have dropped just under
        // three days since the refresh.
        assertTrue(expiry, expiry.startsWith("剩余2天23小时") || expiry.startsWith("剩余3天"));
    }

    @Test
    public void browsesPastCargoByTimeAndTypeViewsAndDeletesIt() throws Exception {
        signIn("13900001314");
        // Taking the cargo down through the API moves it to the past list.
        takeDown(publish("30"));
        PublicedActivity past = Jobs.open(PublicedActivity.class, null).get();
        Jobs.waitFor("the past cargo", () -> texts(past).contains("30吨"));
        pick(past, R.id.rel_public_cargo, answer("return", "建材,"));
        // The only cargo here is 食品, so 建材 matches nothing and the hint view shows. 不限 clears the
        // goods filter before the time filter is tried.
        Jobs.waitFor("the goods filter", () -> past.tishi.getVisibility() == View.VISIBLE);
        pick(past, R.id.rel_public_cargo, answer("return", "不限"));
        pick(past, R.id.rel_public_data, answer("return", "一周"));
        Jobs.waitFor("the time filter", () -> texts(past).contains("30吨"));

        past.cargoList.performItemClick(null, 1, 0);
        CargoDetailsActivity detail = Jobs.next(past);
        assertTrue(texts(detail).contains("食品，30吨，"));
        row(past.cargoList, 1).findViewById(R.id.tv_cargo_delect).performClick();
        confirm();
        Jobs.waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The API query with an empty bean must report a total of 0 after the deletion.
        QueryPublishedCargoListOutBean left = call(cb -> api().queryPublishedCargoList(new QueryPublishedCargoListInBean(), cb));
        assertEquals(0, left.result.total);
    }

    @Test
    public void republishesAnEditedPastCargo() throws Exception {
        signIn("13900001315");
        takeDown(publish("30"));
        PublicedActivity past = Jobs.open(PublicedActivity.class, null).get();
        Jobs.waitFor("the past cargo", () -> texts(past).contains("30吨"));
        // The row's tv_grad_num button opens the re-publish form for that cargo.
        row(past.cargoList, 1).findViewById(R.id.tv_grad_num).performClick();
        RefreshCargoActivity form = Jobs.next(past);
        // The tons change from 30 to 25, and the publishing list that opens after the form must
        // show 25吨.
        pick(form, R.id.rel_tons, answer("return", "25"));
        click(form, R.id.tv_public_sure);
        Jobs.waitFor("the re-publishing", form::isFinishing);
        PublicingActivity list = Jobs.next(form);
        Jobs.waitFor("the list", () -> "发布中(1)".equals(tab(list)));
        assertTrue(texts(list).contains("25吨"));
    }

    @Test
    public void reviewsAnOfferFollowsTheCarrierSeesThePlanAndClosesTheDeal() throws Exception {
        signIn("13900001316");
        String cargo = publish("30");
        offer("13900001317", cargo);
        QueryOrdersActivity orders = offers(cargo);
        assertTrue(texts(orders).contains("总运费800元"));
        // Index 0 is the one offer. Following its carrier gives the same toast as the carrier
        // screens do.
        row(orders.ordrtList, 0).findViewById(R.id.tv_jion_carteam).performClick();
        Jobs.waitFor("the follow", () -> "已加到我的车源".equals(ShadowToast.getTextOfLatestToast()));
        row(orders.ordrtList, 0).findViewById(R.id.tv_plan_destail).performClick();
        PlanDetailsActivity plan = Jobs.next(orders);
        Jobs.waitFor("the plan", () -> texts(plan).contains("高栏车,6.8米"));

        QueryOrdersActivity again = offers(cargo);
        // The deal is closed from a freshly opened offers screen. On success that screen finishes
        // and opens the waybill list.
        row(again.ordrtList, 0).findViewById(R.id.tv_complete).performClick();
        confirm();
        Jobs.waitFor("the deal", again::isFinishing);
        assertEquals("货源成交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(Jobs.next(again) instanceof Owner_MyWaybillListActivity);
    }

    @Test
    public void anOfferOnACargoTakenDownIsRefusedAndTheOffersStay() throws Exception {
        signIn("13900001318");
        String cargo = publish("30");
        offer("13900001319", cargo);
        takeDown(cargo);
        QueryOrdersActivity orders = offers(cargo);
        // Because of the earlier take-down, the server refuses the deal with its message, and the
        // offers screen stays open.
        row(orders.ordrtList, 0).findViewById(R.id.tv_complete).performClick();
        confirm();
        Jobs.waitFor("the refusal", () -> "该货源已不在发布中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(orders.isFinishing());
    }
}
