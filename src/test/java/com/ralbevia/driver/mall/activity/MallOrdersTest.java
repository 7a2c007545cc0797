/*
 * Exercises the order list's actions on orders set up through MallSteps: paying, cancelling, and
 * deleting. It also covers a cancel refused because the order shipped in the meantime, confirming
 * receipt, and opening the details. orders() waits until the list shows a given number of rows.
 * state() reads a row's orderState from the adapter's data, so the assertions check what the list
 * holds rather than the text it draws.
 */
package com.ralbevia.driver.mall.activity;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetProductDetailInBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.SubmitOrderOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.mall.MallSteps.confirmDialog;
import static com.ralbevia.driver.mall.MallSteps.row;
import static com.ralbevia.driver.mall.MallSteps.rows;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mall orders — pay, cancel, confirm receipt, delete, details. */
@RunWith(RobolectricTestRunner.class)
public class MallOrdersTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /**
     * Returns the list only once it shows exactly count rows, so callers index rows that have
     * loaded.
     */
    static ListView orders(MallOrderListActivity screen, int count) {
        ListView list = (ListView) screen.findViewById(R.id.goodsList);
        Jobs.waitFor(count + " orders", () -> rows(list) == count);
        return list;
    }

    @SuppressWarnings("unchecked")
    static String state(ListView list, int position) {
        // The adapter holds one header ahead of the orders, hence position + 1. For example,
        // state(list, 0) reads adapter item 1, a Map whose "orderState" value is a String.
        return (String) ((Map<String, Object>) ((HeaderViewListAdapter) list.getAdapter()).getItem(position + 1)).get("orderState");
    }

    @Test
    public void anOrderOfTwoGoodsIsPaidOnceAndAnotherCancelledAndDeleted() throws Exception {
        MallSteps.signIn("13810000015");
        MallSteps.address();
        MallSteps.addToCart(10031, 1);
        MallSteps.addToCart(10032, 1);
        // The cart order for 10031 and 10032 is placed before the single order for 10021, and the
        // test treats row 1 as the cart order and row 0 as the 10021 order.
        SubmitOrdersOutBean.ResultEntity.OrdersEntity two = MallSteps.cartOrder(10031, 10032);
        MallSteps.order(10021, 1);
        MallOrderListActivity screen = Jobs.open(MallOrderListActivity.class, null).get();
        ListView list = orders(screen, 2);
        assertEquals("待付款", state(list, 1));

        row(list, 1).findViewById(R.id.payBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.zfbBtn).performClick();
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));
        // payMoney is formatted to two places, so the cart order's 221 must read exactly 221.00.
        assertEquals("221.00", String.format("%.2f", two.payMoney));

        row(list, 0).findViewById(R.id.cancelBtn).performClick();
        confirmDialog();
        Jobs.waitFor("the cancel", () -> "交易关闭".equals(state(list, 0)));
        assertEquals("取消成功", toast());
        View closed = row(list, 0);
        assertEquals(View.VISIBLE, closed.findViewById(R.id.delBtn).getVisibility());
        closed.findViewById(R.id.delBtn).performClick();
        confirmDialog();
        Jobs.waitFor("the deletion", () -> rows(list) == 1);
        assertEquals("删除订单成功", toast());
        // After the deletion the reloaded list must hold only the cart order, still unpaid after
        // the failed Alipay attempt.
        screen.refreshList();
        Jobs.waitFor("the list again", () -> rows(list) == 1 && "待付款".equals(state(list, 0)));
        GetProductDetailInBean in = new GetProductDetailInBean();
        in.productId = 1002;
        // Reads the stock from the product API for product 1002's first goods, so the effect of
        // cancelling the 10021 order is checked apart from the screen.
        assertEquals(20, answer(GetProductDetailOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().getProductDetail(in, cb)).result.goodsList.get(0).stock);
    }

    @Test
    public void aShippedOrderIsReceivedAndAStaleCancelReloadsTheList() throws Exception {
        MallSteps.signIn("13810000016");
        MallSteps.address();
        SubmitOrderOutBean.ResultEntity wiper = MallSteps.order(10031, 1);
        MallSteps.paid(wiper.orderNum, wiper.payMoney);
        MallOrderListActivity screen = Jobs.open(MallOrderListActivity.class, null).get();
        ListView list = orders(screen, 1);
        assertEquals("待发货", state(list, 0));
        // The order is shipped through a dev endpoint behind the screen's back, so the list still
        // shows it as waiting to ship when cancel is pressed.
        MallSteps.dev("/dev/ship", wiper.orderNum);
        row(list, 0).findViewById(R.id.cancelBtn).performClick();
        confirmDialog();
        // The server refuses the stale cancel and the screen reloads, so the row now reads as
        // shipped and sureBtn is the action to press.
        Jobs.waitFor("the reload", () -> "卖家已发货".equals(state(list, 0)));
        assertEquals("订单状态已变更，请刷新后重试", toast());

        row(list, 0).findViewById(R.id.sureBtn).performClick();
        confirmDialog();
        Jobs.waitFor("the receipt", () -> "交易成功".equals(state(list, 0)));
        assertEquals("确认收货成功", toast());

        MallSteps.forgetStarted();
        // Tapping the row itself opens the details, and forgetStarted just before pairs Jobs.next
        // with this screen.
        row(list, 0).performClick();
        OrderDetailsActivity details = Jobs.next(screen);
        Jobs.waitFor("the details", () -> text(details, R.id.order_number).equals(wiper.orderNum));
        assertTrue(text(details, R.id.ship_name).startsWith("已收货: 感谢使用顺丰快递"));
        // The details show the order's payMoney, paid above for one unit of 10031, formatted with
        // one decimal and 元.
        assertEquals("113.0元", text(details, R.id.payment));
    }
}
