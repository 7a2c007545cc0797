/*
 * Drives the owner's side of a waybill in Robolectric against the server that setUp starts,
 * covering the list and detail screens through arrival, payment, close and rating. deal must run
 * first: it fills the three shared fields with the cargo, the carrier's token and the waybill id.
 * upTo then advances the waybill with the carrier's and the owner's API calls, and detail, act and
 * row read it back through the screens or the API. The last test calls the API directly to check
 * that out-of-order steps, late pound slips and repeat ratings are refused with the server's
 * messages.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.melvolio.flroid.widget.xlistview.XListView;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.activity.PhotoViewActivity;
import com.ralbevia.driver.model.bean.CommentInBean;
import com.ralbevia.driver.model.bean.CommentOutBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailInBean;
import com.ralbevia.driver.model.bean.Owner_MyWaybillDetailOutBean;
import com.ralbevia.driver.model.bean.PayOrderInBean;
import com.ralbevia.driver.model.bean.PayOrderOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.ralbevia.driver.home.FreightStory.CARRIER;
import static com.ralbevia.driver.home.FreightStory.account;
import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.as;
import static com.ralbevia.driver.home.FreightStory.call;
import static com.ralbevia.driver.home.FreightStory.confirm;
import static com.ralbevia.driver.home.FreightStory.fleet;
import static com.ralbevia.driver.home.FreightStory.grab;
import static com.ralbevia.driver.home.FreightStory.pick;
import static com.ralbevia.driver.home.FreightStory.position;
import static com.ralbevia.driver.home.FreightStory.pound;
import static com.ralbevia.driver.home.FreightStory.publish;
import static com.ralbevia.driver.home.FreightStory.select;
import static com.ralbevia.driver.home.FreightStory.signIn;
import static com.ralbevia.driver.home.FreightStory.step;
import static com.ralbevia.driver.home.FreightStory.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner follows a waybill from the deal to its close and rates the carrier. */
@RunWith(RobolectricTestRunner.class)
public class OwnerWaybillTest {
    /** The carrier's login, the cargo and the waybill of the deal. */
    private String carrier, cargo, waybill;

    @Before
    public void setUp() throws Exception {
        // Runs before each test. Each test also passes deal its own phone prefix, so the accounts
        // it creates differ from every other test's.
        Jobs.server();
    }

    /** The owner signs in and publishes 30; a carrier (driver 139…8) grabs 20 for 800; the owner accepts. */
    private void deal(String phone) throws Exception {
        // Accounts come from the prefix. For 1390000140 the owner signs in as 13900001401, the
        // carrier is 13900001402 and the fleet driver is 13900001408;
        // tracksTheVehiclesWhereTheirDriversAre rebuilds that driver's number by hand.
        signIn(phone + "1");
        cargo = publish("30");
        carrier = account(phone + "2", CARRIER);
        // The fleet and the grab run under the carrier's token. select runs back under the
        // signed-in owner, and its result fills waybill, which the later helpers read.
        as(carrier, () -> {
            fleet(phone + "8");
            grab(cargo, "20", "800");
        });
        waybill = select(cargo);
    }

    /** The waybill moved on by its parties up to the step before the given status: 3 transport, 4 arrived, 7 to pay, 5 paid. */
    private void upTo(String status) {
        // The pound slips are recorded for every status, with 20 loaded and 19.5 unloaded; the
        // pound test waits for that 19.5.
        as(carrier, () -> pound(waybill, "20", "19.5"));
        // Each later step needs the earlier ones. For "3" only the pound runs; for "4" arrive
        // follows; for "7" the calls are pound, arrive and receipt; for "5" pay comes after those.
        if (!"3".equals(status)) {
            as(carrier, () -> step("arrive", waybill));
        }
        if ("7".equals(status) || "5".equals(status)) {
            // Receipt and pay are not wrapped in as, so they run as the owner, while pound and
            // arrive run as the carrier.
            step("receipt", waybill);
        }
        if ("5".equals(status)) {
            step("pay", waybill);
        }
    }

    private Owner_MyWaybillDetailActivity detail(String shows) {
        // The detail screen is keyed by the cargo id, not the waybill id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Owner_MyWaybillDetailActivity.class).putExtra("cargo_id", cargo);
        Owner_MyWaybillDetailActivity detail = Jobs.open(Owner_MyWaybillDetailActivity.class, intent).get();
        // Returns only once the text in shows is on screen, so the buttons checked next belong to
        // that status.
        Jobs.waitFor(shows, () -> texts(detail).contains(shows));
        return detail;
    }

    /** Clicks the row's button, confirms its tip and waits for the status the row shows next. */
    private static void act(Owner_MyWaybillDetailActivity detail, int button, String toast, String next) {
        // performClick fires even on a hidden view, so visibility is asserted first to prove the
        // screen really offers this button in the current status.
        assertEquals(View.VISIBLE, detail.findViewById(button).getVisibility());
        detail.findViewById(button).performClick();
        confirm();
        // Waits first for the toast and then for the next status text, so the checks that follow
        // see the refreshed row, not the one from before the click.
        Jobs.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        Jobs.waitFor(next, () -> texts(detail).contains(next));
    }

    private Owner_MyWaybillDetailOutBean.ResultBean.ListBean row() {
        Owner_MyWaybillDetailInBean in = new Owner_MyWaybillDetailInBean();
        in.cargo_id = cargo;
        // The explicit type argument is needed because the result is dereferenced at once, which
        // leaves Java nothing to infer the generic call's type from. Each use asks the API afresh
        // and takes the cargo's first waybill.
        return com.ralbevia.driver.home.FreightStory.<Owner_MyWaybillDetailOutBean>call(cb -> api().queryWaybillsOfCargo(in, cb))
                .result.waybills.get(0);
    }

    @Test
    public void browsesOngoingWaybillsFiltersThemAndOpensOne() throws Exception {
        deal("1390000140");
        Owner_MyWaybillListActivity list = Jobs.open(Owner_MyWaybillListActivity.class, null).get();
        XListView ongoing = (XListView) list.ingFt.getView().findViewById(R.id.my_wb_list);
        Jobs.waitFor("the ongoing waybills", () -> texts(ongoing).contains("食品"));
        // Position 1 skips the list's header, so this opens the first waybill row.
        ongoing.performItemClick(null, 1, 0);
        Owner_MyWaybillDetailActivity detail = Jobs.next(list);
        Jobs.waitFor("the waybill", () -> texts(detail).contains("运输前"));
        assertTrue(texts(detail).contains("李承运"));

        // The start-city filter answers a code that the test expects no waybill to match, so the
        // empty-list image becomes visible.
        pick(list, R.id.tv_city_left, answer("returnCode", "320000"));
        Jobs.waitFor("the start filter", () -> list.ingFt.getView().findViewById(R.id.noDataImg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tracksTheVehiclesWhereTheirDriversAre() throws Exception {
        deal("1390000141");
        // The account is 1390000141 plus 8, the fleet driver that deal registered. Its reported
        // position comes back in the address with five decimals.
        as(account("13900001418", CARRIER), () -> position("39.9", "116.4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PositionListActivity.class).putExtra("waybill_id", waybill);
        PositionListActivity positions = Jobs.open(PositionListActivity.class, intent).get();
        Jobs.waitFor("the address", () -> texts(positions).contains("北纬39.90000°, 东经116.40000°附近"));
        assertTrue(texts(positions).contains("张**"));
    }

    @Test
    public void viewsThePoundSlipsAndOpensAPhoto() throws Exception {
        deal("1390000142");
        upTo("3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoundActivity.class).putExtra("waybill_id", waybill);
        PoundActivity pound = Jobs.open(PoundActivity.class, intent).get();
        Jobs.waitFor("the totals", () -> texts(pound).contains("19.5"));
        // Clicking the load slip's image opens PhotoViewActivity; the image list it passes is
        // checked through the intent extra.
        pound.loadPoundImg.findViewById(R.id.imageView).performClick();
        PhotoViewActivity photo = Jobs.next(pound);
        assertTrue(photo.getIntent().getStringExtra(PhotoViewActivity.URL_LIST).contains("load.png"));
    }

    @Test
    public void confirmsTheGoodsArrived() throws Exception {
        deal("1390000143");
        upTo("4");
        act(detail("已到达"), R.id.confirmBtn, "货主已确认收货", "待付款");
    }

    @Test
    public void confirmsThePayment() throws Exception {
        deal("1390000144");
        upTo("7");
        act(detail("待付款"), R.id.payBtn, "货主已确认付款", "已支付");
    }

    @Test
    public void closesAPaidWaybill() throws Exception {
        deal("1390000145");
        upTo("5");
        Owner_MyWaybillDetailActivity detail = detail("已支付");
        // Closing swaps the close button for the comment button, as the two assertions after it
        // show.
        act(detail, R.id.overBtn, "了结成功", "已了结");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.commentBtn).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.overBtn).getVisibility());
    }

    @Test
    public void ratesTheCarrier() throws Exception {
        deal("1390000146");
        upTo("5");
        Owner_MyWaybillDetailActivity detail = detail("已支付");
        act(detail, R.id.overBtn, "了结成功", "已了结");
        detail.findViewById(R.id.commentBtn).performClick();
        Owner_CommentActivity comment = Jobs.next(detail);
        ((RatingBar) comment.findViewById(R.id.cargo_safety_Rating)).setRating(5);
        ((RatingBar) comment.findViewById(R.id.transport_timelinses_Rating)).setRating(4);
        ((RatingBar) comment.findViewById(R.id.service_attitude_Rating)).setRating(3.5f);
        // The three star ratings and the text are set before submitting. carrier_level is then
        // compared with 4.3 as the server reports it.
        comment.content.setText("准时送达");
        com.ralbevia.driver.home.FreightStory.click(comment, R.id.confirmBtn);
        confirm();
        // The comment screen finishing marks the submission as done. Each row call then reads the
        // stored level and text back through a fresh API query.
        Jobs.waitFor("the rating", comment::isFinishing);
        assertEquals("4.3", row().carrier_level);
        assertEquals("准时送达", row().carrier_content);
    }

    @Test
    public void theOngoingListLoadsMoreAfterItsFirstTwentyWaybills() throws Exception {
        deal("1390000148");
        // Twenty more deals with the same carrier, plus deal's own, make 21 ongoing waybills, one
        // more than a first page of 20. more is a new local on each pass so the lambda can capture
        // it.
        for (int i = 0; i < 20; i++) {
            String more = publish("30");
            as(carrier, () -> grab(more, "20", "800"));
            select(more);
        }
        Owner_MyWaybillListActivity list = Jobs.open(Owner_MyWaybillListActivity.class, null).get();
        XListView ongoing = (XListView) list.ingFt.getView().findViewById(R.id.my_wb_list);
        Jobs.waitFor("the first page", () -> rows(ongoing) == 20);
        // Calling onLoadMore directly asks for the next page, which brings in the 21st waybill.
        list.ingFt.onLoadMore();
        Jobs.waitFor("the next page", () -> rows(ongoing) == 21);
    }

    private static int rows(XListView list) {
        // Counts only the data rows. The list's adapter is a HeaderViewListAdapter, and its
        // wrapped adapter leaves out the header and footer views.
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void theWaybillsStepsGoInTheirOrderPoundSlipsStopAtArrivalAndARatingComesOnceAfterTheClose() throws Exception {
        deal("1390000147");
        // Paying right after the deal is refused because the waybill has not reached the to-pay
        // status.
        PayOrderInBean pay = new PayOrderInBean();
        pay.waybillId = waybill;
        PayOrderOutBean early = call(cb -> api().payOrder(pay, cb));
        assertFalse(early.success);
        assertEquals("运单不在待付款状态", early.message);

        CommentInBean rate = new CommentInBean();
        rate.waybillId = waybill;
        rate.cargoSafety = rate.transportTimeliness = rate.serviceAttitude = "5";
        // A rating before the close is refused the same way; the same bean is reused for the later
        // ratings.
        CommentOutBean beforeClose = call(cb -> api().consignorCommentCarrier(rate, cb));
        assertEquals("运单了结后才能评价", beforeClose.message);
        upTo("5");
        // After upTo("5") the waybill is past arrival, so the carrier's new pound slips are
        // refused.
        as(carrier, () -> assertEquals("运单已送达，磅单不能再修改", pound(waybill, "21", "21").message));
        com.ralbevia.driver.model.bean.OverInBean over = new com.ralbevia.driver.model.bean.OverInBean();
        over.waybill_id = waybill;
        // The close goes through the user service API. Its answer is not checked here; the
        // successful rating right after it shows the close took effect.
        call(cb -> com.ralbevia.driver.model.api.RalbeviaApi.getRalbeviaUserServiceApi().finishOrder(over, cb));
        CommentOutBean once = call(cb -> api().consignorCommentCarrier(rate, cb));
        assertTrue(once.success);
        // A second rating of the same waybill is refused.
        CommentOutBean twice = call(cb -> api().consignorCommentCarrier(rate, cb));
        assertEquals("您已评价过此运单", twice.message);
    }
}
