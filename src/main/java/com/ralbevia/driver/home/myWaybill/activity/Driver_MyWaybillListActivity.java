/*
 * Shows the driver's waybills in two pages, in progress and done, inside a ViewPager kept in sync
 * with a pair of tab radio buttons. Four filter labels start picker activities with request codes
 * 12 (time), 4 (cargo type), 6 (start place) and 7 (destination). onActivityResult turns each
 * returned choice into one entry of the shared map. Every non-null result then pushes the whole
 * map to both page fragments through refreshList, so filters chosen one after another add up
 * instead of replacing each other.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.myWaybill.fragment.Driver_MyWailList_done;
import com.ralbevia.driver.home.myWaybill.fragment.Driver_MyWailList_ing;
import com.ralbevia.driver.home.owner.myCargo.CargoTimeActivity;
import com.ralbevia.driver.home.owner.publicCargo.CargoDesActivity;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class Driver_MyWaybillListActivity extends FragmentActivity {

    @Bind(R.id.tv_public_data)
    TextView tvPublicData;
    @Bind(R.id.tv_public_cargo)
    TextView tvPublicCargo;
    @Bind(R.id.ingBtn)
    RadioButton ingBtn;
    @Bind(R.id.doneBtn)
    RadioButton doneBtn;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_city_left)
    TextView tvCityLeft;
    @Bind(R.id.tv_city_right)
    TextView tvCityRight;
    @Bind(R.id.search_bar)
    LinearLayout searchBar;
    @Bind(R.id.viewPager)
    ViewPager viewPager;


    private FragmentPagerAdapter adapter;
    /**
     * Its length sets the page count (2), and its entries give the page titles for positions 0 and
     * 1.
     */
    String[] titles = new String[]{"进行中", "已完成"};


    private String cargoType;
    /**
     * Set from the label returned by the time picker. If that label matches none of the four known
     * ones, day keeps its previous value, which is null before any match.
     */
    private String day;
    private String satrCity;
    private String endCity;

    /**
     * Both fields are filled either by getItem or by the tag lookup in initView, and
     * onActivityResult calls refreshList on both of them.
     */
    Driver_MyWailList_ing ingFt;
    Driver_MyWailList_done doneFt;

    /**
     * Holds the filter parameters time_num, goods_type, start_area and end_area. Each pick
     * overwrites only its own key, and the others keep their earlier values.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.driver_mywaybill_list_activity);

        AppInfo.showErrorCode(this);

        ButterKnife.bind(this);
        App.addActivity(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    private void initView() {
        //viewPager

        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when no fragment is attached for the
                // position; restored fragments are looked up by tag in initView instead.
                MvpFragment fragment = null;
                // Position 0 creates the in-progress page and position 1 the done page. The
                // default branch runs only for positions outside 0..1, which getCount never
                // reports.
                switch (position) {
                    case 0:
                        ingFt = new Driver_MyWailList_ing();
                        fragment = ingFt;
                        break;
                    case 1:
                        doneFt = new Driver_MyWailList_done();
                        fragment = doneFt;
                        break;
                    default:
                        ingFt = new Driver_MyWailList_ing();
                        fragment = ingFt;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };


        viewPager.setAdapter(adapter);
        // The tag "android:switcher:<pager id>:<position>" is the name FragmentPagerAdapter gives
        // the fragments it attaches. After the activity is recreated, the FragmentManager restores
        // those fragments and getItem is not called for them, so this lookup is what fills ingFt
        // and doneFt. On a first start nothing is attached yet, so both lookups return null and
        // the fields are filled later when the pager calls getItem.
        ingFt = (Driver_MyWailList_ing) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":0");
        doneFt = (Driver_MyWailList_done) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the radio buttons matching the page after a swipe. Page 0 checks ingBtn,
                // and any other page checks doneBtn. Checking a button here also fires the group
                // listener below, which asks for the page that is already showing.
                if (position == 0) {
                    ingBtn.setChecked(true);
                    doneBtn.setChecked(false);
                } else {
                    ingBtn.setChecked(false);
                    doneBtn.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(
                    RadioGroup group, int checkedId) {

                // Any checked id other than ingBtn moves the pager to page 1.
                if (R.id.ingBtn == checkedId) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }
            }
        });


    }

    @OnClick(R.id.tv_city_left)
    void onClickStartPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择出发地");
        // Request code 6 is matched in onActivityResult as the start place. The "place" extra
        // carries the prompt shown by the picker.
        startActivityForResult(i, 6);
    }

    @OnClick(R.id.tv_city_right)
    void onClickEndPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        // Request code 7 is handled in onActivityResult as the destination.
        startActivityForResult(i, 7);

    }

    @OnClick(R.id.tv_public_data)
    void onClickPublic_Dat() {
        Intent i = new Intent(this, CargoTimeActivity.class);
        i.putExtra("public", "publicing");
        // Request code 12 is handled as the time filter, and the returned label is mapped to a day
        // count.
        startActivityForResult(i, 12);
    }

    @OnClick(R.id.tv_public_cargo)
    void onClickCargo() {
        Intent i = new Intent(this, CargoDesActivity.class);
        i.putExtra("public", "publicing");
        // Request code 4 is handled as the cargo-type filter, and the returned text is a
        // comma-terminated list of labels.
        startActivityForResult(i, 4);
    }

    /**
     * 选择发布时间/选择货物类型/选择出发地/目的地
     */
    @Override
    public void onActivityResult(
            int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so any returned intent with data is applied. A returned
        // intent that matches none of the four codes still triggers the refresh at the end.
        if (null != data) {
            String returnText = data.getStringExtra("return");
            if (requestCode == 12) {
                tvPublicData.setText(returnText);

                // Maps the picker label to the time_num value: "一天" gives "1", "两天" gives "2",
                // "三天" gives "3", and "不限" (no limit) gives an empty string.
                if (returnText.equals("一天")) day = "1";
                if (returnText.equals("两天")) day = "2";
                if (returnText.equals("三天")) day = "3";
                if (returnText.equals("不限")) day = "";

                map.put("time_num", day);
            } else if (requestCode == 4) {
                // Drops the last character, the trailing comma, so "A,B," becomes "A,B" both for
                // display and for splitting.
                String cun = returnText.substring(0, returnText.length() - 1);//去掉最后的逗号

                tvPublicCargo.setText(cun);

                String[] temp = cun.split(",");

                String temp2 = "";

                // Each label is looked up against R.array.array_goods_type and the results are
                // joined with commas. For example, labels A and B give "valueOf(A),valueOf(B)",
                // and the lookup for the first label starts the string so that it has no leading
                // comma.
                for (int i = 0; i < temp.length; i++) {
                    if (i == 0) {
                        temp2 = WidgetUtils.getValueFromText(this, R.array.array_goods_type, temp[0]);
                    } else {
                        temp2 = temp2 + "," + WidgetUtils.getValueFromText(this, R.array.array_goods_type, temp[i]);
                    }
                }
                // cargoType keeps the raw returned text, trailing comma included, not the mapped
                // values sent in goods_type.
                cargoType = returnText;


                map.put("goods_type", temp2);

            } else if (requestCode == 6) {//出发地

                String returnCode = data.getStringExtra("returnCode");

                // The AddrUtil singleton is loaded with the returned code, and the province, city
                // and district names and ids read below come from that state.
                AddrUtil.getInstance().initProvinceDatas(this, returnCode);

                String provincce = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String distric = AddrUtil.getInstance().getDistrict();

                // Exactly one of the three checks matches, and the most specific non-empty level
                // wins. With a city but no district, the city name is shown and the city id goes
                // into start_area. Whenever a district is present, it is used whatever the city
                // holds.
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(distric)) {
                    //如果只选择了省级单位
                    tvCityLeft.setText(provincce);
                    map.put("start_area", AddrUtil.getInstance().getProvinceId());
                }
                if (TextUtils.isEmpty(distric) && !TextUtils.isEmpty(city)) {
                    //如果只选择了市级单位
                    tvCityLeft.setText(city);
                    map.put("start_area", AddrUtil.getInstance().getCityId());
                }
                if (!TextUtils.isEmpty(distric)) {
                    //如果选择了县级单位
                    tvCityLeft.setText(distric);
                    map.put("start_area", AddrUtil.getInstance().getDistrictId());
                }

            } else if (requestCode == 7) {//目的地

                String returnCode = data.getStringExtra("returnCode");

                // Same resolution as for the start place, but it writes tvCityRight and the
                // end_area key.
                AddrUtil.getInstance().initProvinceDatas(this, returnCode);

                String provincce = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String distric = AddrUtil.getInstance().getDistrict();

                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(distric)) {
                    //如果只选择了省级单位
                    tvCityRight.setText(provincce);
                    map.put("end_area", AddrUtil.getInstance().getProvinceId());
                }
                if (TextUtils.isEmpty(distric) && !TextUtils.isEmpty(city)) {
                    //如果只选择了市级单位
                    tvCityRight.setText(city);
                    map.put("end_area", AddrUtil.getInstance().getCityId());
                }
                if (!TextUtils.isEmpty(distric)) {
                    //如果选择了县级单位
                    tvCityRight.setText(distric);
                    map.put("end_area", AddrUtil.getInstance().getDistrictId());
                }
            }
            // Both pages get the full accumulated map, not only the key changed by this result.
            ingFt.refreshList(map);
            doneFt.refreshList(map);
        }
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        // Closes the list screen. No result is set for the activity that started it.
        finish();
    }
}
