/*
 * Exercises the shipping-address screens against the test server in three tests. The first adds an
 * address from the buy-now confirm screen, hitting each input check along the way. The second
 * edits an address, makes it the default and deletes one from the manager. The third picks a
 * non-default address during cart checkout. The static helpers addresses, list and second are
 * shared with BuyNowTest, and addresses reads the server's list through the goods API so results
 * can be checked apart from the screens.
 */
package com.ralbevia.driver.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.MallSteps;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddShipAddressInBean;
import com.ralbevia.driver.model.bean.AddShipAddressOutBean;
import com.ralbevia.driver.model.bean.DetailInBean;
import com.ralbevia.driver.model.bean.DetailOutBean;
import com.ralbevia.driver.model.bean.GetShipAddressListInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.MallOrderInBean;
import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.ralbevia.driver.util.MallCitySelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.ralbevia.driver.Jobs.answer;
import static com.ralbevia.driver.Jobs.click;
import static com.ralbevia.driver.mall.MallSteps.text;
import static com.ralbevia.driver.mall.MallSteps.toast;
import static com.ralbevia.driver.mall.MallSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses — add, check, edit, default, delete, choose one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /**
     * Sends an empty list request through Jobs.answer and returns the response; callers read
     * result.saList, where the default test shows the default address listed first.
     */
    static GetShipAddressListOutBean addresses() {
        return answer(GetShipAddressListOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().getShipAddressList(new GetShipAddressListInBean(), cb));
    }

    /**
     * Hands back the manager's list only after its adapter is set, so callers can read counts and
     * build row views at once.
     */
    static ListView list(Activity manager) {
        ListView list = (ListView) manager.findViewById(R.id.list);
        Jobs.waitFor("the addresses", () -> list.getAdapter() != null);
        return list;
    }

    /** Adds a second address, not the default: 赵六 in 上海市徐汇区. */
    static void second() {
        AddShipAddressInBean second = new AddShipAddressInBean();
        // Province and city are both 上海市, and screens join province, city, region and street,
        // giving 上海市上海市徐汇区漕溪北路1号 in BuyNowTest.
        second.regionId = "310104";
        second.provinceName = "上海市";
        second.cityName = "上海市";
        second.regionName = "徐汇区";
        second.street = "漕溪北路1号";
        second.receiver = "赵六";
        second.phoneNum = "13900000002";
        second.zipCode = "200030";
        // isDefault "0" keeps this address after the default one, at index 1 in the manager and in
        // saList.
        second.isDefault = "0";
        answer(AddShipAddressOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().add(second, cb));
    }

    @Test
    public void anAddressAddedFromTheOrderIsCheckedSavedAndChosen() throws Exception {
        MallSteps.signIn("13810000009");
        // No address exists yet for this account, so the confirm screen for goods 10031 shows the
        // tip that leads to the address manager.
        ShopingConfrimActivity buy = BuyNowTest.confirm(10031, 1);
        Jobs.waitFor("the tip", () -> buy.findViewById(R.id.tishi).getVisibility() == View.VISIBLE);
        MallSteps.forgetStarted();
        buy.findViewById(R.id.tishi).performClick();
        AddressmanagerActivity manager = Jobs.next(buy);
        click(manager, R.id.add_goods_address);
        AddAdressActivity add = Jobs.next(manager);
        click(add, R.id.tv_save);
        // Saving with no region chosen is refused before any other field is looked at.
        assertEquals("请选择所在地区", toast());

        // The city picker's result is delivered directly with receiveResult, carrying the
        // province, city and region codes the form stores.
        Intent region = new Intent().putExtra("returnCode", "310104").putExtra("provinid", "310000")
                .putExtra("cityid", "310100").putExtra("regionid", "310104");
        MallSteps.forgetStarted();
        click(add, R.id.distact);
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(MallCitySelectActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, region);
        // Blank address and a ten-digit phone: the phone check fires first, and only with eleven
        // digits is the blank address refused, leaving the screen open.
        type(add, R.id.edit_address, "  ");
        type(add, R.id.edit_accept_name, "王五");
        type(add, R.id.edit_accept_phone, "1390000000");
        type(add, R.id.edit_zipCode, "350001");
        click(add, R.id.tv_save);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.edit_accept_phone, "13900000001");
        click(add, R.id.tv_save);
        Jobs.waitFor("the refusal", () -> "请输入详细地址".equals(toast()));
        assertFalse(add.isFinishing());
        type(add, R.id.edit_address, "五四路2号");
        click(add, R.id.tv_save);
        // Only the complete form finishes the screen with the success toast.
        Jobs.waitFor("the address", add::isFinishing);
        assertEquals("添加收货地址成功", toast());

        // The manager returns listing just the new address, and clicking its row opens a new
        // confirm screen carrying it.
        AddressmanagerActivity chosen = Jobs.next(add);
        ListView list = list(chosen);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShopingConfrimActivity again = Jobs.next(chosen);
        // A freight text containing 106 marks the order as loaded again before the receiver fields
        // are read.
        Jobs.waitFor("the order", () -> text(again, R.id.all_freight).contains("106"));
        assertEquals("王五", text(again, R.id.receiver));
        assertEquals("上海市上海市徐汇区五四路2号", text(again, R.id.receiverAddress));
    }

    @Test
    public void anAddressIsEditedMadeTheDefaultAndDeleted() throws Exception {
        MallSteps.signIn("13810000010");
        // The default address comes from MallSteps.address and the non-default 赵六 from second, so
        // row 1 is 赵六.
        MallSteps.address();
        second();

        AddressmanagerActivity manager = Jobs.open(AddressmanagerActivity.class, null).get();
        ListView list = list(manager);
        MallSteps.forgetStarted();
        // item_right_add on row 1 opens the edit form filled with 赵六's fields.
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_right_add).performClick();
        AddAdressActivity edit = Jobs.next(manager);
        assertEquals("赵六", text(edit, R.id.edit_accept_name));
        type(edit, R.id.edit_accept_name, "赵七");
        click(edit, R.id.tv_save);
        Jobs.waitFor("the change", edit::isFinishing);
        // The rename is checked on the server, still at index 1 since the address is not yet the
        // default.
        assertEquals("赵七", addresses().result.saList.get(1).receiver);

        AddressmanagerActivity changed = Jobs.next(edit);
        ListView rows = list(changed);
        // item_right_top makes row 1 the default: the server then lists 赵七 first, the former
        // default moves to index 1 with isDefault "0", and a new manager screen follows.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.item_right_top).performClick();
        Jobs.waitFor("the new default", () -> "赵七".equals(addresses().result.saList.get(0).receiver));
        assertEquals("0", addresses().result.saList.get(1).isDefault);

        AddressmanagerActivity reloaded = Jobs.next(changed);
        ListView last = list(reloaded);
        // item_right_txt deletes row 1, now the former default, leaving 赵七 as the only address.
        last.getAdapter().getView(1, null, last).findViewById(R.id.item_right_txt).performClick();
        Jobs.waitFor("the deletion", () -> "删除成功".equals(toast()));
        assertEquals(1, addresses().result.saList.size());
        assertEquals("赵七", addresses().result.saList.get(0).receiver);
    }

    /** The cart's checkout ships to the address chosen on its order screen, not to the default. */
    @Test
    public void theCartsOrderShipsToTheChosenAddress() throws Exception {
        MallSteps.signIn("13810000020");
        MallSteps.address();
        second();
        // A fresh account with two addresses and one unit of goods 10031 in the cart. All cart
        // rows are selected before checkout.
        MallSteps.addToCart(10031, 1);
        ShopingCarActivity cart = Jobs.open(ShopingCarActivity.class, null).get();
        ListView goods = (ListView) cart.findViewById(R.id.list);
        Jobs.waitFor("the cart", () -> MallSteps.rows(goods) == 1);
        click(cart, R.id.cb_cart_all);
        MallSteps.forgetStarted();
        click(cart, R.id.shoping);
        ConfirmOrderActivity confirm = Jobs.next(cart);
        Jobs.waitFor("the default address", () -> text(confirm, R.id.receiver).equals("张三"));
        // linearLayout14 opens the address manager. Clicking row 1 (赵六) opens a new confirm
        // screen, and postage text starting with 物流 marks it loaded.
        click(confirm, R.id.linearLayout14);
        AddressmanagerActivity manager = Jobs.next(confirm);
        ListView list = list(manager);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ConfirmOrderActivity chosen = Jobs.next(manager);
        Jobs.waitFor("the postage", () -> text(chosen, R.id.freeInfo).startsWith("物流"));
        assertEquals("赵六", text(chosen, R.id.receiver));
        click(chosen, R.id.shoping);
        // Alipay answers unpaid, yet the order is still stored on the server.
        Jobs.waitFor("Alipay's answer", () -> "支付失败".equals(toast()));

        // Row 0 of the first 20 orders is taken as the one just placed. Its orderId string is
        // parsed, and its details must name 赵六 rather than the default 张三.
        MallOrderInBean orders = new MallOrderInBean();
        orders.size = 20;
        DetailInBean order = new DetailInBean();
        order.orderId = Integer.parseInt(answer(MallOrderOutBean.class,
                cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().orderList(orders, cb)).result.rows.get(0).orderId);
        assertEquals("赵六", answer(DetailOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().detail(order, cb)).result.receiver);
    }
}
