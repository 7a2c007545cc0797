/*
 * Tests a certified carrier's car team against the test server, through the UI and through API
 * calls that seed data. myCar opens VehicleManagerActivity from the home screen. vehicle and
 * driver file entries for the signed-in carrier; an empty photo name leaves an entry rejected,
 * which is how the tests reach the review screens. Each test starts from a fresh certified
 * account, so the team holds only what that test filed. Each next screen is taken with Jobs.next
 * from the one that started it, and lists are read as text through listed.
 */
package com.ralbevia.driver.home.carrier;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.FleetStory;
import com.ralbevia.driver.home.FreightStory;
import com.ralbevia.driver.home.MainActivity;
import com.ralbevia.driver.home.carrier.carteamManage.AddDriverActivity;
import com.ralbevia.driver.home.carrier.carteamManage.AddVehicleActivity;
import com.ralbevia.driver.home.carrier.carteamManage.DriverDetailsActivity;
import com.ralbevia.driver.home.carrier.carteamManage.DriverManegerActivity;
import com.ralbevia.driver.home.carrier.carteamManage.DriverReviewActivity;
import com.ralbevia.driver.home.carrier.carteamManage.ReviewActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleDetailsActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleMaintenanceActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleMaintenanceRecordActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleMainpromptActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleManagerActivity;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.model.bean.AddVehicleInBean;
import com.ralbevia.driver.model.bean.AddVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesInBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FleetStory.listed;
import static com.ralbevia.driver.home.FleetStory.pick;
import static com.ralbevia.driver.home.FleetStory.tap;
import static com.ralbevia.driver.home.FleetStory.text;
import static com.ralbevia.driver.home.FleetStory.toast;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The car team of a certified carrier, from the carrier's home (my car): vehicles, maintenance, drivers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarTeamDriverAppTest {
    /**
     * One ID number, filed for a driver in several tests and typed into the add form to find that
     * driver by lookup.
     */
    static final String ID = "110101199003074514";

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** Runs what the last click posted: the binders take no click until it has run. */
    @After
    public void tearDown() {
        Jobs.later(0);
    }

    /** My car (the car team's vehicles) from the carrier's home. */
    static VehicleManagerActivity myCar(MainActivity main) {
        click(main, R.id.driver_myCar);
        return Jobs.next(main);
    }

    /** Files a vehicle (厢式车, 5.8米) in the signed-in carrier's fleet, rejected without a registration photo; its id. */
    static String vehicle(String plate, String registration) {
        AddVehicleInBean in = new AddVehicleInBean();
        in.plateNo = plate;
        // These type and length codes produce the 厢式车，5.8米 rows the tests expect.
        in.vehicleType = "6";
        in.vehicleLength = "3";
        in.registrationImg = registration;
        call(cb -> api().addVehicle(in, cb));
        QueryVehiclesInBean q = new QueryVehiclesInBean();
        // One page from offset 0 with 20 rows, so the lookup below covers a fleet of at most 20
        // vehicles.
        q.offsetid = "0";
        q.count = "20";
        QueryVehiclesOutBean out = call(cb -> api().queryVehicles(q, cb));
        // The newest vehicle is taken as the last row, at total - 1: with two filed, total is 2
        // and index 1 is the second. This requires the rows to be in filing order and the fleet to
        // fit in the 20-row page.
        return out.result.list.get(out.result.total - 1).vehicleId;
    }

    /** Files a driver in the signed-in carrier's team, rejected without a driving licence photo. */
    static void driver(String name, String phone, String id, String licence) {
        AddDriverInBean in = new AddDriverInBean();
        in.driverName = name;
        in.phoneNum = phone;
        in.identityNo = id;
        in.headImg = "head.png";
        in.drivingLicenseImg = licence;
        // Runs as the signed-in carrier unless wrapped in FreightStory.as, as the lookup test
        // does.
        call(cb -> api().addDriver(in, cb));
    }

    /**
     * setText fires the field's text watchers just as typing would, which the lookup tests rely
     * on.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addsAVehicleThatTheListThenShows() throws Exception {
        VehicleManagerActivity manager = myCar(FleetStory.certified("13700000011"));
        click(manager, R.id.btn_add_vehicle);
        AddVehicleActivity add = Jobs.next(manager);
        // Typing the plate starts a lookup; the wait ends when the type field shows its fill-in
        // prompt.
        type(add, R.id.etP, "12345");
        Jobs.waitFor("the plate's lookup", () -> text(add, R.id.edit_cehicle_type).equals("请填写车辆类型"));
        // The model picker is answered with result code 2 and a "type,length" string, which the
        // list later shows with a full-width comma.
        pick(add, R.id.rel_model, 2, new Intent().putExtra("return", "高栏车,9.6米"));
        pick(add, R.id.rl_card_com, Activity.RESULT_OK, null);
        click(add, R.id.btn_validation);
        Jobs.waitFor("the vehicle", add::isFinishing);
        toast("提交成功");

        // The add screen starts a new vehicle list as it finishes, and that list is the one read,
        // not the original manager.
        VehicleManagerActivity list = Jobs.next(add);
        Jobs.waitFor("the list", () -> listed(list).contains("12345"));
        assertTrue(listed(list).contains("12345\n通过平台认证\n车型车长：\n高栏车，9.6米"));
    }

    @Test
    public void theFormChecksItsFieldsWithoutALocationAndAPlateAlreadyInTheFleetIsRefused() throws Exception {
        FleetStory.certified("13700000012");
        // No location is stored, and the checks must still run in the order of the table below.
        Config.setLocation(null);
        AddVehicleActivity add = Jobs.open(AddVehicleActivity.class, null).get();
        // Each round types plates[i] and expects expected[i]: empty, four characters, five with no
        // type, then five with a type picked, which fails only on the missing photo.
        String[] plates = {"", "1234", "12345", "12345"};
        String[] expected = {"请填写车牌", "车牌号长度不正确,请输入5位车牌号", "请填写车辆类型", "请上传行驶证照片"};
        for (int i = 0; i < expected.length; i++) {
            type(add, R.id.etP, plates[i]);
            if (i == 3) {
                pick(add, R.id.rel_model, 2, new Intent().putExtra("return", "厢式车,5.8米"));
            }
            click(add, R.id.btn_validation);
            toast(expected[i]);
        }
        // The plate the form would submit is rebuilt from the two spinners' selections plus the
        // digits and filed through the API first. The form's own submission then hits a duplicate.
        vehicle(((Spinner) add.findViewById(R.id.spS)).getSelectedItem() + "" + ((Spinner) add.findViewById(R.id.spZ)).getSelectedItem() + "12345", "reg.png");
        pick(add, R.id.rl_card_com, Activity.RESULT_OK, null);
        click(add, R.id.btn_validation);
        toast("该车辆已在您的车队中");
        assertFalse(add.isFinishing());
    }

    /** A rejected plate whose letter is not its province's first is resubmitted as it was. */
    @Test
    public void viewsAVehicleResubmitsARejectedOneAndDeletesOne() throws Exception {
        MainActivity main = FleetStory.certified("13700000013");
        vehicle("京A11111", "reg.png");
        vehicle("浙B22222", "");
        VehicleManagerActivity manager = myCar(main);
        // Waiting for the rejected row also ensures both vehicles are listed.
        Jobs.waitFor("the vehicles", () -> listed(manager).contains("浙B22222\n未通过平台认证\n车型车长：\n厢式车，5.8米"));
        // Tapped with 0, the approved row opens VehicleDetailsActivity, while the rejected row
        // below opens ReviewActivity.
        tap(manager, "京A11111", 0);
        VehicleDetailsActivity details = Jobs.next(manager);
        Jobs.waitFor("the vehicle", () -> text(details, R.id.tv_vehicle_name).equals("京A11111"));
        assertEquals("厢式车,5.8米", text(details, R.id.tv_cargo_des));

        tap(manager, "浙B22222", 0);
        ReviewActivity review = Jobs.next(manager);
        // The review form shows the plate without its prefix: 22222 out of 浙B22222.
        Jobs.waitFor("the rejected vehicle", () -> text(review, R.id.etP).equals("22222"));
        pick(review, R.id.rl_card_com, Activity.RESULT_OK, null);
        click(review, R.id.btn_validation);
        Jobs.waitFor("the resubmission", review::isFinishing);
        VehicleManagerActivity again = Jobs.next(review);
        Jobs.waitFor("the approval", () -> listed(again).contains("浙B22222\n通过平台认证"));

        tap(again, "京A11111", R.id.tv_delect);
        FreightStory.confirm();
        toast("删除成功");
        assertFalse(listed(again).contains("京A11111"));
    }

    @Test
    public void theReviewChecksThePlateAsEditedAndAPlateAlreadyInTheFleetIsRefused() throws Exception {
        FleetStory.certified("13700000014");
        vehicle("京A11111", "reg.png");
        // Filed without a registration photo, so it is rejected, and its id opens the review
        // screen.
        String rejected = vehicle("京A22222", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("vehicleId", rejected);
        // Left before the vehicle arrives (the server held meanwhile): its answer finds the screen closed.
        synchronized (Jobs.store()) {
            ActivityController<ReviewActivity> left = Jobs.open(ReviewActivity.class, intent);
            left.get().finish();
            left.pause().stop().destroy();
        }
        ReviewActivity review = Jobs.open(ReviewActivity.class, intent).get();
        Jobs.waitFor("the rejected vehicle", () -> text(review, R.id.etP).equals("22222"));
        // Four digits fail the length check, whose message counts the full seven-character plate.
        type(review, R.id.etP, "2222");
        click(review, R.id.btn_validation);
        toast("车牌号长度不正确,车牌号长度为7");
        // With the screen's prefix, 11111 gives 京A11111, already filed, so the refusal keeps the
        // screen open.
        type(review, R.id.etP, "11111");
        pick(review, R.id.rl_card_com, Activity.RESULT_OK, null);
        click(review, R.id.btn_validation);
        toast("该车辆已在您的车队中");
        assertFalse(review.isFinishing());
    }

    @Test
    public void remindsOfDueMaintenanceAndAddsEditsAndDeletesRecords() throws Exception {
        MainActivity main = FleetStory.certified("13700000015");
        AddVehicleMaintainInBean due = new AddVehicleMaintainInBean();
        due.vehicleId = vehicle("京A33333", "reg.png");
        // Dated today, so the reminder below lists it as due.
        due.maintainDate = LocalDate.now().toString();
        due.maintainContent = "换机油";
        call(cb -> api().addVehicleMaintain(due, cb));
        // Set before myCar, so opening the vehicle list starts the reminder screen.
        Config.setMainStatu(false);
        VehicleManagerActivity manager = myCar(main);
        // The started activity is only peeked at until its class matches, then taken with
        // Jobs.next.
        Jobs.waitFor("the reminder", () -> VehicleMainpromptActivity.class.getName().equals(
                shadowOf(manager).peekNextStartedActivity().getComponent().getClassName()));
        VehicleMainpromptActivity prompt = Jobs.next(manager);
        Jobs.waitFor("the due maintenance", () -> listed(prompt).contains("京A33333"));
        assertTrue(listed(prompt).contains("换机油"));

        // manager is still the vehicle list beneath the reminder, and its rows are used next.
        Jobs.waitFor("the vehicles", () -> listed(manager).contains("京A33333"));
        tap(manager, "京A33333", R.id.tv_maintenance);
        VehicleMaintenanceRecordActivity records = Jobs.next(manager);
        Jobs.waitFor("the due record", () -> listed(records).contains("换机油"));
        click(records, R.id.tv_add_mainten);
        VehicleMaintenanceActivity add = Jobs.next(records);
        ((TextView) add.findViewById(R.id.tv_maintenance_date)).setText(LocalDate.now().plusDays(30).toString());
        type(add, R.id.edit_memo, "补胎");
        click(add, R.id.btn_sure);
        Jobs.waitFor("the record", add::isFinishing);
        toast("添加保养记录成功");
        // Refreshed by hand after each change, before the wait for the new row.
        records.onRefresh();
        Jobs.waitFor("the records", () -> listed(records).contains("补胎"));

        tap(records, "补胎", R.id.tv_edit);
        VehicleMaintenanceActivity edit = Jobs.next(records);
        assertEquals("补胎", text(edit, R.id.edit_memo));
        type(edit, R.id.edit_memo, "补胎换油");
        click(edit, R.id.btn_sure);
        Jobs.waitFor("the edit", edit::isFinishing);
        records.onRefresh();
        Jobs.waitFor("the edited record", () -> listed(records).contains("补胎换油"));

        // Deletes the due record filed through the API and keeps the edited one.
        tap(records, "换机油", R.id.tv_delect);
        FreightStory.confirm();
        toast("删除成功");
        Jobs.waitFor("the deletion", () -> !listed(records).contains("换机油"));
    }

    @Test
    public void theRecordNeedsADateNotBeforeTodayAndContentAndAnotherCarriersVehicleIsRefused() throws Exception {
        FleetStory.certified("13700000016");
        // Vehicle id "1" is not among this fresh carrier's vehicles, which gives the last round's
        // refusal.
        VehicleMaintenanceActivity add = Jobs.open(VehicleMaintenanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), VehicleMaintenanceActivity.class)
                .putExtra("vehicle", "vehicleMaintenance").putExtra("vehicleid", "1")).get();
        // The rounds are: empty date, yesterday, today with no content, then today with content.
        // The last passes every field check and reaches the vehicle check.
        String[] dates = {"", LocalDate.now().minusDays(1).toString(), LocalDate.now().toString(), LocalDate.now().toString()};
        String[] expected = {"保养时间不能为空", "您选择的保养时间要不能小于当前时间", "保养内容不能为空", "车辆不存在"};
        for (int i = 0; i < expected.length; i++) {
            ((TextView) add.findViewById(R.id.tv_maintenance_date)).setText(dates[i]);
            type(add, R.id.edit_memo, i == 3 ? "换机油" : "");
            click(add, R.id.btn_sure);
            toast(expected[i]);
        }
        assertFalse(add.isFinishing());
    }

    /** The drivers screen's 二维码 opens the team's QR code as my car's does. */
    @Test
    public void addsADriverFilledInFromItsIdNumber() throws Exception {
        MainActivity main = FleetStory.certified("13700000017");
        // Filed by another carrier, so this team is still empty when the lookup fills in the form.
        FreightStory.as(FreightStory.account("13700000027", FreightStory.CARRIER), () -> driver("王师傅", "13700000037", ID, "licence.png"));
        VehicleManagerActivity manager = myCar(main);
        click(manager, R.id.driver_maneger);
        DriverManegerActivity drivers = Jobs.next(manager);
        click(drivers, R.id.qr_code);
        // getNextStartedActivity removes the QR screen's intent, so Jobs.next later takes the add
        // screen.
        assertEquals(CreateQRActivity.class.getName(), shadowOf(drivers).getNextStartedActivity().getComponent().getClassName());
        click(drivers, R.id.btn_add_driver);
        AddDriverActivity add = Jobs.next(drivers);
        type(add, R.id.edit_identity_no, ID);
        // Typing the ID fills in the name and the phone from the filed driver.
        Jobs.waitFor("the lookup", () -> text(add, R.id.edit_driver_Name).equals("王师傅"));
        assertEquals("13700000037", text(add, R.id.edit_phone));
        click(add, R.id.btn_validation);
        toast("提交成功");
        DriverManegerActivity list = Jobs.next(add);
        Jobs.waitFor("the driver", () -> listed(list).contains("王师傅"));
    }

    @Test
    public void theFormChecksIdPhoneNameAndPhotosAndADriverAlreadyInTheTeamIsRefused() throws Exception {
        FleetStory.certified("13700000018");
        // Filed in this carrier's own team, so the final submission is a duplicate.
        driver("王师傅", "13700000038", ID, "licence.png");
        AddDriverActivity add = Jobs.open(AddDriverActivity.class, null).get();
        String other = "310104198801011237";
        // Each row is ID, phone and name. The expected messages follow the checks in order: empty
        // ID, a wrong last digit, empty phone, a short phone, empty name, no licence photo, then
        // no head photo once the licence is picked in the last round.
        String[][] cases = {{"", "", ""}, {"110101199003074515", "", ""}, {other, "", ""}, {other, "123", ""},
                {other, "13700000048", ""}, {other, "13700000048", "赵六"}, {other, "13700000048", "赵六"}};
        String[] expected = {"请输入身份证号码", "身份证号码校验位错误", "请输入司机电话号码", "请输入正确的电话号码",
                "请输入司机姓名", "请上传驾驶证照片", "请上传真实头像照片"};
        for (int i = 0; i < expected.length; i++) {
            type(add, R.id.edit_identity_no, cases[i][0]);
            type(add, R.id.edit_phone, cases[i][1]);
            type(add, R.id.edit_driver_Name, cases[i][2]);
            if (i == 6) {
                pick(add, R.id.rl_card_driving, Activity.RESULT_OK, null);
            }
            click(add, R.id.btn_validation);
            toast(expected[i]);
        }
        // Typing the filed ID refills the form by lookup, and the submission is then refused as
        // already in the team.
        type(add, R.id.edit_identity_no, ID);
        Jobs.waitFor("the lookup", () -> text(add, R.id.edit_driver_Name).equals("王师傅"));
        click(add, R.id.btn_validation);
        toast("该司机已在您的车队中");
    }

    @Test
    public void viewsADriverResubmitsARejectedOneAndDeletesOne() throws Exception {
        MainActivity main = FleetStory.certified("13700000019");
        driver("张三", "13700000039", ID, "licence.png");
        // Filed without a licence photo, so this driver is rejected and opens the review screen.
        driver("李四", "13700000049", "110101198505120037", "");
        VehicleManagerActivity manager = myCar(main);
        click(manager, R.id.driver_maneger);
        DriverManegerActivity drivers = Jobs.next(manager);
        Jobs.waitFor("the drivers", () -> listed(drivers).contains("李四"));
        tap(drivers, "张三", 0);
        DriverDetailsActivity details = Jobs.next(drivers);
        Jobs.waitFor("the driver", () -> text(details, R.id.tv_driver_name).equals("张三"));
        assertEquals(ID, text(details, R.id.tv_identity_no));

        tap(drivers, "李四", 0);
        DriverReviewActivity review = Jobs.next(drivers);
        Jobs.waitFor("the rejected driver", () -> text(review, R.id.tv_driver_name).equals("李四"));
        // Picking the licence photo is enough for approval, after which the same row opens the
        // details screen.
        pick(review, R.id.rl_card_driving, Activity.RESULT_OK, null);
        click(review, R.id.btn_auth);
        toast("提交成功");
        DriverManegerActivity again = Jobs.next(review);
        Jobs.waitFor("the drivers", () -> listed(again).contains("李四"));
        tap(again, "李四", 0);
        DriverDetailsActivity approved = Jobs.next(again);
        Jobs.waitFor("the approved driver", () -> text(approved, R.id.tv_driver_name).equals("李四"));

        // The delete button in the first driver's row asks for confirmation before deleting.
        tap(again, "张三", R.id.tv_delect);
        FreightStory.confirm();
        toast("删除成功");
        Jobs.waitFor("the deletion", () -> !listed(again).contains("张三"));
    }
}
