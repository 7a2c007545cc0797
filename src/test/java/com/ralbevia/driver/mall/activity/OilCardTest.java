/*
 * Tests the oil card recharge screen for product 1001. It covers paying with a default or a chosen
 * card, the minimum custom amount, and what shows when the points lookup fails. card() saves a
 * card through the API before the screen opens, and recharge() opens the screen and waits until
 * both the amount grid and the points text are loaded. pay() presses pay and picks a method in the
 * dialog that follows. No payment completes, so the tests check the failure toasts and the orders
 * these attempts leave.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.MallOrderInBean;
import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.ralbevia.driver.model.bean.SaveOilCardOutBean;
import com.ralbevia.driver.model.bean.UpdateOilCardInBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static com.ralbevia.driver.mall.MallSteps.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recharge an oil card with Alipay or WeChat (both unpaid). */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    static void card(String number, String type, String owner, String isDefault) {
        UpdateOilCardInBean in = new UpdateOilCardInBean();
        in.cardNum = number;
        in.type = type;
        in.owner = owner;
        in.isDefault = isDefault;
        // Saving through the API means the card already exists on the server when a screen loads
        // the card list.
        answer(SaveOilCardOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().saveOilCard(in, cb));
    }

    static OilCardActivity recharge() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OilCardActivity.class).putExtra("productId", "1001");
        OilCardActivity oil = Jobs.open(OilCardActivity.class, intent).get();
        // Both must be ready because the points come from their own query, as the failing-points
        // test shows, and paying earlier would act on a half-loaded screen.
        Jobs.waitFor("the amounts and the points", () -> ((GridView) oil.findViewById(R.id.moneyGridView)).getAdapter() != null
                && !text(oil, R.id.pointsTv).isEmpty());
        return oil;
    }

    static void pay(OilCardActivity oil, int button) {
        click(oil, R.id.payBtn);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void theDefaultCardIsRechargedWithACustomAmountOfAtLeast100() throws Exception {
        MallSteps.signIn("13810000011");
        card("1000111122223333444", "2", "运输卡", "1");
        OilCardActivity oil = recharge();
        Jobs.waitFor("the default card", () -> text(oil, R.id.cardInput).equals("1000111122223333444"));
        GridView amounts = (GridView) oil.findViewById(R.id.moneyGridView);
        // Position 3 of the grid is the custom amount taken from moneyEx; 50 is refused against
        // the minimum of 100, while 150 goes through to the Alipay dialog.
        amounts.performItemClick(null, 3, 3);
        type(oil, R.id.moneyEx, "50");
        click(oil, R.id.payBtn);
        assertEquals("充值金额必须大等于100元", toast());
        type(oil, R.id.moneyEx, "150");
        pay(oil, R.id.zfbBtn);
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        // Position 1 is a fixed amount, 500 as the order list below shows.
        amounts.performItemClick(null, 1, 1);
        pay(oil, R.id.wxBtn);
        Jobs.waitFor("WeChat's answer", () -> toast().startsWith("您的微信版本不支持微信支付"));
        MallOrderInBean in = new MallOrderInBean();
        in.size = 20;
        // Orders list newest first, so row 0 is the 500 WeChat attempt and row 1 the 150 Alipay
        // one, and the failed payments still left two orders.
        MallOrderOutBean orders = answer(MallOrderOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().orderList(in, cb));
        assertEquals("2", orders.result.total);
        assertEquals("500.00", orders.result.rows.get(0).payMoney);
        // The type "2" card is recharged under the petrochemical company's name.
        assertEquals("中国石化 充值500元", orders.result.rows.get(0).items.get(0).name);
        assertEquals("150.00", orders.result.rows.get(1).payMoney);
    }

    @Test
    public void theRechargeSaysWhenThePointsCannotBeFetched() throws Exception {
        MallSteps.signIn("13810000013");
        // Without the back office's point rates, the server fails the account query alone.
        Object store = Jobs.store();
        Field office = store.getClass().getDeclaredField("backOffice");
        office.setAccessible(true);
        ((JsonObject) office.get(store)).remove("account");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OilCardActivity.class).putExtra("productId", "1001");
        OilCardActivity oil = Jobs.open(OilCardActivity.class, intent).get();
        Jobs.waitFor("the network error", () -> "网络不给力，请稍后重试".equals(toast()));
        // With the points query failed, the points text stays empty while the screen still opens.
        assertEquals("", text(oil, R.id.pointsTv));
    }

    @Test
    public void aCardChosenFromTheListSetsItsOilCompanyAndLength() throws Exception {
        MallSteps.signIn("13810000012");
        card("1000111122223333", "1", "车队卡", "0");
        OilCardActivity oil = recharge();
        MallSteps.forgetStarted();
        click(oil, R.id.selectBtn);
        // The select button starts the manager for a result, and the test checks that intent and
        // then delivers the result a choice there would give, code 1 with number and type.
        Intent pick = shadowOf(oil).getNextStartedActivity();
        assertEquals(OilCardManagerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(oil).receiveResult(pick, 1, new Intent().putExtra("cardNum", "1000111122223333").putExtra("type", "1"));
        assertEquals("1000111122223333", text(oil, R.id.cardInput));
        pay(oil, R.id.zfbBtn);
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        // The same 16-digit number returned with type "2" fails the petrochemical check, which
        // wants 19 digits, before any payment dialog opens.
        shadowOf(oil).receiveResult(pick, 1, new Intent().putExtra("cardNum", "1000111122223333").putExtra("type", "2"));
        click(oil, R.id.payBtn);
        assertEquals("请输入正确的中国石化油卡卡号", toast());
    }
}
