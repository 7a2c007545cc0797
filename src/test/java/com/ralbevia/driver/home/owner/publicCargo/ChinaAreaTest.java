/*
 * Robolectric tests that drive the two place pickers, CtitySelectActivity for cargo places and
 * MallCitySelectActivity for mall addresses, by tapping their grids by item name and reading the
 * result intent each picker sets. tap finds the adapter position whose item equals the name and
 * clicks it. pick taps the province, city and district grids in that order, as a user would, then
 * taps confirm. The codes the pickers return are checked against AddrUtil's reverse lookup and
 * against the address form's display.
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.activity.AddAdressActivity;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.MallCitySelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralbevia.driver.Jobs.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The area file holds every province, city and district, for the pickers and AddrUtil alike. */
@RunWith(RobolectricTestRunner.class)
public class ChinaAreaTest {

    /** Taps the grid's item of that name, as a user picks a place. */
    private static void tap(Activity picker, int grid, String name) {
        // Each adapter item is compared with equals, so the items are the plain names. An empty
        // name matches a blank cell.
        GridView view = (GridView) picker.findViewById(grid);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (name.equals(view.getAdapter().getItem(i))) {
                // The view argument is null, and i is passed as both position and id. The click
                // still reaches the grid's item-click listener, as a real tap would.
                view.performItemClick(null, i, i);
                return;
            }
        }
        // A place the grid does not list fails the test here with its name, instead of the picker
        // confirming an earlier selection.
        throw new AssertionError(name + " is not offered");
    }

    /** Picks province, city and district and confirms: the picker's answer. */
    private static Intent pick(Activity picker, String province, String city, String district) {
        tap(picker, R.id.grid_pronice, province);
        tap(picker, R.id.grid_city, city);
        tap(picker, R.id.grid_eare, district);
        click(picker, R.id.tv_public_sure);
        // This is the intent the picker handed to setResult on confirm.
        return shadowOf(picker).getResultIntent();
    }

    @Test
    public void thePickersAndAddrUtilFindDistrictsOutsideTheFormerFewProvinces() {
        // The picker is opened with the same "type" and "place" extras that its callers pass.
        Intent cargoPlace = new Intent(RuntimeEnvironment.getApplication(), CtitySelectActivity.class)
                .putExtra("type", "0").putExtra("place", "选择目的地");
        CtitySelectActivity cargo = Jobs.open(CtitySelectActivity.class, cargoPlace).get();
        // Picking 四川省, 成都市 and 武侯区 answers the district's code, 510107, rather than a province or
        // city code.
        assertEquals("510107", pick(cargo, "四川省", "成都市", "武侯区").getStringExtra("returnCode"));
        // AddrUtil resolves the same code back to the three names, so it and the picker agree on
        // the area data.
        AddrUtil.getInstance().initProvinceDatas(cargo, "510107");
        assertEquals("四川省成都市武侯区", AddrUtil.getInstance().getProvince() + AddrUtil.getInstance().getCity()
                + AddrUtil.getInstance().getDistrict());

        Intent newAddress = new Intent(RuntimeEnvironment.getApplication(), AddAdressActivity.class).putExtra("editAddress", "addAddress");
        AddAdressActivity address = Jobs.open(AddAdressActivity.class, newAddress).get();
        // Tapping the district row starts the region picker. getNextStartedActivity takes that
        // intent off the queue, and the picker is opened with it.
        click(address, R.id.distact);
        Intent asked = shadowOf(address).getNextStartedActivity();
        MallCitySelectActivity region = Jobs.open(MallCitySelectActivity.class, asked).get();
        Intent picked = pick(region, "福建省", "福州市", "鼓楼区");
        assertEquals("350102", picked.getStringExtra("regionid"));
        // The picked intent is handed back to the form as its answer, with result code 4.
        shadowOf(address).receiveResult(asked, 4, picked);
        // The form shows the province, city and district names joined with no separator.
        assertEquals("福建省福州市鼓楼区", ((TextView) address.findViewById(R.id.tv_discuss)).getText().toString());
    }

    /** 全国 has no cities: its one blank city cell is no choice, and the pickers answer 全国 itself. */
    @Test
    public void thePickersTakeNoCityWhenTheWholeCountryIsPicked() {
        Intent cargoPlace = new Intent(RuntimeEnvironment.getApplication(), CtitySelectActivity.class)
                .putExtra("type", "0").putExtra("place", "选择目的地");
        CtitySelectActivity cargo = Jobs.open(CtitySelectActivity.class, cargoPlace).get();
        tap(cargo, R.id.grid_pronice, "全国");
        // Under 全国 the city grid holds one blank cell, and tapping it still leaves no city chosen.
        tap(cargo, R.id.grid_city, "");
        click(cargo, R.id.tv_public_sure);
        // The whole country answers the code 000000.
        assertEquals("000000", shadowOf(cargo).getResultIntent().getStringExtra("returnCode"));

        // Here the region picker is opened with a bare intent that carries no extras.
        MallCitySelectActivity region = Jobs.open(MallCitySelectActivity.class, new Intent(RuntimeEnvironment.getApplication(), MallCitySelectActivity.class)).get();
        tap(region, R.id.grid_pronice, "全国");
        tap(region, R.id.grid_city, "");
        click(region, R.id.tv_public_sure);
        assertEquals("000000", shadowOf(region).getResultIntent().getStringExtra("returnCode"));
    }
}
