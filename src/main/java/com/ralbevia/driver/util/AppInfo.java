package com.ralbevia.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.carteamManage.DriverDetailsActivity;
import com.ralbevia.driver.home.carrier.carteamManage.DriverReviewActivity;
import com.ralbevia.driver.home.carrier.carteamManage.ReviewActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleDetailsActivity;
import com.ralbevia.driver.home.carrier.findCargo.FindCargoActivity;
import com.ralbevia.driver.home.myWaybill.activity.Driver_MyWaybillDetailActivity;
import com.ralbevia.driver.home.myWaybill.activity.Owner_MyWaybillDetailActivity;
import com.ralbevia.driver.home.myWaybill.activity.PoundActivity;
import com.ralbevia.driver.home.owner.myCargo.QueryOrdersActivity;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.login.LoginActivity;
import com.ralbevia.driver.message.extraParam.FiveExtraParam;
import com.ralbevia.driver.message.extraParam.MessageExtraParam;
import com.umeng.message.UmengRegistrar;

import java.util.regex.Pattern;

/**
 * 应用信息: which app runs, device facts, the location fix, the login gate, masking of personal
 * data, and where a message leads.
 */
public class AppInfo {

    private static final String DRIVER_PACKAGE = "com.ralbevia.driver";

    /**
     * Mobile numbers (1 and ten digits) or fixed lines with an optional area code, e.g.
     * 0571-88888888.
     */
    private static final Pattern PHONE_NUM = Pattern.compile("^(1[3-9]\\d{9}|(0\\d{2,3}-?)?\\d{7,8})$");

    /**
     * Config.APP_DRIVER for the carrier/driver build (package com.ralbevia.driver), else
     * Config.APP_OWNER.
     */
    public static String getApp(Context context) {
        if (DRIVER_PACKAGE.equals(context.getPackageName())) {
            return Config.APP_DRIVER;
        }
        return Config.APP_OWNER;
    }

    /**
     * Keeps the push registration id as the device token that SplashPresenter binds to the user.
     */
    public static void umengPush(Context context) {
        Config.setDevice_token(UmengRegistrar.getRegistrationId(context));
    }

    /**
     * Starts the location client; the first good fix goes to Config.setLocation and ends it.
     */
    public static void getLocation(Context context) {
        final AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is a fix; any other answer leaves the client running for the next.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Config.setLocation(aMapLocation);
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                }
            }
        });
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * IMEI, system version and phone maker, sent with login and register. Without the phone
     * permission the IMEI stays empty.
     */
    public static void getPhoneInfo(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Config.setIMEI(StringUtil.removeNull(telephonyManager.getDeviceId()));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        Config.setsysVerson(Build.VERSION.RELEASE);
        Config.setPhoneBusiness(Build.MANUFACTURER);
    }

    /**
     * Tells the user when the device has no network: called as each screen opens and when a
     * request fails without a server answer.
     */
    public static void showErrorCode(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            ToastUtil.show(context, "网络连接不可用，请检查网络设置");
        }
    }

    public static void gotoLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * The version name of the installed app, "" when it can't be read.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE_NUM.matcher(phone).matches();
    }

    /**
     * ID number: the first 4 and last 4 characters show, e.g. 3301**********1234.
     */
    public static String strToStar(String str) {
        return mask(str, 4, 4);
    }

    /**
     * Phone number: 138****5678.
     */
    public static String phoneToStar(String phone) {
        return mask(phone, 3, 4);
    }

    /**
     * Driver's name: the family name shows, e.g. 张**.
     */
    public static String driverNameStrToStar(String name) {
        return mask(name, 1, 0);
    }

    /**
     * Plate number: province, letter and the last two characters show, e.g. 浙A***45.
     */
    public static String CarNameStrToStar(String plate) {
        return mask(plate, 2, 2);
    }

    /**
     * Replaces the middle of the text by one star per character, keeping head characters in
     * front and tail characters at the end; a text too short for both keeps only its head, and
     * at least one character is always starred. Null gives "".
     */
    private static String mask(String str, int head, int tail) {
        if (str == null || str.length() == 0) {
            return "";
        }
        int length = str.length();
        if (head + tail >= length) {
            tail = 0;
            head = Math.min(head, length - 1);
        }
        StringBuilder masked = new StringBuilder(str.substring(0, head));
        for (int i = head; i < length - tail; i++) {
            masked.append('*');
        }
        masked.append(str.substring(length - tail));
        return masked.toString();
    }

    /**
     * Opens the screen a message leads to. controller_code names it; msg_param, as JSON text in
     * the extra "msg_param", tells it what to show (those screens read it as One…TenExtraParam):
     * <ul>
     * <li>"1" 货源状态改变 (OneExtraParam: cargo_id) → QueryOrdersActivity, the grab offers of a cargo</li>
     * <li>"2" 运单状态改变 (TwoExtraParam: waybill_id) → Driver_MyWaybillDetailActivity in the driver
     * app, PoundActivity (the pound slips of that waybill) in the owner app</li>
     * <li>"3" 货源新增 (ThreeExtraParam: cargo_id) → Owner_MyWaybillDetailActivity</li>
     * <li>"4" 新增货源 (FourExtraParam: areas, vehicle type and length) → OnlineCarListActivity</li>
     * <li>"5" 通知货运方 (FiveExtraParam: waybill_id) → Driver_MyWaybillDetailActivity, with the
     * extra "waybill_id"</li>
     * <li>"6" 末班通知 (SixExtraParam: areas) → FindCargoActivity</li>
     * <li>"7" a driver to resubmit (NineExtraParam: driver_id) → DriverReviewActivity</li>
     * <li>"8" a vehicle to resubmit (TenExtraParam: vehicle_id) → ReviewActivity</li>
     * <li>"9" 司机在职状态改变 (NineExtraParam: driver_id) → DriverDetailsActivity</li>
     * <li>"10" 车辆状态改变 (TenExtraParam: vehicle_id) → VehicleDetailsActivity</li>
     * </ul>
     * Any other code opens nothing.
     */
    public static void MessageType(Activity activity, MessageExtraParam messageExtraParam) {
        String msgParam = null;
        if (messageExtraParam.msgParam instanceof String) {
            msgParam = (String) messageExtraParam.msgParam;
        } else if (messageExtraParam.msgParam != null) {
            msgParam = new Gson().toJson(messageExtraParam.msgParam);
        }

        Class<?> screen;
        String code = StringUtil.removeNull(messageExtraParam.controllerCode);
        switch (code) {
            case "1":
                screen = QueryOrdersActivity.class;
                break;
            case "2":
                if (Config.APP_DRIVER.equals(getApp(activity))) {
                    screen = Driver_MyWaybillDetailActivity.class;
                } else {
                    screen = PoundActivity.class;
                }
                break;
            case "3":
                screen = Owner_MyWaybillDetailActivity.class;
                break;
            case "4":
                screen = OnlineCarListActivity.class;
                break;
            case "5":
                FiveExtraParam fiveExtraParam = GsonUtils.parseJSON(msgParam, FiveExtraParam.class);
                Intent waybill = new Intent(activity, Driver_MyWaybillDetailActivity.class);
                waybill.putExtra("waybill_id", fiveExtraParam == null ? "" : StringUtil.removeNull(fiveExtraParam.waybillId));
                activity.startActivity(waybill);
                return;
            case "6":
                screen = FindCargoActivity.class;
                break;
            case "7":
                screen = DriverReviewActivity.class;
                break;
            case "8":
                screen = ReviewActivity.class;
                break;
            case "9":
                screen = DriverDetailsActivity.class;
                break;
            case "10":
                screen = VehicleDetailsActivity.class;
                break;
            default:
                return;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("msg_param", msgParam);
        activity.startActivity(intent);
    }
}
