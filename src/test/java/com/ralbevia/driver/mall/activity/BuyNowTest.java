/*
 * Buys goods through the confirm screen and checks totals, postage text, the chosen address, stock
 * and the paid path. The confirm screen is either opened directly for a goods id and quantity, or
 * reached from a product page through its spec picker. PayTask holds a static answerPaid flag that
 * is set by reflection. payAndOpenTheDetails turns the flag on only around one submit and turns it
 * off in a finally block, so other submits see it off. confirm is also used by AddressTest, and
 * AddressTest.second and list are reused here.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.goodsDetails.GoodsDetailsActivity;
import com.ralbevia.driver.mall.goodsDetails.selectColor.SelectGoodsColorActivity;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetProductDetailInBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buy one goods now and pay with Alipay, which answers unpaid (or paid, set by the test). */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** The Alipay stand-in's test switch (package-private in com.alipay.sdk.app.PayTask). */
    static void alipayAnswersPaid(boolean paid) throws Exception {
        // The target passed to setBoolean is null because answerPaid is static, and setAccessible
        // is needed since the field is package-private.
        Field answerPaid = Class.forName("com.alipay.sdk.app.PayTask").getDeclaredField("answerPaid");
        answerPaid.setAccessible(true);
        answerPaid.setBoolean(null, paid);
    }

    static ShopingConfrimActivity confirm(int goodsId, int num) {
        // Opens the confirm screen straight from an intent, skipping the product page; the extras
        // carry the goods id and quantity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopingConfrimActivity.class)
                .putExtra("confirmOrder", "shipingOrder").putExtra("goodsId", goodsId).putExtra("goodsNmu", num);
        return Jobs.open(ShopingConfrimActivity.class, intent).get();
    }

    /** The product's page, and the spec picker its 立即购买 opens. */
    static SelectGoodsColorActivity buyNow(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        GoodsDetailsActivity page = Jobs.open(GoodsDetailsActivity.class, intent.putExtra("productId", productId)).get();
        // A non-empty goods name marks the product as loaded before 立即购买 is pressed.
        Jobs.waitFor("the goods", () -> text(page, R.id.goods_name).length() > 0);
        MallSteps.forgetStarted();
        click(page, R.id.buy_now);
        return Jobs.next(page);
    }

    /** Submits the order with Alipay set to answer paid, then opens its details from the payment success screen. */
    static OrderDetailsActivity payAndOpenTheDetails(ShopingConfrimActivity buy) throws Exception {
        // The finally block turns the flag off even if the wait fails, so later submits are not
        // answered paid.
        alipayAnswersPaid(true);
        try {
            click(buy, R.id.shoping);
            // peekNextStartedActivity leaves the intent queued, so Jobs.next below still receives
            // the payment success screen.
            Jobs.waitFor("Alipay's answer", () -> {
                Jobs.later(100);
                return org.robolectric.Shadows.shadowOf(buy).peekNextStartedActivity() != null;
            });
        } finally {
            alipayAnswersPaid(false);
        }
        PaySucessActivity paid = Jobs.next(buy);
        click(paid, R.id.return_details);
        OrderDetailsActivity details = Jobs.next(paid);
        // The order number appearing marks the details as loaded.
        Jobs.waitFor("the details", () -> text(details, R.id.order_number).length() > 0);
        return details;
    }

    @Test
    public void buyingNowMakesAnUnpaidOrderThatTakesTheStock() throws Exception {
        MallSteps.signIn("13810000005");
        // With no address yet, the confirm screen shows the add-address tip and refuses to submit.
        ShopingConfrimActivity noAddress = confirm(10021, 1);
        Jobs.waitFor("the tip", () -> text(noAddress, R.id.tv_tishi).equals("还没有地址，先去添加噢！"));
        click(noAddress, R.id.shoping);
        assertEquals("请先选填收货地址！", toast());

        MallSteps.address();
        SelectGoodsColorActivity pick = buyNow("1002");
        // Child 1 of the type container is the size grid; choosing its first option leads to a
        // total containing 598 with 0.0 postage.
        GridView sizes = (GridView) ((ViewGroup) pick.findViewById(R.id.type)).getChildAt(1);
        sizes.getAdapter().getView(0, null, sizes).findViewById(R.id.txt).performClick();
        click(pick, R.id.buy_now);
        ShopingConfrimActivity buy = Jobs.next(pick);
        Jobs.waitFor("the order", () -> text(buy, R.id.all_freight).contains("598"));
        Jobs.waitFor("the address", () -> text(buy, R.id.receiver).equals("张三"));
        assertEquals("款到发货(1-2天)0.0元", text(buy, R.id.freeInfo));
        click(buy, R.id.shoping);
        // The unpaid answer still leaves an order: the list holds 1 + 2 entries, one order plus
        // two extra adapter entries.
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        MallOrderListActivity orders = Jobs.open(MallOrderListActivity.class, null).get();
        Jobs.waitFor("the order", () -> orders.findViewById(R.id.goodsList) != null
                && ((android.widget.ListView) orders.findViewById(R.id.goodsList)).getAdapter().getCount() == 1 + 2);
        // Product 1002's first goods then reports stock 19, read directly from the goods API.
        GetProductDetailInBean in = new GetProductDetailInBean();
        in.productId = 1002;
        GetProductDetailOutBean fridge = answer(GetProductDetailOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().getProductDetail(in, cb));
        assertEquals(19, fridge.result.goodsList.get(0).stock);
    }

    /** The only goods of a product without specs is the one bought. */
    @Test
    public void theGoodsOfAProductWithoutSpecsIsBought() throws Exception {
        MallSteps.signIn("13810000006");
        MallSteps.address();
        // Product 1004 has no specs, so the picker's buy button goes straight to a total
        // containing 2900.
        SelectGoodsColorActivity pick = buyNow("1004");
        click(pick, R.id.buy_now);
        ShopingConfrimActivity buy = Jobs.next(pick);
        Jobs.waitFor("the order", () -> text(buy, R.id.all_freight).contains("2900"));
    }

    /** An address chosen on the confirm screen, not the default, is the one the order goes to. */
    @Test
    public void theOrderGoesToTheAddressChosen() throws Exception {
        MallSteps.signIn("13810000011");
        MallSteps.address();
        // Adds 赵六 at index 1 beside the default 张三.
        AddressTest.second();
        ShopingConfrimActivity buy = confirm(10031, 1);
        Jobs.waitFor("the default address", () -> text(buy, R.id.receiver).equals("张三"));
        MallSteps.forgetStarted();
        click(buy, R.id.linearLayout14);
        AddressmanagerActivity manager = Jobs.next(buy);
        ListView list = AddressTest.list(manager);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShopingConfrimActivity chosen = Jobs.next(manager);
        Jobs.waitFor("the order", () -> text(chosen, R.id.all_freight).contains("106"));
        assertEquals("赵六", text(chosen, R.id.receiver));

        // The details join province, city, region and street of the chosen address rather than the
        // default.
        OrderDetailsActivity details = payAndOpenTheDetails(chosen);
        assertEquals("上海市上海市徐汇区漕溪北路1号", text(details, R.id.receiverAddress));
    }

    @Test
    public void aPaidOrderLeadsToThePaymentSuccessScreenAndItsDetails() throws Exception {
        MallSteps.signIn("13810000006");
        MallSteps.address();
        // Two units of 10031 with 15.0 postage give a total containing 211, shown later as the
        // payment 211.0元.
        ShopingConfrimActivity buy = confirm(10031, 2);
        Jobs.waitFor("the order", () -> text(buy, R.id.all_freight).contains("211"));
        Jobs.waitFor("the address", () -> text(buy, R.id.receiver).equals("张三"));
        assertEquals("款到发货(1-2天)15.0元", text(buy, R.id.freeInfo));
        MallSteps.forgetStarted();
        OrderDetailsActivity details = payAndOpenTheDetails(buy);
        assertTrue(text(details, R.id.ship_name).startsWith("待付款"));
        assertEquals("211.0元", text(details, R.id.payment));
    }
}
