/*
 * Checks the owner's carrier screens in Robolectric with native graphics, against the server setUp
 * starts. Those screens are the online list with its filters, the map, a carrier's profile, and
 * the followed carriers with their drivers, vehicles and routes. The static helpers build the data
 * through the API: carrier certifies a carrier account, logs it in at a place, adds a route,
 * vehicles and a driver, and returns its token. route adds one more route for whoever is signed
 * in, and follow makes the signed-in owner follow a carrier. Each test first signs in a certified
 * owner, whose session follow and the screens act for, then opens the screens from MainActivity
 * and waits on their lists.
 */
package com.ralbevia.driver.home.owner;

import android.app.Activity;
import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.FleetStory;
import com.ralbevia.driver.home.FreightStory;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.carrier.carteamManage.DriverDetailsActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleDetailsActivity;
import com.ralbevia.driver.home.owner.myCar.MyCarListActivity;
import com.ralbevia.driver.home.owner.myCar.carInfo.CarInfoActivity;
import com.ralbevia.driver.home.owner.myCar.driver.DriverInfoActivity;
import com.ralbevia.driver.home.owner.myCar.route.RouteActivity;
import com.ralbevia.driver.home.owner.onlineCar.carriersInfo.CarriersInfoActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.home.owner.onlineCar.mapmodel.OnlineCargoMapActivity;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddRouteInBean;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.CarrierLoginInBean;
import com.ralbevia.driver.model.bean.CarrierPersonalCertificationInBean;
import com.ralbevia.driver.model.bean.ConsignorCancelFocusInBean;
import com.ralbevia.driver.model.bean.FocusCarrierInBean;
import com.ralbevia.driver.model.bean.TokenLoginInBean;
import com.ralbevia.driver.model.bean.TokenLoginOutBean;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.util.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FleetStory.listed;
import static com.ralbevia.driver.home.FleetStory.pick;
import static com.ralbevia.driver.home.FleetStory.tap;
import static com.ralbevia.driver.home.FleetStory.text;
import static com.ralbevia.driver.home.FleetStory.toast;
import static com.ralbevia.driver.home.FreightStory.answer;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A certified owner finds carriers, follows them and looks at their drivers, vehicles and routes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarriersTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** Runs what the last click posted: the binders take no click until it has run. */
    @After
    public void tearDown() {
        Jobs.later(0);
    }

    /**
     * A carrier in the driver app (its own login, through the API layer): named, logged in at a
     * place, a route from Beijing's 朝阳区 to end offering vehicles of the type, `vehicles`
     * vehicles of plates 京A1000n and a driver 赵司机; its token.
     */
    static String carrier(String phone, String name, String end, String type, int vehicles) throws Exception {
        // The account is made as a carrier, and everything in the block runs under its token, so
        // the certification, login, route, vehicles and driver all belong to it.
        String token = FreightStory.account(phone, FreightStory.CARRIER);
        FreightStory.as(token, () -> {
            CarrierPersonalCertificationInBean cert = new CarrierPersonalCertificationInBean();
            cert.carrierName = name;
            cert.identityNo = "110101199003074478";
            cert.headImg = "head.png";
            call(cb -> api().carrierPersonalCertification(cert, cb));
            CarrierLoginInBean login = new CarrierLoginInBean();
            // This place and address come back on the map. showsAMarkerForEachOnlineCarrier
            // expects latitude 39.92 and a snippet of the name plus 停车场, for example 北京承运停车场.
            login.latitude = "39.92";
            login.longitude = "116.46";
            login.address = name + "停车场";
            call(cb -> api().carrierLogin(login, cb));
            route(end, type);
            // Plates count from 1, so with vehicles 2 they are 京A10001 and 京A10002, and the tests
            // look for 京A10001. The count also feeds the fleet-size filter: there the carrier with
            // two vehicles stays and the one with one goes.
            for (int i = 1; i <= vehicles; i++) {
                AddVehicleInBean v = new AddVehicleInBean();
                v.plateNo = "京A1000" + i;
                v.vehicleType = type;
                v.vehicleLength = "9";
                v.registrationImg = "reg.png";
                call(cb -> api().addVehicle(v, cb));
            }
            // Every carrier gets the same driver data, which the driver lists show masked.
            AddDriverInBean d = new AddDriverInBean();
            d.driverName = "赵司机";
            d.phoneNum = "13700000099";
            d.identityNo = "110101199003074514";
            d.headImg = "head.png";
            d.drivingLicenseImg = "licence.png";
            call(cb -> api().addDriver(d, cb));
        });
        // The token lets a caller act as this carrier later, as follow and the route paging test
        // do.
        return token;
    }

    /** The signed-in owner follows the carrier of the token; the carrier's id. */
    static String follow(String token) {
        TokenLoginInBean login = new TokenLoginInBean();
        login.token = token;
        FocusCarrierInBean in = new FocusCarrierInBean();
        // A token login with the carrier's token yields its userId, which is turned into a string
        // for the focus request. The explicit type argument lets .result be read straight off the
        // generic call.
        in.carrierId = FreightStory.<TokenLoginOutBean>call(cb -> RalbeviaApi.getRalbeviaUserServiceApi().tokenLogin(login, cb)).result.userId + "";
        // This call runs in the caller's session, so it is the signed-in owner who follows.
        call(cb -> api().focusCarrier(in, cb));
        return in.carrierId;
    }

    /** A route of the signed-in carrier from Beijing's 朝阳区 to end, offering 2 vehicles of the type, 9.6米. */
    static void route(String end, String type) {
        AddRouteInBean in = new AddRouteInBean();
        // The empty routeId and the single detail entry send one route offering 2 vehicles of
        // length 9 of the given type.
        in.routeId = "";
        in.startArea = "110105";
        in.endArea = end;
        AddRouteInBean.ListEntity detail = new AddRouteInBean.ListEntity();
        detail.vehicleType = type;
        detail.vehicleLength = "9";
        detail.vehicleNum = "2";
        in.list = new ArrayList<>(Collections.singletonList(detail));
        call(cb -> api().addRoute(in, cb));
    }

    static OnlineCarListActivity onlineCars(MainActivity main) {
        // Waits for 北京承运, so callers must create a carrier of that name first, as every test that
        // uses this helper does.
        click(main, R.id.online_car);
        OnlineCarListActivity list = Jobs.next(main);
        Jobs.waitFor("the carriers", () -> listed(list).contains("北京承运"));
        return list;
    }

    @Test
    public void browsesOnlineCarriersFiltersThemAndFollowsOne() throws Exception {
        MainActivity main = FleetStory.certified("13900000051");
        carrier("13700000051", "北京承运", "310104", "2", 2);
        carrier("13700000052", "广州承运", "440100", "6", 1);
        OnlineCarListActivity list = onlineCars(main);
        assertTrue(listed(list).contains("广州承运"));
        // The right-hand city filter also takes a result code. The test expects it to keep 北京承运,
        // whose route ends in 310104, and to drop 广州承运, whose route ends in 440100.
        pick(list, R.id.tv_city_right, Activity.RESULT_OK, answer("returnCode", "310000"));
        Jobs.waitFor("the filtered carriers", () -> !listed(list).contains("广州承运"));
        assertTrue(listed(list).contains("北京承运"));
        // The follow button in the 北京承运 row gives a toast and switches the row's label.
        tap(list, "北京承运", R.id.btn_jiaRu);
        toast("已加到我的车源");
        assertTrue(listed(list).contains("已加到车源"));
    }

    @Test
    public void theFiltersAskForAFleetSizeAVehicleTypeAndAStart() throws Exception {
        MainActivity main = FleetStory.certified("13900000052");
        carrier("13700000053", "北京承运", "310104", "2", 2);
        carrier("13700000054", "广州承运", "440100", "6", 1);
        OnlineCarListActivity list = onlineCars(main);
        // Request code 1 carries the fleet size. 2 keeps only the carrier with two vehicles, and
        // the empty answer lifts the limit again.
        pick(list, R.id.tv_nums, 1, answer("return", "2"));
        Jobs.waitFor("two vehicles or more", () -> !listed(list).contains("广州承运"));
        pick(list, R.id.tv_nums, 1, answer("return", ""));
        Jobs.waitFor("any fleet size", () -> listed(list).contains("北京承运") && listed(list).contains("广州承运"));
        // Request code 2 carries the vehicle type. The test expects 厢式车 to match the carrier added
        // with type 6 and not the one added with type 2.
        pick(list, R.id.tv_cargo_model, 2, answer("return", "厢式车,null"));
        Jobs.waitFor("厢式车", () -> listed(list).contains("广州承运") && !listed(list).contains("北京承运"));
        pick(list, R.id.tv_city_left, Activity.RESULT_OK, answer("returnCode", "310000"));
        // Both routes start in 110105, so the start code 310000 matches neither carrier and the
        // framelayout becomes visible.
        Jobs.waitFor("no carrier from Shanghai", () -> list.findViewById(R.id.framelayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void showsAMarkerForEachOnlineCarrier() throws Exception {
        MainActivity main = FleetStory.certified("13900000053");
        carrier("13700000055", "北京承运", "310104", "2", 1);
        OnlineCarListActivity list = onlineCars(main);
        click(list, R.id.tv_selectmodel);
        OnlineCargoMapActivity map = Jobs.next(list);
        // The markers appear only after the map has loaded the carriers, so the test waits for a
        // non-empty list before reading it. The one carrier gives exactly one marker, carrying its
        // name, address and login latitude.
        Jobs.waitFor("the markers", () -> !((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers().isEmpty());
        List<Marker> markers = ((MapView) map.findViewById(R.id.map)).getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("北京承运", markers.get(0).getTitle());
        assertEquals("北京承运停车场", markers.get(0).getSnippet());
        assertEquals(39.92, markers.get(0).getPosition().latitude, 1e-9);
    }

    @Test
    public void followsACarrierFromItsProfileAndOpensItsRoutesDriversAndVehicles() throws Exception {
        MainActivity main = FleetStory.certified("13900000054");
        carrier("13700000056", "北京承运", "310104", "2", 1);
        OnlineCarListActivity list = onlineCars(main);
        // Tapping the row itself, with id 0, opens the profile for a result.
        tap(list, "北京承运", 0);
        // The started request is peeked before Jobs.next takes the activity, so its intent can be
        // fed back together with the result further on.
        ShadowActivity.IntentForResult started = shadowOf(list).peekNextStartedActivityForResult();
        CarriersInfoActivity info = Jobs.next(list);
        assertEquals("北京承运", text(info, R.id.me_tvName));
        click(info, R.id.jiaRu);
        toast("已加到我的车源");
        assertEquals("已加到车源", text(info, R.id.jiaRu));

        click(info, R.id.btnroute);
        RouteActivity routes = Jobs.next(info);
        Jobs.waitFor("the routes", () -> listed(routes).contains("上海市-上海市"));
        click(info, R.id.btnQuDriver);
        DriverInfoActivity drivers = Jobs.next(info);
        // Expected names and plates pass through AppInfo's masking helpers, so the expected text
        // has the same form as the listed text.
        Jobs.waitFor("the drivers", () -> listed(drivers).contains(AppInfo.driverNameStrToStar("赵司机")));
        click(info, R.id.btnQuVehicle);
        CarInfoActivity vehicles = Jobs.next(info);
        Jobs.waitFor("the vehicles", () -> listed(vehicles).contains(AppInfo.CarNameStrToStar("京A10001")));

        click(info, R.id.btnBack);
        // The profile's result code and intent are delivered to the list by hand, using the
        // request intent kept above. The list then shows the row as followed.
        shadowOf(list).receiveResult(started.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertTrue(listed(list).contains("已加到车源"));
    }

    @Test
    public void listsFollowedCarriersTheirDriversVehiclesAndRoutesAndUnfollowsOne() throws Exception {
        MainActivity main = FleetStory.certified("13900000055");
        // The carrier is followed through the API before the screen opens, so the followed list
        // already holds it on its first load.
        follow(carrier("13700000057", "北京承运", "310104", "2", 1));
        click(main, R.id.mycar);
        MyCarListActivity mine = Jobs.next(main);
        Jobs.waitFor("my carriers", () -> listed(mine).contains("北京承运"));

        // tap presses a button inside the 北京承运 row. Each button opens its screen from the followed
        // list, which stays open for the next tap.
        tap(mine, "北京承运", R.id.btnQuDriver);
        DriverInfoActivity drivers = Jobs.next(mine);
        String driver = AppInfo.driverNameStrToStar("赵司机");
        Jobs.waitFor("the drivers", () -> listed(drivers).contains(driver));
        tap(drivers, driver, 0);
        DriverDetailsActivity details = Jobs.next(drivers);
        assertEquals(driver, text(details, R.id.tv_driver_name));
        tap(mine, "北京承运", R.id.btnQuVehicle);
        CarInfoActivity vehicles = Jobs.next(mine);
        String plate = AppInfo.CarNameStrToStar("京A10001");
        Jobs.waitFor("the vehicles", () -> listed(vehicles).contains(plate));
        tap(vehicles, plate, 0);
        VehicleDetailsActivity vehicle = Jobs.next(vehicles);
        assertEquals(plate, text(vehicle, R.id.tv_vehicle_name));
        tap(mine, "北京承运", R.id.btnroute);
        RouteActivity routes = Jobs.next(mine);
        Jobs.waitFor("the routes", () -> listed(routes).contains("上海市-上海市"));

        // Unfollowing asks for confirmation. After the toast, the row leaves the list.
        tap(mine, "北京承运", R.id.btnDel);
        FreightStory.confirm();
        toast("已取消关注");
        Jobs.waitFor("the unfollowed carrier", () -> !listed(mine).contains("北京承运"));
    }

    @Test
    public void theRoutesPageByTheLastRouteAndUnfollowingACarrierNoLongerFollowedIsRefused() throws Exception {
        MainActivity main = FleetStory.certified("13900000056");
        String token = carrier("13700000058", "北京承运", "310104", "2", 1);
        FreightStory.as(token, () -> {
            // Together with carrier()'s own route this makes 21 routes. Only the one added at i =
            // 19 ends in 440100, so 广东省-广州市 lies past the first page and shows up only after
            // onLoadMore.
            for (int i = 0; i < 20; i++) {
                route(i < 19 ? "310104" : "440100", "2");
            }
        });
        String carrier = follow(token);
        click(main, R.id.mycar);
        MyCarListActivity mine = Jobs.next(main);
        Jobs.waitFor("my carriers", () -> listed(mine).contains("北京承运"));
        tap(mine, "北京承运", R.id.btnroute);
        RouteActivity routes = Jobs.next(mine);
        Jobs.waitFor("the first page", () -> listed(routes).contains("上海市-上海市"));
        assertFalse(listed(routes).contains("广东省-广州市"));
        routes.onLoadMore();
        Jobs.waitFor("the next page", () -> listed(routes).contains("广东省-广州市"));

        // The owner unfollows through the API while the screen still shows the row. The screen's
        // own unfollow is then refused with a toast, and the row stays.
        ConsignorCancelFocusInBean elsewhere = new ConsignorCancelFocusInBean();
        elsewhere.carrierId = carrier;
        call(cb -> api().consignorCancelFocus(elsewhere, cb));
        tap(mine, "北京承运", R.id.btnDel);
        FreightStory.confirm();
        toast("您未关注该承运人");
        assertTrue(listed(mine).contains("北京承运"));
    }
}
