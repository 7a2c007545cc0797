package com.ralbevia.driver.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.QueryDriverAndVehicleInBean;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.api.RalbeviaService;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.GrabOrderInBean;
import com.ralbevia.driver.model.bean.LoginInBean;
import com.ralbevia.driver.model.bean.MobileCodeInBean;
import com.ralbevia.driver.model.bean.OverInBean;
import com.ralbevia.driver.model.bean.PersonAuthInBean;
import com.ralbevia.driver.model.bean.PublicCargoInBean;
import com.ralbevia.driver.model.bean.QueryDriverAndVehicleOutBean;
import com.ralbevia.driver.model.bean.QueryOrdersInBean;
import com.ralbevia.driver.model.bean.RegisterInBean;
import com.ralbevia.driver.model.bean.SelectCarrierInBean;
import com.ralbevia.driver.model.bean.AppendixInBean;
import com.ralbevia.driver.model.bean.CarrierAssignsInBean;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

import retrofit.Callback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other parties of a waybill in the freight job tests (an owner publishing, a carrier with a
 * vehicle and a driver grabbing, the deal and its steps), played through the app's own API layer
 * under their own logins, and picking a result from a screen the tested one opens.
 */
public final class FreightStory {
    public static final String OWNER = "1", CARRIER = "2";

    private FreightStory() {
    }

    public static final String PASSWORD = "pw123456";

    /**
     * Signs the phone in through the app's screens and certifies it (Jobs), each time letting the
     * login screen's own auto-login, which runs beside the typed one, come back first.
     */
    public static void signIn(String phone) throws Exception {
        Jobs.signIn(phone, PASSWORD);
        settle();
        Jobs.certify(phone, PASSWORD);
        settle();
    }

    /** Runs the main looper for a second, until the calls in flight have come back. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        Jobs.waitFor("the calls in flight", () -> System.currentTimeMillis() > end);
    }

    public static RalbeviaService api() {
        return RalbeviaApi.getRalbeviaServiceApi();
    }

    /** One call of the API layer, its answer waited for. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Consumer<Callback> send) {
        return (T) Jobs.answer(Object.class, (Consumer) send);
    }

    /** The user id of the account made last by account(). */
    public static String lastUserId;

    /** Registers, logs in and certifies another account in the other app (platform "1" owner, "2" carrier); its token. */
    public static String account(String phone, String platform) throws Exception {
        MobileCodeInBean code = new MobileCodeInBean();
        code.phoneNum = phone;
        call(cb -> RalbeviaApi.getRalbeviaUserServiceApi().mobileCode(code, cb));
        RegisterInBean register = new RegisterInBean();
        register.phoneNum = phone;
        register.platform = platform;
        register.verifyCode = Jobs.code(phone);
        register.password = "pw";
        call(cb -> RalbeviaApi.getRalbeviaUserServiceApi().register(register, cb));
        LoginInBean login = new LoginInBean();
        login.phoneNum = phone;
        login.platform = platform;
        login.password = "pw";
        com.ralbevia.driver.model.bean.LoginOutBean loggedIn = call(cb -> RalbeviaApi.getRalbeviaUserServiceApi().login(login, cb));
        String token = loggedIn.result.token;
        lastUserId = String.valueOf(loggedIn.result.userId);
        as(token, () -> {
            if (OWNER.equals(platform)) {
                PersonAuthInBean in = new PersonAuthInBean();
                in.consignorName = "王货主";
                in.identityNo = "110101199003074477";
                in.headImg = "head.png";
                call(cb -> api().consignorPersonalCertification(in, cb));
            } else {
                CarrierPersonalCertificationInBean in = new CarrierPersonalCertificationInBean();
                in.carrierName = "李承运";
                in.identityNo = "110101199003074478";
                in.headImg = "head.png";
                call(cb -> api().carrierPersonalCertification(in, cb));
            }
        });
        return token;
    }

    /** Runs the calls as the account of the token, then as the app's own user again. */
    public static void as(String token, Runnable calls) {
        RalbeviaApi.setToken(token);
        try {
            calls.run();
        } finally {
            RalbeviaApi.setToken(Config.getToken());
        }
    }

    /** Publishes amount 吨 of 食品 from Beijing's 朝阳区 to Shanghai's 徐汇区 as the current user; the cargo id. */
    public static String publish(String amount) {
        return publish("1", amount);
    }

    /** Publishes amount 吨 of the goods type's from Beijing's 朝阳区 to Shanghai's 徐汇区; the cargo id. */
    public static String publish(String goodsType, String amount) {
        return publish("110105", "310104", goodsType, amount);
    }

    /** Publishes amount 吨 of the goods type's between the two areas; the cargo id. */
    public static String publish(String start, String end, String goodsType, String amount) {
        PublicCargoInBean in = new PublicCargoInBean();
        in.startArea = start;
        in.endArea = end;
        in.goodsType = goodsType;
        in.goodsNum = amount;
        in.goodsUnit = "1";
        in.vehicleType = "0";
        in.vehicleLength = "0";
        in.devidable = "1";
        in.publishScale = "0";
        in.settlementMethod = "0";
        in.deliveryDate = "2030-01-01";
        return FreightStory.<com.ralbevia.driver.model.bean.PublicCargoOutBean>call(cb -> api().publicCargo(in, cb)).result;
    }

    /** The current carrier account's login from a place, as the carrier app's login reports it. */
    public static void position(String latitude, String longitude) {
        com.ralbevia.driver.model.bean.CarrierLoginInBean in = new com.ralbevia.driver.model.bean.CarrierLoginInBean();
        in.latitude = latitude;
        in.longitude = longitude;
        in.address = "";
        call(cb -> api().carrierLogin(in, cb));
    }

    /** Files a vehicle 京A12345 (高栏车, 6.8米) and a driver of the phone in the current carrier's fleet. */
    public static void fleet(String driverPhone) {
        fleet(driverPhone, "京A12345", "张司机");
    }

    /** Files a vehicle (高栏车, 6.8米) and a driver of the phone in the current carrier's fleet. */
    public static void fleet(String driverPhone, String plate, String driverName) {
        AddVehicleInBean v = new AddVehicleInBean();
        v.plateNo = plate;
        v.vehicleType = "2";
        v.vehicleLength = "6";
        v.registrationImg = "reg.png";
        call(cb -> api().addVehicle(v, cb));
        AddDriverInBean d = new AddDriverInBean();
        d.driverName = driverName;
        d.phoneNum = driverPhone;
        d.identityNo = "1101011990030" + driverPhone.substring(driverPhone.length() - 5);
        d.headImg = "head.png";
        d.drivingLicenseImg = "licence.png";
        call(cb -> api().addDriver(d, cb));
    }

    /** The current carrier grabs amount of the cargo for freight, each of its vehicles with the driver filed with it. */
    public static void grab(String cargoId, String amount, String freight) {
        QueryDriverAndVehicleOutBean fleet = FreightStory.<QueryDriverAndVehicleOutBean>call(cb -> api().queryDriverAndVehicle(new QueryDriverAndVehicleInBean(), cb));
        GrabOrderInBean in = new GrabOrderInBean();
        in.cargoId = cargoId;
        in.goodsNum = amount;
        in.freightTotal = freight;
        in.list = new ArrayList<>();
        for (int i = 0; i < fleet.result.vehicleList.size(); i++) {
            GrabOrderInBean.ListEntity plan = new GrabOrderInBean.ListEntity();
            plan.vehicleId = fleet.result.vehicleList.get(i).vehicleId;
            plan.plateNo = fleet.result.vehicleList.get(i).plateNo;
            plan.driverId = fleet.result.driverList.get(i % fleet.result.driverList.size()).driverId;
            plan.driverName = fleet.result.driverList.get(i % fleet.result.driverList.size()).driverName;
            in.list.add(plan);
        }
        in.memo = amount + "," + in.list.size() + ",2,3," + freight;
        assertTrue(FreightStory.<com.ralbevia.driver.model.bean.GrabOrderOutBean>call(cb -> api().grabOrder(in, cb)).success);
    }

    /** The current owner accepts the first offer on the cargo; the waybill id. */
    public static String select(String cargoId) {
        QueryOrdersInBean q = new QueryOrdersInBean();
        q.cargoId = cargoId;
        String waybill = FreightStory.<com.ralbevia.driver.model.bean.QueryOrdersOutBean>call(cb -> api().queryOrders(q, cb))
                .result.list.get(0).waybillId;
        SelectCarrierInBean in = new SelectCarrierInBean();
        in.waybillId = waybill;
        call(cb -> api().selectCarrier(in, cb));
        return waybill;
    }

    /** The current carrier records a load of amount (and a discharge when given) on the waybill's first vehicle. */
    public static com.ralbevia.driver.model.bean.AppendixOutBean pound(String waybillId, String load, String discharge) {
        CarrierAssignsInBean q = new CarrierAssignsInBean();
        q.waybill_id = waybillId;
        AppendixInBean in = new AppendixInBean();
        in.waybill_id = waybillId;
        in.detail_id = FreightStory.<com.ralbevia.driver.model.bean.CarrierAssignsOutBean>call(cb -> api().queryCarrierAssigns(q, cb))
                .result.list.get(0).detail_id;
        in.memo = "";
        in.accident_imgs = new ArrayList<>();
        AppendixInBean.ListBean row = new AppendixInBean.ListBean();
        row.load_num = load;
        row.load_imgs = "load.png";
        row.discharge_num = discharge;
        row.discharge_imgs = discharge.isEmpty() ? "" : "discharge.png";
        in.appendix_list = new ArrayList<>(Collections.singletonList(row));
        return call(cb -> api().updateDetailAppendix(in, cb));
    }

    /** The waybill as a step: "arrive" (carrier), "receipt", "pay" (owner). */
    public static void step(String step, String waybillId) {
        OverInBean in = new OverInBean();
        in.waybill_id = waybillId;
        if ("arrive".equals(step)) {
            call(cb -> api().confirmArrive(in, cb));
        } else if ("receipt".equals(step)) {
            call(cb -> api().confirmReceipt(in, cb));
        } else {
            com.ralbevia.driver.model.bean.PayOrderInBean pay = new com.ralbevia.driver.model.bean.PayOrderInBean();
            pay.waybillId = waybillId;
            call(cb -> api().payOrder(pay, cb));
        }
    }

    /** Clicks the view, and answers the screen it opened for a result with the data. */
    public static void pick(Activity activity, int viewId, Intent data) {
        pick(activity, viewId, Activity.RESULT_OK, data);
    }

    /** Clicks the view, and answers the screen it opened for a result with the code and the data. */
    public static void pick(Activity activity, int viewId, int resultCode, Intent data) {
        shadowOf(activity).callOnActivityResult(picker(activity, viewId).requestCode, resultCode, data);
    }

    /** Clicks the view; the screen it opened for a result. */
    public static ShadowActivity.IntentForResult picker(Activity activity, int viewId) {
        ShadowActivity shadow = shadowOf(activity);
        while (shadow.getNextStartedActivityForResult() != null) {
            // the screens started before this click
        }
        click(activity, viewId);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        while (shadow.getNextStartedActivity() != null) {
            // the same start, as Jobs.next would see it
        }
        return picker;
    }

    /** Clicks the first shown view of the screen whose text is the text. */
    public static void clickText(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view once the main looper has run (ButterKnife drops a click that follows another unrun). */
    public static void click(Activity activity, int viewId) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(viewId).performClick();
    }

    /** Presses the positive button of the dialog shown last. */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
    }

    /** Everything the screen's text views show, one per line. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Everything the text views under the view show, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A picture file, as the photo picker returns it. */
    public static String photo() {
        return new File("stubs/server/data/img/ad_home_1.png").getAbsolutePath();
    }

    /** A picker's answer: the extras as key, value pairs. */
    public static Intent answer(String... extras) {
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        return data;
    }
}
