/*
 * Checks buy-now and paying again while the app runs as the carrier app. The signed-in user must
 * be in driver-app mode and buys one unit of 10022 through BuyNowTest.confirm, then retries
 * payment from the order list. No payment goes through, so the test asserts the failure toasts and
 * that the unpaid order stays listed.
 */
package com.ralbevia.driver.mall.activity;

import android.widget.ListView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.row;
import static com.ralbevia.driver.mall.MallSteps.rows;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** In the carrier app: a carrier buys now, and pays the order again from the order list. */
@RunWith(RobolectricTestRunner.class)
public class MallDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void aCarrierBuysNowAndPaysFromTheOrderList() throws Exception {
        MallSteps.signIn("13810000019");
        assertTrue(Config.isDriverApp());
        MallSteps.address();
        ShopingConfrimActivity buy = BuyNowTest.confirm(10022, 1);
        // The confirm screen fills its total and receiver asynchronously, and both are awaited so
        // that the buy click acts on a loaded order.
        Jobs.waitFor("the order", () -> text(buy, R.id.all_freight).equals("￥798.0"));
        Jobs.waitFor("the address", () -> text(buy, R.id.receiver).equals("张三"));
        click(buy, R.id.shoping);
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        MallOrderListActivity orders = Jobs.open(MallOrderListActivity.class, null).get();
        ListView list = (ListView) orders.findViewById(R.id.goodsList);
        Jobs.waitFor("the order", () -> rows(list) == 1);
        row(list, 0).findViewById(R.id.payBtn).performClick();
        // Each pay click opens a new method dialog, so the latest dialog is fetched again after
        // the second click.
        ShadowDialog.getLatestDialog().findViewById(R.id.wxBtn).performClick();
        assertTrue(toast().startsWith("您的微信版本不支持微信支付"));
        row(list, 0).findViewById(R.id.payBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.zfbBtn).performClick();
        // The Alipay attempt fails, and the list must keep its one unpaid row with the screen
        // still open.
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()) && !orders.isFinishing());
        assertEquals(1, rows(list));
    }
}
