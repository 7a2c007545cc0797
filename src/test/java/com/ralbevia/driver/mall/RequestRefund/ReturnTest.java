/*
 * Drives a refund end to end under Robolectric. A signed-in buyer with one received order asks for
 * a return from the order list and is held to the refundable cap. The buyer then enters shipping
 * details for the goods going back, and the order list and return screen are checked to reflect
 * the return. Screens follow one another, each taken with Jobs.next from the screen that launched
 * it, and each step is checked through widget text or a toast.
 */
package com.ralbevia.driver.mall.RequestRefund;

import android.widget.ListView;
import android.widget.Spinner;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.mall.activity.MallOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.row;
import static com.ralbevia.driver.mall.MallSteps.rows;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static com.ralbevia.driver.mall.MallSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ask for a return within the refundable amount, then send the goods back. */
@RunWith(RobolectricTestRunner.class)
public class ReturnTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void aReturnWithinTheRefundIsApprovedAndTheGoodsAreSentBack() throws Exception {
        MallSteps.signIn("13810000017");
        MallSteps.address();
        // One received order of goods 10021, quantity 1, whose refund the request screen later
        // caps at 598.0. The same call at the end adds the second order used for the row check.
        MallSteps.received(10021, 1);
        MallOrderListActivity orders = Jobs.open(MallOrderListActivity.class, null).get();
        ListView list = (ListView) orders.findViewById(R.id.goodsList);
        Jobs.waitFor("the order", () -> rows(list) == 1);
        // As everywhere in these tests, forgetStarted comes just before the click whose screen
        // Jobs.next then takes.
        MallSteps.forgetStarted();
        row(list, 0).findViewById(R.id.reBtn).performClick();
        RequestRefundActivity ask = Jobs.next(orders);
        Jobs.waitFor("the refund", () -> text(ask, R.id.zuiduo_money).equals("598.0"));
        // 600 is above the 598.0 cap, so the submit is refused with a toast and the screen stays
        // open. 500 is then accepted.
        type(ask, R.id.edt_tuihuo_money, "600");
        click(ask, R.id.btn_login);
        assertEquals("退款金额超出", toast());
        type(ask, R.id.edt_tuihuo_money, "500");
        ((Spinner) ask.findViewById(R.id.tuihuo_yuanying)).setSelection(1);
        // The reason spinner is set to index 1 before this submit, and success shows as the screen
        // finishing.
        click(ask, R.id.btn_login);
        Jobs.waitFor("the return", ask::isFinishing);

        DealWithActivity send = Jobs.next(ask);
        assertEquals("填写快递单号", text(send, R.id.deal_with_state));
        // Empty shipping fields are refused in order, carrier name first and tracking number
        // second, each with its own toast.
        click(send, R.id.btn_login);
        assertEquals("请选择物流名称", toast());
        type(send, R.id.logistics_name1, "顺丰快递");
        click(send, R.id.btn_login);
        assertEquals("请填写物流单号", toast());
        type(send, R.id.logistics_number, "SF1001");
        click(send, R.id.btn_login);
        Jobs.waitFor("the shipment", () -> text(send, R.id.txt_tui_kuang).equals("商家处理中..."));

        // After the reload, the row's refund button shows the returning state, and clicking it now
        // opens the shipping screen instead of a new request.
        orders.refreshList();
        Jobs.waitFor("the returning goods", () -> "退货中".equals(
                ((android.widget.TextView) row(list, 0).findViewById(R.id.reBtn)).getText().toString()));
        row(list, 0).findViewById(R.id.reBtn).performClick();
        // peekNextStartedActivity leaves the intent queued, so Jobs.next below still receives the
        // same screen.
        Jobs.waitFor("the return", () -> shadowOf(orders).peekNextStartedActivity() != null);
        DealWithActivity sent = Jobs.next(orders);
        assertEquals("退款中...", text(sent, R.id.txt_tui_kuang));
        assertEquals("SF1001", text(sent, R.id.logistics_number));
        // A positive exchangeId ties the reopened screen to the return created above.
        assertTrue(sent.exchangeId > 0);

        MallSteps.received(10021, 1);
        orders.refreshList();
        Jobs.waitFor("the second order", () -> rows(list) == 2);
        // The returning order's row, recycled for an order with no return, offers the refund again.
        assertEquals("申请退款", ((android.widget.TextView) row(list, 0, row(list, 1)).findViewById(R.id.reBtn)).getText().toString());
    }
}
