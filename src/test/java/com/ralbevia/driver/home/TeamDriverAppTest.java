/*
 * Tests the carrier app's switches between carrier and driver against the test server: joining a
 * team by scanning its code, becoming a driver once another carrier has filed the account, and
 * leaving a team. teamCode reads the code bitmap from one carrier's my-car screen, and scan feeds
 * it to another account's CaptureActivity as a camera frame. addedBy files a driver under another
 * carrier's token. Each outcome is checked by its toast, the identity in Hawk and the home tab of
 * a fresh launch.
 */
package com.ralbevia.driver.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;


import com.orhanobut.hawk.Hawk;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.Jobs;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.CarrierHomeFragment;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleManagerActivity;
import com.ralbevia.driver.home.driver.DriverFragment;
import com.ralbevia.driver.me.driverCheck.DriverCheckActivity;
import com.ralbevia.driver.model.bean.AddDriverInBean;
import com.ralbevia.driver.qrCode.scan.CaptureActivity;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.ralbevia.driver.home.FreightStory.click;
import static com.ralbevia.driver.home.FleetStory.toast;
import static com.ralbevia.driver.home.FreightStory.api;
import static com.ralbevia.driver.home.FreightStory.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A carrier account joins a car team by its code or switches to driver, and a driver leaves the team; each relaunches the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TeamDriverAppTest {

    @Before
    public void setUp() throws Exception {
        Jobs.server();
    }

    /** Runs what the last click posted: the binders take no click until it has run. */
    @After
    public void tearDown() {
        Jobs.later(0);
    }

    /** The team code CreateQRActivity shows the signed-in carrier, from my car. */
    static Bitmap teamCode(MainActivity main) {
        click(main, R.id.driver_myCar);
        VehicleManagerActivity manager = Jobs.next(main);
        click(manager, R.id.qr_code);
        CreateQRActivity code = Jobs.next(manager);
        // The chain of casts requires the QR screen's imageView to hold a BitmapDrawable; its
        // bitmap is what the other account scans.
        return ((BitmapDrawable) ((ImageView) code.findViewById(R.id.imageView)).getDrawable()).getBitmap();
    }

    /** Scans the code from the carrier's home, as the camera's preview frame (its luminance), and confirms joining. */
    static void scan(MainActivity main, Bitmap code) {
        click(main, R.id.scan_QRcode);
        CaptureActivity capture = Jobs.next(main);
        // One byte per pixel in row-major order, so pixel i lies at column i % width and row i /
        // width. For example, a 200 x 200 code gives 40000 bytes, and byte 250 is column 50, row
        // 1.
        byte[] frame = new byte[code.getWidth() * code.getHeight()];
        for (int i = 0; i < frame.length; i++) {
            int c = code.getPixel(i % code.getWidth(), i / code.getWidth());
            // Luminance is the plain mean of the three channels. Black gives 0 and white
            // (255+255+255)/3 = 255, which the byte cast stores as -1.
            frame[i] = (byte) ((Color.red(c) + Color.green(c) + Color.blue(c)) / 3);
        }
        // The frame goes straight to decodeFrame, so no camera is needed. The join dialog can
        // appear later, hence the wait.
        capture.decodeFrame(frame, code.getWidth(), code.getHeight());
        Jobs.waitFor("the join dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        FreightStory.confirm();
    }

    static Object home(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_content);
    }

    /** Files a driver of the phone in the team of the carrier of the token. */
    static void addedBy(String token, String phone) {
        AddDriverInBean in = new AddDriverInBean();
        in.driverName = "赵司机";
        in.phoneNum = phone;
        in.identityNo = "110101199003074514";
        in.headImg = "head.png";
        in.drivingLicenseImg = "licence.png";
        // Runs under the given token, so the driver lands in that carrier's team, not the
        // signed-in account's.
        FreightStory.as(token, () -> call(cb -> api().addDriver(in, cb)));
    }

    @Test
    public void joinsTheCarTeamWhoseCodeItScansAndTheAppRelaunchesOnTheDriversHome() throws Exception {
        Bitmap code = teamCode(FleetStory.certified("13700000031"));
        scan(FleetStory.certified("13700000032"), code);
        toast("加入车队成功");
        assertEquals("3", Hawk.get("identity", ""));
        // Right after the toast, the identity must already be "3" and a fresh launch must open on
        // DriverFragment. The carrier type is only waited for.
        assertTrue(home((MainActivity) Jobs.launch()) instanceof DriverFragment);
        Jobs.waitFor("the driver's role", () -> Config.getCarrierType() == 3);
    }

    @Test
    public void switchesACarrierATeamAddedToDriver() throws Exception {
        FleetStory.certified("13700000033");
        // Another carrier files this account's phone as its driver, the precondition for the
        // switch. The first launch is held until Config.isSureToDriver holds, and only the second
        // launch's screen is used.
        addedBy(FreightStory.account("13700000034", FreightStory.CARRIER), "13700000033");
        Jobs.launch();
        Jobs.waitFor("the carrier login", Config::isSureToDriver);
        MainActivity main = (MainActivity) Jobs.launch();
        click(main, R.id.gr);
        click(main, R.id.me_driver_check);
        DriverCheckActivity check = Jobs.next(main);
        click(check, R.id.btn_driver_check);
        toast("验证成功");
        assertEquals("3", Hawk.get("identity", ""));
        assertTrue(home((MainActivity) Jobs.launch()) instanceof DriverFragment);
    }

    @Test
    public void leavesTheCarTeamAndTheAppRelaunchesOnTheCarriersHome() throws Exception {
        FleetStory.certified("13700000035");
        addedBy(FreightStory.account("13700000036", FreightStory.CARRIER), "13700000035");
        // The switch is made on the server directly and the identity "3" is written by hand, so
        // the launch opens as a driver.
        call(cb -> api().carrierToDriver(cb));
        Hawk.put("identity", "3");
        MainActivity main = (MainActivity) Jobs.launch();
        click(main, R.id.mycar);
        FreightStory.confirm();
        toast("退出车队成功");
        // The default "x" tells a stored empty string apart from a missing key; leaving must store
        // the empty string.
        assertEquals("", Hawk.get("identity", "x"));
        assertTrue(home((MainActivity) Jobs.launch()) instanceof CarrierHomeFragment);
    }

    @Test
    public void theTeamRefusesItsOwnCodeASwitchNoTeamAskedForAndLeavingNoTeam() throws Exception {
        MainActivity main = FleetStory.certified("13700000037");
        scan(main, teamCode(main));
        toast("不能加入自己的车队");
        // Opened with no intent, for an account that no team has added.
        DriverCheckActivity check = Jobs.open(DriverCheckActivity.class, null).get();
        click(check, R.id.btn_driver_check);
        toast("您还没有被车队添加为司机");
        // The identity is forced to "3" though the account is in no team, so the driver screen
        // opens and leaving is refused.
        Hawk.put("identity", "3");
        MainActivity driver = (MainActivity) Jobs.launch();
        click(driver, R.id.mycar);
        FreightStory.confirm();
        toast("您不在任何车队中");
    }
}
