/*
 * Tests the goods page and the spec picker that adds the goods to the cart. goods() opens the page
 * for a product id. The first test checks what a guest sees, including an off-shelf product whose
 * page closes. The second test signs in, picks a size and a quantity within stock, and checks the
 * resulting cart through the API.
 */
package com.ralbevia.driver.mall.goodsDetails;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.mall.goodsDetails.selectColor.SelectGoodsColorActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetCartGoodsListInBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static com.ralbevia.driver.mall.MallSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A goods item's page, and adding it to the cart with a spec and a quantity. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    static GoodsDetailsActivity goods(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        return Jobs.open(GoodsDetailsActivity.class, intent.putExtra("productId", productId)).get();
    }

    @Test
    public void theGoodsPageShowsTheShopThePostageHereAndTheReviews() throws Exception {
        // No sign-in here, so the name, price, shop, postage and reviews must all load for a
        // guest.
        Jobs.launch();
        GoodsDetailsActivity page = goods("1003");
        Jobs.waitFor("the postage", () -> text(page, R.id.courier_money).contains("元"));
        assertEquals("重卡雨刮器（一对）", text(page, R.id.goods_name));
        // The price shows a range across the product's goods rather than a single price.
        assertEquals("￥98.00-108.00", text(page, R.id.goods_prise));
        assertEquals("路通汽配商城", text(page, R.id.shop_name));
        assertEquals("快递 : 15.0 元", text(page, R.id.courier_money));
        click(page, R.id.phone_store);
        // The shop call button shows the number in a dialog, so the dialog's message view is read.
        assertEquals("4008001002", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.login_message)).getText().toString());
        click(page, R.id.evaluation);
        // The view may not exist until the reviews tab has loaded, hence the null check before
        // reading its visibility.
        Jobs.waitFor("no reviews yet", () -> page.findViewById(R.id.framelayout) != null
                && page.findViewById(R.id.framelayout).getVisibility() == View.VISIBLE);

        // For product 1999 the page finishes itself and explains in a toast that the goods are off
        // the shelf.
        GoodsDetailsActivity gone = goods("1999");
        Jobs.waitFor("the page to close", gone::isFinishing);
        assertEquals("该商品已下架", toast());
    }

    @Test
    public void aSpecAndAQuantityWithinStockGoIntoTheCart() throws Exception {
        MallSteps.signIn("13810000003");
        GoodsDetailsActivity page = goods("1003");
        Jobs.waitFor("the goods", () -> text(page, R.id.goods_name).length() > 0);
        click(page, R.id.add_shopping);
        SelectGoodsColorActivity pick = Jobs.next(page);
        // A quantity alone is not enough, and buying without a size is refused first.
        type(pick, R.id.shopping_number, "2");
        click(pick, R.id.buy_now);
        assertEquals("请选择尺寸", toast());

        // The sizes grid is the second child of the type container. Size 1 shows a stock of 150,
        // so 151 is refused and 2 accepted.
        GridView sizes = (GridView) ((ViewGroup) pick.findViewById(R.id.type)).getChildAt(1);
        sizes.getAdapter().getView(1, null, sizes).findViewById(R.id.txt).performClick();
        assertEquals("库存150件", text(pick, R.id.stock));
        type(pick, R.id.shopping_number, "151");
        click(pick, R.id.buy_now);
        assertEquals("购买数量大于库存数量!", toast());
        type(pick, R.id.shopping_number, "2");
        click(pick, R.id.buy_now);
        Jobs.waitFor("the cart", pick::isFinishing);
        assertEquals("加入购物车成功", toast());

        GetCartGoodsListInBean in = new GetCartGoodsListInBean();
        in.limit = 20;
        GetCartGoodsListOutBean cart = answer(GetCartGoodsListOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().getCartGoodsList(in, cb));
        assertEquals(1, cart.result.total);
        // Size position 1 stands for goods 10032, whose title holds the 26寸 size, and the cart
        // holds one line of 2 units.
        assertEquals(10032, cart.result.cartList.get(0).goods.goodsId);
        assertEquals(2, cart.result.cartList.get(0).num);
        assertTrue(cart.result.cartList.get(0).goods.title.contains("26寸"));
    }
}
