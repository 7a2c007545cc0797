/*
 * Tests the two cart screens, ShoppingCarActivity and ShopingCarActivity, with carts filled
 * through MallSteps. Totals are checked after ticking all items. A checkout then goes through
 * ConfirmOrderActivity to an Alipay attempt that fails, which leaves an unpaid order. The second
 * test never sets an address, so its checkout stops on the confirm screen.
 */
package com.ralbevia.driver.mall.shoppingCar;

import android.view.View;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.mall.activity.ConfirmOrderActivity;
import com.ralbevia.driver.mall.activity.ShopingCarActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.MallOrderInBean;
import com.ralbevia.driver.model.bean.MallOrderOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.row;
import static com.ralbevia.driver.mall.MallSteps.rows;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static org.junit.Assert.assertEquals;

/** The cart — quantities within stock, deleting, checking out and paying (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void theCartKeepsToStockDeletesAndChecksOutToAnUnpaidOrder() throws Exception {
        MallSteps.signIn("13810000007");
        MallSteps.address();
        MallSteps.addToCart(10031, 2);
        // Twenty units of 10021 take all of that goods' stock, so the add button below has nothing
        // more to add.
        MallSteps.addToCart(10021, 20);
        ShoppingCarActivity cart = Jobs.open(ShoppingCarActivity.class, null).get();
        ListView list = (ListView) cart.findViewById(R.id.list);
        Jobs.waitFor("the cart", () -> rows(list) == 2);
        View fridge = row(list, 1);
        fridge.findViewById(R.id.tv_add).performClick();
        assertEquals("已超出该商品的库存量", toast());
        // The quantity shown stays at 20 after the refusal.
        assertEquals("20", ((android.widget.TextView) fridge.findViewById(R.id.tv_goods_nums)).getText().toString());
        click(cart, R.id.cb_cart_all);
        // 2 × 98 for 10031 plus 20 × 598 for 10021 is 196 + 11960 = 12156.
        assertEquals("￥12156.0", text(cart, R.id.all_freight));

        // Unticking everything first leaves only row 1, the 10021 line, ticked for deletion.
        click(cart, R.id.cb_cart_all);
        row(list, 1).findViewById(R.id.cb_choice).performClick();
        click(cart, R.id.tv_delect);
        Jobs.waitFor("the deletion", () -> rows(list) == 1);

        MallSteps.forgetStarted();
        click(cart, R.id.cb_cart_all);
        assertEquals("￥196.0", text(cart, R.id.all_freight));
        click(cart, R.id.shoping);
        ConfirmOrderActivity confirm = Jobs.next(cart);
        // The confirm screen adds 15 postage, so 196 + 15 = 211, which is also what the unpaid
        // order records.
        Jobs.waitFor("the postage", () -> text(confirm, R.id.all_freight).equals("￥211.0"));
        Jobs.waitFor("the address", () -> text(confirm, R.id.receiver).equals("张三"));
        click(confirm, R.id.shoping);
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        MallOrderInBean in = new MallOrderInBean();
        in.size = 20;
        MallOrderOutBean orders = answer(MallOrderOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().orderList(in, cb));
        // orderState "1" marks the unpaid order, and the checkout emptied the cart, which the
        // refresh then shows.
        assertEquals("1", orders.result.rows.get(0).orderState);
        assertEquals("211.00", orders.result.rows.get(0).payMoney);
        cart.onRefresh();
        Jobs.waitFor("an empty cart", () -> cart.findViewById(R.id.tishi).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSearchScreensCartChecksOutItsSelection() throws Exception {
        MallSteps.signIn("13810000008");
        MallSteps.addToCart(10031, 3);
        ShopingCarActivity cart = Jobs.open(ShopingCarActivity.class, null).get();
        ListView list = (ListView) cart.findViewById(R.id.list);
        Jobs.waitFor("the cart", () -> rows(list) == 1);
        MallSteps.forgetStarted();
        click(cart, R.id.shoping);
        // Even with nothing ticked the click starts a screen, which Jobs.next takes before the
        // refusal toast is awaited.
        Jobs.next(cart);
        Jobs.waitFor("the refusal of nothing ticked", () -> "请选择要结算的商品".equals(toast()));
        click(cart, R.id.cb_cart_all);
        // 3 × 98 = 294, and with 15 postage the order below comes to 309.
        assertEquals("￥294.0", text(cart, R.id.all_freight));
        click(cart, R.id.shoping);
        ConfirmOrderActivity confirm = Jobs.next(cart);
        Jobs.waitFor("the order", () -> text(confirm, R.id.all_freight).equals("￥309.0"));
        assertEquals("物流15.0元", text(confirm, R.id.freeInfo));
        click(confirm, R.id.shoping);
        // This user has no address, so placing the order is refused on the confirm screen.
        assertEquals("请先选填收货地址！", toast());
    }
}
