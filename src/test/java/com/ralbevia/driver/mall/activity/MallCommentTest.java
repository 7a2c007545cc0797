/*
 * Drives the review flow on Robolectric from end to end. A signed-in user with an address has one
 * received order and one unpaid order, reviews the received one from the order list, then finds
 * the review on the goods page. The user then presses submit again on the finished review screen
 * and gets a refusal. MallSteps sets up the server state, Jobs.open and Jobs.next reach the
 * screens, and each asynchronous result is awaited with Jobs.waitFor before any assertion reads
 * it.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.mall.goodsDetails.GoodsDetailsActivity;
import com.ralbevia.driver.model.bean.GetGoodsEvaluationOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.confirmDialog;
import static com.ralbevia.driver.mall.MallSteps.row;
import static com.ralbevia.driver.mall.MallSteps.rows;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Review a received order; the goods then show the review, and the order takes no second one. */
@RunWith(RobolectricTestRunner.class)
public class MallCommentTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @Test
    public void aReviewOfAReceivedOrderShowsWithTheGoodsOnce() throws Exception {
        MallSteps.signIn("13810000018");
        MallSteps.address();
        // The received order for 10032 and the unpaid order for 10021 give the list exactly two
        // rows, which the wait below counts on.
        MallSteps.received(10032, 1);
        MallSteps.order(10021, 1);
        MallOrderListActivity orders = Jobs.open(MallOrderListActivity.class, null).get();
        ListView list = (ListView) orders.findViewById(R.id.goodsList);
        Jobs.waitFor("the orders", () -> rows(list) == 2);
        // Called right before the comment button's click, so that Jobs.next(orders) is paired with
        // the review screen that this click starts.
        MallSteps.forgetStarted();
        row(list, 1).findViewById(R.id.commentBtn).performClick();
        MallCommentActivity review = Jobs.next(orders);
        // The first child of commentItemLayout is the entry for the order's only goods, so the
        // rating and text are set on it directly.
        ViewGroup item = (ViewGroup) ((ViewGroup) review.findViewById(R.id.commentItemLayout)).getChildAt(0);
        ((RatingBar) item.findViewById(R.id.praiseRate)).setRating(4);
        ((EditText) item.findViewWithTag("content")).setText("雨刮很安静");
        // Submitting asks for confirmation first, so confirmDialog must follow the click or
        // nothing is sent.
        click(review, R.id.confirmBtn);
        confirmDialog();
        Jobs.waitFor("the review", review::isFinishing);
        assertEquals("评价成功", toast());
        orders.refreshList();
        // The refresh is asynchronous, and a visible delete button on row 1 is the sign that the
        // reloaded row shows the reviewed order.
        Jobs.waitFor("the reviewed order", () -> row(list, 1).findViewById(R.id.delBtn).getVisibility() == View.VISIBLE);
        // The unpaid order's row, recycled for the reviewed one, keeps no cancel button.
        assertEquals(View.GONE, row(list, 1, row(list, 0)).findViewById(R.id.cancelBtn).getVisibility());

        // Product 1003 is opened by id because the reviewed goods, 10032, belong to it, and the
        // review must show on its page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("productId", "1003");
        GoodsDetailsActivity goods = Jobs.open(GoodsDetailsActivity.class, intent).get();
        Jobs.waitFor("the goods", () -> text(goods, R.id.goods_name).length() > 0);
        click(goods, R.id.evaluation);
        Jobs.waitFor("the review", () -> goods.findViewById(R.id.list) != null
                && ((ListView) goods.findViewById(R.id.list)).getAdapter() != null);
        ListView reviews = (ListView) goods.findViewById(R.id.list);
        assertEquals(1, reviews.getAdapter().getCount());
        GetGoodsEvaluationOutBean.ResultEntity.GeListEntity one = (GetGoodsEvaluationOutBean.ResultEntity.GeListEntity) reviews.getAdapter().getItem(0);
        assertEquals("雨刮很安静", one.content);
        // The 4-star rating set on the screen comes back as 0.8, a fraction of five rather than a
        // star count.
        assertEquals(0.8, one.praiseRate, 1e-9);
        // goodsSpec carries the chosen size, which ties the review to goods 10032 and not only to
        // product 1003.
        assertTrue(one.goodsSpec.contains("26寸"));

        // The finished review screen's button is pressed again, and since the order is already
        // reviewed the awaited toast is the refusal, not a second success.
        click(review, R.id.confirmBtn);
        confirmDialog();
        Jobs.waitFor("the refusal", () -> "该订单已评价".equals(toast()));
    }
}
