/*
 * Hosts the main screen: a content frame whose fragment is swapped by four tab buttons, plus a
 * red-point badge on the xx tab. onCreate inflates the layout, binds views, registers with App and
 * runs initView. initView starts the version check, loads plate data, initializes Hawk, requests
 * the user account through MainPresenter when a user ID is stored, builds the four fragments and
 * shows the home fragment. onClick routes each tab to a fragment replace, and selectTab keeps
 * exactly one tab checked; the xx and gr tabs require a login. A broadcast receiver registered in
 * initView and unregistered in onDestroy hides the xx badge once messages are marked read.
 */
package com.ralbevia.driver.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.CarrierHomeFragment;
import com.ralbevia.driver.home.driver.DriverFragment;
import com.ralbevia.driver.home.owner.OwnerHomeFragment;
import com.ralbevia.driver.mall.activity.MallMainFragment;
import com.ralbevia.driver.me.MeFragment;
import com.ralbevia.driver.message.MessageFragment;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.GetVersionInfoOutBean;
import com.ralbevia.driver.model.bean.PlateBean;
import com.ralbevia.driver.myDialog.ExitDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.download.DownLoadActivity;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.FileUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MvpActivity<MainView, MainPresenter> implements MainView {
    /**
     * Assigned in onCreate to the most recently created instance and cleared when that instance is
     * destroyed.
     */
    public static MainActivity mActivity = null;
    /**
     * Filled in initView in the order sy, hy, xx, gr; selectTab sets the buttons directly rather
     * than going through this list.
     */
    public List<RadioButton> Tabs = new ArrayList<RadioButton>();
    private FragmentManager fragmentManager;
    /**
     * Each tab switch begins a new transaction and commits it, so this field only ever holds the
     * most recent one.
     */
    private FragmentTransaction fragmentTransaction;
    @Bind(R.id.framelayout_content)
    FrameLayout framelayoutContent;
    @Bind(R.id.sy)
    RadioButton sy;
    @Bind(R.id.sy_red_point)
    TextView syRedPoint;
    @Bind(R.id.xx)
    RadioButton xx;
    @Bind(R.id.xx_red_point)
    TextView xxRedPoint;
    @Bind(R.id.hy)
    RadioButton hy;
    @Bind(R.id.gr)
    RadioButton gr;
    @Bind(R.id.rg_tab)
    LinearLayout rgTab;
    /**
     * Created once in initView and reused, so returning to a tab replaces the frame with the same
     * fragment instance rather than a new one.
     */
    Fragment homeFragment, xxFragment, grFragment, hyFragment;
    private int currentTab;     //当前Fragment的标记
    private Dialog downloadDialog;
    private ProgressBar mProgress;
    int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        mActivity = this;
        // Binding must happen before initView and the badge call below, since both touch the bound
        // fields.
        ButterKnife.bind(this);
        App.addActivity(this);
        AppInfo.showErrorCode(this);

        initView();
        // The message badge starts visible; only a message_isRead broadcast carrying isRead true
        // hides it again.
        xxRedPoint.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the runtime check on API 23 and later; older versions ask PackageManager about this
     * package. Anything not granted returns false.
     */
    @SuppressLint("NewApi")
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }

    /**
     * 返回设备信息
     */
    public static String getDeviceInfo(Context context) {
        // device_id is chosen by fallback: the telephony device ID when READ_PHONE_STATE is
        // granted, then the Wi-Fi MAC, then the Settings ANDROID_ID. Any exception is printed and
        // the method returns null.
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = null;

            // Without the permission, device_id stays null, so the MAC fallback below takes over.
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                device_id = tm.getDeviceId();
            }


            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent records this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {

        // Registered here and unregistered in onDestroy; initView runs once per onCreate, which
        // keeps the two calls balanced.
        registerBoradcastReceiver();
        // Runs during creation, so a pending update starts DownLoadActivity on top of this screen.
        updateVersion();

        Config.setWayBillDetails(true);
        Config.setChildWayBill(true);
        Config.setVehicleManager(true);

        // Reads the raw plate JSON on the main thread, parses it with Gson into PlateBean and
        // stores it in Config.
        String platedata = FileUtils.getFileFromRaw(this, R.raw.plate);
        Gson gson = new Gson();
        PlateBean plateBean = gson.fromJson(platedata, PlateBean.class);
        com.ralbevia.driver.Config.setPlateData(plateBean);

        // Hawk must be initialized before the Hawk.get on "identity" below.
        Hawk.init(this)
                .setEncryptionMethod(HawkBuilder.EncryptionMethod.NO_ENCRYPTION)
                .build();

        Tabs.add(sy);
        Tabs.add(hy);
        Tabs.add(xx);
        Tabs.add(gr);

        // The account is only requested when a user ID is stored; the result arrives later through
        // setUserAccount.
        if (!Config.getUserid().equals("")) {
            presenter.getUserAccount();
        }

        // Owner builds always get OwnerHomeFragment. Otherwise the stored Hawk "identity" decides:
        // "3" gives DriverFragment, and any other value or a missing key (default "") gives
        // CarrierHomeFragment.
        homeFragment = Config.isOwnerApp() ? new OwnerHomeFragment()
                : "3".equals(Hawk.get("identity", "")) ? new DriverFragment() : new CarrierHomeFragment();
        xxFragment = new MessageFragment();
        grFragment = new MeFragment();
        hyFragment = new MallMainFragment();
        // Must be set before checkSY, which begins the first transaction.
        fragmentManager = getSupportFragmentManager();

        checkSY();
    }

    private void updateVersion() {

        // Null version info means no update screen; otherwise DownLoadActivity is started with a
        // url and a must flag.
        GetVersionInfoOutBean.ResultEntity result = Config.getVersionInfo();
        if (result != null) {
            Intent intent = new Intent(this, DownLoadActivity.class);

            // The download address depends on whether this is the owner or driver build, and is
            // passed through RalbeviaApi.getDownload.
            if (Config.isOwnerApp() == true) {
                intent.putExtra("url", RalbeviaApi.getDownload("https://downloads.example/download/app-owner-release.apk"));
            } else {
                intent.putExtra("url", RalbeviaApi.getDownload("https://downloads.example/download/app-driver-release.apk"));
            }
            // isForceUpdate true sends must="f"; false sends must="s".
            if (result.isForceUpdate == true) {
                intent.putExtra("must", "f");
            } else {
                intent.putExtra("must", "s");
            }
            startActivity(intent);
        }
    }

    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and shows the exit confirmation instead of finishing the activity;
        // other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new ExitDialog().show(this, "是否退出该应用？");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setUserAccount(GetUserAccountOutBean.ResultBean result) {
        // Called by MainPresenter after a successful account request; the result is kept in
        // Config.
        Config.setuserAccount(result);
    }

    public void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("message_isRead");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context content, Intent intent) {
            // getBoolean defaults to false when the key is absent, so only an explicit isRead true
            // hides the badge; missing extras or false leave it as it is.
            if (intent.getAction().equals("message_isRead")) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    boolean isRead = b.getBoolean("isRead");
                    if (isRead == true) {
                        xxRedPoint.setVisibility(View.GONE);
                    }

                }
            }
        }
    };

    @OnClick({R.id.sy, R.id.xx, R.id.hy, R.id.gr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sy:
                checkSY();
                break;
            case R.id.hy:
                // 开启Fragment事务
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.framelayout_content, hyFragment);
                // 事务提交
                fragmentTransaction.commit();
                currentTab = R.id.hy;//记录当前Tab
                selectTab(currentTab);
                break;
            case R.id.xx:
                // When not logged in, the login screen opens and currentTab keeps the previous
                // tab. selectTab below then re-checks that tab and unchecks xx, which its radio
                // button had checked itself on tap.
                if (Config.isLogin() == true) {
                    // 开启Fragment事务
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framelayout_content, xxFragment);
                    // 事务提交
                    fragmentTransaction.commit();
                    currentTab = R.id.xx;
                } else {
                    AppInfo.gotoLogin(this);
                }
                selectTab(currentTab);
                break;
            case R.id.gr:
                // Same login gate as xx: a refused tap leaves the previous tab checked.
                if (Config.isLogin() == true) {
                    // 开启Fragment事务
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.framelayout_content, grFragment);
                    // 事务提交
                    fragmentTransaction.commit();
                    currentTab = R.id.gr;
                } else {
                    AppInfo.gotoLogin(this);
                }
                selectTab(currentTab);
                break;
            default:
                break;
        }
    }

    /**
     * The home tab needs no login, and it is also the first tab initView shows.
     */
    private void checkSY() {
        // 开启Fragment事务
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.framelayout_content, homeFragment);
        // 事务提交
        fragmentTransaction.commit();
        currentTab = R.id.sy;
        selectTab(currentTab);
    }

    /**
     * The buttons sit in a LinearLayout, not a radio group, so nothing unchecks the others
     * automatically; each case sets all four. An unknown ID changes nothing.
     */
    private void selectTab(int id) {
        switch (id) {
            case R.id.sy: {
                sy.setChecked(true);
                xx.setChecked(false);
                hy.setChecked(false);
                gr.setChecked(false);
                break;
            }
            case R.id.hy: {
                sy.setChecked(false);
                xx.setChecked(false);
                hy.setChecked(true);
                gr.setChecked(false);
                break;
            }
            case R.id.xx: {
                sy.setChecked(false);
                xx.setChecked(true);
                hy.setChecked(false);
                gr.setChecked(false);
                break;
            }
            case R.id.gr: {
                sy.setChecked(false);
                xx.setChecked(false);
                hy.setChecked(false);
                gr.setChecked(true);
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        unregisterReceiver(mBroadcastReceiver);
        App.removeActivity(this);
        // A newer MainActivity may already have replaced the static reference in its own onCreate;
        // the check leaves that newer reference in place.
        if (mActivity == this) {
            mActivity = null;
        }
    }
}
