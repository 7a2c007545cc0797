/*
 * Checks the mall home tab and the goods search screen. The home part runs as a signed-in user,
 * the search part as a just-launched app. Rows of both lists are maps read with the row helper,
 * and clicks are checked by the intents they start, read from Robolectric shadows. The search part
 * sets the presenter's private page size by reflection to exercise refresh, load more and
 * re-sorting with two-goods pages.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.daimajia.slider.library.SliderLayout;
import com.melvolio.flroid.mvp.MvpActivity;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.WebActivity;
import com.ralbevia.driver.mall.presenter.MallSearchPresenter;
import com.ralbevia.driver.mall.goodsDetails.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static com.ralbevia.driver.Jobs.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall home and the goods search. */
@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    @SuppressWarnings("unchecked")
    static String row(ListView list, int position, String key) {
        // Adapter items are String maps keyed by field, such as name and priceRange. position
        // counts every adapter entry, so the first goods sits at 1 on the search list, which has
        // two extra entries, but at 0 on the hot list.
        return ((Map<String, String>) list.getAdapter().getItem(position)).get(key);
    }

    @Test
    public void theMallHomeListsTheBestSellersAndOpensTheirScreens() throws Exception {
        MallSteps.signIn("13810000001");
        MainActivity main = Jobs.open(MainActivity.class, null).get();
        // R.id.hy switches to the mall tab, and its hot list is looked up only after the tab has
        // it.
        click(main, R.id.hy);
        Jobs.waitFor("the mall tab", () -> main.findViewById(R.id.hotGoodsList) != null);
        ListView hot = (ListView) main.findViewById(R.id.hotGoodsList);
        Jobs.waitFor("the hot goods", () -> hot.getAdapter().getCount() == 4);
        assertEquals("重卡雨刮器（一对）", row(hot, 0, "name"));
        assertEquals("￥98.00-108.00", row(hot, 0, "priceRange"));
        // A null view is enough since only the started intent is checked. Row 0 opens product
        // 1003, and row 1 opens the oil card screen instead of a product page.
        hot.performItemClick(null, 0, 0);
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1003", goods.getStringExtra("productId"));

        hot.performItemClick(null, 1, 0);
        Intent oil = shadowOf(main).getNextStartedActivity();
        assertEquals(OilCardActivity.class.getName(), oil.getComponent().getClassName());
        // The recharge button opens product 1001.
        click(main, R.id.rechareOilBtn);
        assertEquals("1001", shadowOf(main).getNextStartedActivity().getStringExtra("productId"));

        SliderLayout slider = (SliderLayout) main.findViewById(R.id.slider);
        // Slide 0 opens a web page for ad id 1, and slide 1 opens product 1002.
        slider.setCurrentPosition(0);
        slider.getCurrentSlider().getView().performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/api/ad/getAdInfo.do?id=1"));
        slider.setCurrentPosition(1);
        slider.getCurrentSlider().getView().performClick();
        assertEquals("1002", shadowOf(main).getNextStartedActivity().getStringExtra("productId"));
    }

    @Test
    public void aSearchFindsByNameSortsBySalesAndLoadsTheNextPage() throws Exception {
        // No sign-in is needed to reach the search.
        Jobs.launch();
        MallSearchListActivity search = Jobs.open(MallSearchListActivity.class, null).get();
        ListView list = (ListView) search.findViewById(R.id.hotGoodsList);
        Jobs.waitFor("all goods", () -> list.getAdapter().getCount() == 4 + 2);
        EditText query = (EditText) search.findViewById(R.id.serchBar);
        // A blank query is ignored: all six entries stay, checked without waiting.
        query.setText("   ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(6, list.getAdapter().getCount());
        query.setText("冰箱");
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Jobs.waitFor("the fridge", () -> list.getAdapter().getCount() == 1 + 2);
        assertEquals("车载冰箱 12V/24V", row(list, 1, "name"));

        // The query is cleared so the sales sort lists all four goods again.
        query.setText("");
        click(search, R.id.sellBtn);
        Jobs.waitFor("by sales", () -> list.getAdapter().getCount() == 4 + 2);
        assertEquals("重卡雨刮器（一对）", row(list, 1, "name"));
        assertEquals("货车交强险代办", row(list, 3, "name"));

        // Pages of two: the next page is added below the first.
        Field presenter = MvpActivity.class.getDeclaredField("presenter");
        // Both presenter (in MvpActivity) and size (in MallSearchPresenter) are private. With size
        // 2, refresh gives 2 + 2 entries, and load more appends the next two in the same order as
        // the full sales list.
        presenter.setAccessible(true);
        Field size = MallSearchPresenter.class.getDeclaredField("size");
        size.setAccessible(true);
        size.setInt(presenter.get(search), 2);
        search.onRefresh();
        Jobs.waitFor("the first page", () -> list.getAdapter().getCount() == 2 + 2);
        search.onLoadMore();
        Jobs.waitFor("the second page", () -> list.getAdapter().getCount() == 4 + 2);
        assertEquals("重卡雨刮器（一对）", row(list, 1, "name"));
        assertEquals("货车交强险代办", row(list, 3, "name"));
        assertEquals("车载冰箱 12V/24V", row(list, 4, "name"));

        // A sort after a load more starts from the first page again.
        click(search, R.id.nameBtn);
        // Sorting by name after a load more drops back to one page of two goods, headed by 加油卡充值.
        Jobs.waitFor("by name", () -> list.getAdapter().getCount() == 2 + 2 && "加油卡充值".equals(row(list, 1, "name")));
    }
}
