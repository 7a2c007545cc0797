package com.ralbevia.driver.mall;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.AddShipAddressInBean;
import com.ralbevia.driver.model.bean.AddShipAddressOutBean;
import com.ralbevia.driver.model.bean.AddToCartInBean;
import com.ralbevia.driver.model.bean.AddToCartOutBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GoddscountInBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.model.bean.ShopcountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrderInBean;
import com.ralbevia.driver.model.bean.SubmitOrderOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersInBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;
import com.ralbevia.driver.model.bean.confirmReceivedInBean;
import com.ralbevia.driver.model.bean.confirmReceivedOutBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;


import static org.robolectric.Shadows.shadowOf;

/** What the mall's job tests share: typing and tapping, and the steps before a job done through the app's API layer. */
public final class MallSteps {
    private MallSteps() {
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Jobs.signIn, then a second of the main looper: LoginActivity logs in by itself on resume as
     * well as on the tap, and may finish on the first answer while the second, which replaces the
     * token, is still on its way.
     */
    public static void signIn(String phone) throws IOException {
        Jobs.signIn(phone, "secret1");
        long end = System.currentTimeMillis() + 1000;
        Jobs.waitFor("the second login", () -> System.currentTimeMillis() > end);
    }

    /** Drops the screens started so far (Robolectric keeps one queue for the whole app). */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Row position of a pull-to-refresh list (header and footer around the rows), bound as the screen binds it. */
    public static View row(ListView list, int position) {
        return row(list, position, null);
    }

    /** Row position bound into recycled, the view of another row that the list hands back on a scroll. */
    public static View row(ListView list, int position, View recycled) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(position, recycled, list);
    }

    /** The rows of a pull-to-refresh list (0 while it has no adapter). */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
    }

    /** Taps the positive button of the dialog shown last. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds the signed-in user's default address in Fuzhou (350102). */
    public static void address() {
        AddShipAddressInBean in = new AddShipAddressInBean();
        in.provinceId = "350000";
        in.provinceName = "福建省";
        in.cityId = "350100";
        in.cityName = "福州市";
        in.regionId = "350102";
        in.regionName = "鼓楼区";
        in.street = "五四路1号";
        in.receiver = "张三";
        in.phoneNum = "13900000000";
        in.zipCode = "350001";
        in.isDefault = "1";
        Jobs.answer(AddShipAddressOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().add(in, cb));
    }

    public static void addToCart(int goodsId, int num) {
        AddToCartInBean in = new AddToCartInBean();
        in.goodsId = goodsId;
        in.num = num;
        Jobs.answer(AddToCartOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().addToCart(in, cb));
    }

    /** Buys num of goodsId now to the default address: the order, unpaid (state 1). */
    public static SubmitOrderOutBean.ResultEntity order(int goodsId, int num) {
        GoddscountInBean in = new GoddscountInBean();
        in.goodsId = goodsId;
        in.num = num;
        GoddscountOutBean draft = Jobs.answer(GoddscountOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().count(in, cb));
        SubmitOrderInBean submit = new SubmitOrderInBean();
        submit.orderNum = draft.result.orderNum;
        submit.shipAddressId = draft.result.shipAddressId;
        SubmitOrderOutBean out = Jobs.answer(SubmitOrderOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrder(submit, cb));
        return out.result;
    }

    /** Checks the cart's goods (one of each) out to the default address: one unpaid order per shop. */
    public static SubmitOrdersOutBean.ResultEntity.OrdersEntity cartOrder(int... goodsIds) {
        ShopcountInBean in = new ShopcountInBean();
        in.items = new ArrayList<>();
        for (int goodsId : goodsIds) {
            ShopcountInBean.ItemsEntity item = new ShopcountInBean.ItemsEntity();
            item.goodsId = goodsId;
            item.num = 1;
            in.items.add(item);
        }
        ShopcountOutBean drafts = Jobs.answer(ShopcountOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().count(in, cb));
        SubmitOrdersInBean submit = new SubmitOrdersInBean();
        submit.shipAddressId = drafts.result.orders.get(0).shipAddressId;
        submit.orders = new ArrayList<>();
        SubmitOrdersInBean.OrdersEntity one = new SubmitOrdersInBean.OrdersEntity();
        one.orderNum = drafts.result.orders.get(0).orderNum;
        submit.orders.add(one);
        return Jobs.answer(SubmitOrdersOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrders(submit, cb)).result.orders.get(0);
    }

    /**
     * Pays the order through an Alipay payment (to the shop 2 of the car goods) that the payment
     * service then reports done: the order waits to be shipped (state 2).
     */
    public static void paid(String orderNum, double payMoney) throws IOException {
        CreateShopPayByThirdInBean pay = new CreateShopPayByThirdInBean();
        pay.thirdType = "alipay";
        pay.appType = "owner";
        pay.payerId = Integer.parseInt(Config.getUserid());
        pay.totalPayMoney = payMoney;
        CreateShopPayByThirdInBean.OrdersBean one = new CreateShopPayByThirdInBean.OrdersBean();
        one.orderNum = orderNum;
        one.payMoney = payMoney;
        one.payeeId = 2;
        pay.orders = Collections.singletonList(one);
        Jobs.answer(CreateShopPayByThirdOutBean.class, cb -> RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopZfbPay(pay, cb));
        stubserver.PaidByTests.order(orderNum);
    }

    /** An order of num of goodsId that was paid, shipped by the back office and received (state 4). */
    public static SubmitOrderOutBean.ResultEntity received(int goodsId, int num) throws IOException {
        SubmitOrderOutBean.ResultEntity order = order(goodsId, num);
        paid(order.orderNum, order.payMoney);
        dev("/dev/ship", order.orderNum);
        confirmReceivedInBean in = new confirmReceivedInBean();
        in.orderId = String.valueOf(order.orderId);
        Jobs.answer(confirmReceivedOutBean.class, cb -> RalbeviaApi.getRalbeviaGoodsServiceApi().confirmReceived(in, cb));
        return order;
    }

    /** Posts what the back office does to an order: /dev/ship. */
    public static void dev(String path, String orderNum) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("ralbevia.server") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("orderNum=" + orderNum).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            String answer = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            if (!answer.contains("\"success\":true")) {
                throw new AssertionError(path + ": " + answer);
            }
        }
    }
}
