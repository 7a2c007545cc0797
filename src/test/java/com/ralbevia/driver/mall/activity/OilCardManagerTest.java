/*
 * Covers the oil card list and its add or edit screen. The add tests check the validation order
 * and the refusal of a duplicate number; the list tests cover search, edit, making a card default,
 * deleting, and choosing a card for another screen. cards() queries the card list from the API so
 * results can be checked apart from the UI, and list() waits until a screen's adapter holds a
 * given number of rows. Saving an edit and setting a default each lead to a new manager screen, so
 * the test follows each one with Jobs.next.
 */
package com.ralbevia.driver.mall.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetOilCardListInBean;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static com.ralbevia.driver.mall.MallSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Oil cards — add with their checks, search, edit, default, delete, choose. */
@RunWith(RobolectricTestRunner.class)
public class OilCardManagerTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    static GetOilCardListOutBean cards() {
        return answer(GetOilCardListOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().getOilCardList(new GetOilCardListInBean(), cb));
    }

    /**
     * Waits on the adapter's count rather than on drawn rows, because the tests build items with
     * getView themselves.
     */
    static ListView list(Activity manager, int rows) {
        ListView list = (ListView) manager.findViewById(R.id.list);
        Jobs.waitFor(rows + " cards", () -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void aCardIsCheckedByItsCompanysLengthAndAddedOnce() throws Exception {
        MallSteps.signIn("13810000013");
        OilCardManagerActivity manager = Jobs.open(OilCardManagerActivity.class, null).get();
        MallSteps.forgetStarted();
        click(manager, R.id.tv_add);
        AddOilCardActivity add = Jobs.next(manager);
        // Checks come in a fixed order: empty number, length for the chosen company, then the
        // note. A 15-digit number fails the default company's 16-digit check, and a 16-digit
        // number fails once the petrochemical company, which needs 19, is chosen.
        click(add, R.id.btn_save);
        assertEquals("卡号不能为空", toast());
        type(add, R.id.oil_number, "100011112222333");
        click(add, R.id.btn_save);
        assertEquals("卡号不正确，请输入16位的石油卡号", toast());
        type(add, R.id.oil_number, "1000111122223333");
        click(add, R.id.petrochemical);
        click(add, R.id.btn_save);
        assertEquals("卡号不正确，请输入19位的石化卡号", toast());
        // Switching back to the 16-digit company lets the number pass, which leaves only the empty
        // note to refuse.
        click(add, R.id.oil);
        click(add, R.id.btn_save);
        assertEquals("卡名备注不能为空", toast());
        type(add, R.id.oil_mome, "车队卡");
        click(add, R.id.btn_save);
        Jobs.waitFor("the card", add::isFinishing);
        assertEquals("添加油卡成功", toast());
        // A successful save leads to a manager screen, and that screen must list the one new card.
        list(Jobs.next(add), 1);

        // A new add screen, opened directly, tries the same number under a different note.
        AddOilCardActivity again = Jobs.open(AddOilCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOilCardActivity.class).putExtra("oilCard", "addOilCard")).get();
        type(again, R.id.oil_number, "1000111122223333");
        type(again, R.id.oil_mome, "另一张");
        click(again, R.id.btn_save);
        // Any toast other than the success message counts as the refusal, after which the screen
        // stays open and the server still holds one card.
        Jobs.waitFor("the refusal", () -> !"添加油卡成功".equals(toast()));
        assertFalse(again.isFinishing());
        assertEquals(1, cards().result.cardList.size());
    }

    @Test
    public void cardsAreSearchedEditedMadeDefaultDeletedAndChosen() throws Exception {
        MallSteps.signIn("13810000014");
        // The 16-digit type "1" card is saved as default and the 19-digit type "2" card is not, so
        // the default lists first and row 1 is the second card.
        OilCardTest.card("1000111122223333", "1", "车队卡", "1");
        OilCardTest.card("1000111122223333444", "2", "运输卡", "0");
        OilCardManagerActivity manager = Jobs.open(OilCardManagerActivity.class, null).get();
        ListView list = list(manager, 2);
        // Search matches both notes and numbers: "运输" matches only the second card's note, while
        // "2222333" lies inside both numbers, so the list goes from 2 rows to 1 and back to 2.
        type(manager, R.id.serchtext, "运输");
        click(manager, R.id.serchtext);
        list = list(manager, 1);
        type(manager, R.id.serchtext, "2222333");
        click(manager, R.id.serchtext);
        list = list(manager, 2);

        MallSteps.forgetStarted();
        // Row 1's edit button opens the add screen filled in with that card's data.
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_right_add).performClick();
        AddOilCardActivity edit = Jobs.next(manager);
        assertEquals("运输卡", text(edit, R.id.oil_mome));
        type(edit, R.id.oil_mome, "运输二队");
        click(edit, R.id.btn_save);
        Jobs.waitFor("the change", edit::isFinishing);
        assertEquals("运输二队", cards().result.cardList.get(1).owner);

        OilCardManagerActivity changed = Jobs.next(edit);
        ListView rows = list(changed, 2);
        // Making row 1 default moves it to position 0 in the server's list and leads to another
        // manager screen, taken below as reloaded.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.item_right_top).performClick();
        Jobs.waitFor("the new default", () -> "运输二队".equals(cards().result.cardList.get(0).owner));
        OilCardManagerActivity reloaded = Jobs.next(changed);
        ListView last = list(reloaded, 2);
        // Row 1 is now the former default card, and deleting it leaves one card.
        last.getAdapter().getView(1, null, last).findViewById(R.id.item_right_txt).performClick();
        Jobs.waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertEquals(1, cards().result.cardList.size());

        // Storing "oilCard" under "str" in the "user" preferences puts the manager in choosing
        // mode, where tapping a card returns it to the caller.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("str", "oilCard").commit();
        OilCardManagerActivity choose = Jobs.open(OilCardManagerActivity.class, null).get();
        ListView one = list(choose, 1);
        one.performItemClick(one.getAdapter().getView(0, null, one), 0, 0);
        // The result carries code 1 along with the remaining card's number and type.
        assertEquals(1, shadowOf(choose).getResultCode());
        assertEquals("1000111122223333444", shadowOf(choose).getResultIntent().getStringExtra("cardNum"));
        assertEquals("2", shadowOf(choose).getResultIntent().getStringExtra("type"));
    }
}
