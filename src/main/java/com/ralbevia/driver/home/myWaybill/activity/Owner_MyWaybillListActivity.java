/*
 * Shows the owner's waybills on two ViewPager pages, in progress and completed, kept in step with
 * a two-button radio group. Four filter labels open picker activities with startActivityForResult.
 * onActivityResult turns each answer into display text plus entries in the shared map, then hands
 * the whole map to refreshList on both page fragments. Fragment references come from getItem or,
 * for restored pages, onAttachFragment, and both must be set before a picker returns. The activity
 * registers itself with App for its lifetime and opens and closes analytics sessions in onResume
 * and onPause.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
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
import com.ralbevia.driver.home.myWaybill.fragment.Owner_MyWailList_done;
import com.ralbevia.driver.home.myWaybill.fragment.Owner_MyWailList_ing;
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

/**
 * 车主端查询运单列表
 *
 */
public class Owner_MyWaybillListActivity extends FragmentActivity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.ingBtn)
    RadioButton ingBtn;
    @Bind(R.id.doneBtn)
    RadioButton doneBtn;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_city_left)
    TextView tvCityLeft;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.tv_city_right)
    TextView tvCityRight;
    @Bind(R.id.tv_public_data)
    TextView tvPublicData;
    @Bind(R.id.tv_public_cargo)
    TextView tvPublicCargo;
    @Bind(R.id.search_bar)
    LinearLayout searchBar;
    /**
     * Page titles. Their length, 2, is the page count the adapter reports, and getPageTitle
     * indexes the array directly.
     */
    String[] titles = new String[]{"进行中","已完成"};
    Owner_MyWailList_ing ingFt;
    Owner_MyWailList_done doneFt;
    private FragmentPagerAdapter adapter;
    private String satrCity;
    private String endCity;
    private String day;
    private String unit;
    private String cargoType;
    /**
     * Accumulated filter sent to both pages under the keys time_num, time_unit, goods_type,
     * start_area and end_area. A later pick replaces its key's value and no key is ever removed,
     * so every refresh carries all filters chosen so far.
     */
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the required views exist, and bind
        // must come before initView, which uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_mywaybill_list_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Also covers pages restored by the fragment manager, for which getItem is not called.
        if (fragment instanceof Owner_MyWailList_ing) {
            ingFt = (Owner_MyWailList_ing) fragment;
        } else if (fragment instanceof Owner_MyWailList_done) {
            doneFt = (Owner_MyWailList_done) fragment;
        }
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        // Page 0 holds the in-progress list and page 1 the completed list, matching the order of
        // titles and of the two radio buttons.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                MvpFragment mvpFragment = null;
                switch (position) {
                    case 0:
                        // The fields keep the last instances created here or restored (see
                        // onAttachFragment), and onActivityResult calls refreshList on both.
                        ingFt = new Owner_MyWailList_ing();
                        mvpFragment =ingFt;
                        break;
                    case 1:
                        doneFt = new Owner_MyWailList_done();
                        mvpFragment =doneFt;
                        break;
                    default:
                        ingFt =new Owner_MyWailList_ing();
                        mvpFragment =ingFt;
                        break;
                }
                return mvpFragment;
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
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Keeps the radio group on the swiped page. Checking a button fires
                // onCheckedChanged below, which asks for the page that is already shown.
                if (position == 0) {
                    ingBtn.setChecked(true);
                    doneBtn.setChecked(false);

                }else{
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
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               // Any id other than ingBtn, including -1 when the group is cleared, selects page 1.
               if(checkedId == R.id.ingBtn){
                   viewPager.setCurrentItem(0);
               }else{
                   viewPager.setCurrentItem(1);
               }
            }
        });
    }
    @OnClick(R.id.tv_city_left)
    void onClickStartPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择出发地");
        // Request codes 6, 7, 12 and 4 choose the branch in onActivityResult, so each code here
        // must match the one tested there.
        startActivityForResult(i, 6);
    }
    @OnClick(R.id.tv_city_right)
    void onClickEndPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        startActivityForResult(i, 7);
    }

    @OnClick(R.id.tv_public_data)
    void onClickPublic_Dat() {
        Intent i = new Intent(this, CargoTimeActivity.class);
        i.putExtra("public","publiced");
        startActivityForResult(i, 12);
    }

    @OnClick(R.id.tv_public_cargo)
    void onClickCargo() {
        Intent i = new Intent(this, CargoDesActivity.class);
        i.putExtra("public","publicing");
        startActivityForResult(i, 4);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data changes nothing and refreshes nothing. resultCode is not checked,
        // so any result that carries data is applied.
        if (data != null) {
            String stringExtra = data.getStringExtra("return");
            if (requestCode == 12) {
                tvPublicData.setText(stringExtra);
                // The picked text maps to a count and a unit; for example, "二周" gives time_num "2"
                // and time_unit "week", and "不限" sets both to "". Text that matches none of these
                // still shows in tvPublicData but keeps the previous day and unit.
                if ("三天".equals(stringExtra)) {
                    day = "3";
                    unit = "day";
                }
                if ("一周".equals(stringExtra)) {
                    day = "1";
                    unit = "week";
                }
                if ("二周".equals(stringExtra)) {
                    day = "2";
                    unit = "week";
                }
                if ("一个月".equals(stringExtra)) {
                    day = "1";
                    unit = "month";
                }
                if ("三个月".equals(stringExtra)) {
                    day = "3";
                    unit = "month";
                }
                if ("半年".equals(stringExtra)) {
                    day = "6";
                    unit = "month";
                }
                if ("一年".equals(stringExtra)) {
                    day = "1";
                    unit = "year";
                }
                if ("不限".equals(stringExtra)) {
                    day = "";
                    unit = "";
                }

                map.put("time_num", day);
                map.put("time_unit", unit);

            } else if(requestCode == 4){
                if (stringExtra.equals("不限")) {
                    tvPublicCargo.setText("不限");
                    cargoType = "";
                    map.put("goods_type", "");
                } else {
                    // Drops the last character, then maps each comma-separated label to its value
                    // in R.array.array_goods_type and joins the values with commas. For example,
                    // "A,B," shows as "A,B" and sends the values for A and B as one comma-joined
                    // string.
                    String goodType = stringExtra.substring(0, stringExtra.length() - 1);
                    tvPublicCargo.setText(goodType);
                    String[] split = goodType.split(",");
                    goodType = "";
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            goodType = WidgetUtils.getValueFromText(this, R.array.array_goods_type, split[0]);

                        } else {
                            goodType += "," + WidgetUtils.getValueFromText(this, R.array.array_goods_type, split[i]);
                        }
                    }
                    // cargoType keeps the raw returned text, trailing character included.
                    cargoType = stringExtra;
                    map.put("goods_type", goodType);
                }
            } else if (requestCode ==6) {
                // The returned area code loads the shared AddrUtil instance, and the most specific
                // level present wins: district if set, else city, else province. Its id is stored
                // as start_area. For example, a code with a province and a city but no district
                // shows the city and sends getCityId.
                String areaCode = data.getStringExtra("returnCode");
                AddrUtil.getInstance().initProvinceDatas(this, areaCode);
                String provincce = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String district = AddrUtil.getInstance().getDistrict();
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    tvCityLeft.setText(provincce);
                    map.put("start_area", AddrUtil.getInstance().getProvinceId());
                }
                if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(city)) {
                    tvCityLeft.setText(city);
                    map.put("start_area", AddrUtil.getInstance().getCityId());
                }
                if (!TextUtils.isEmpty(district)) {
                    tvCityLeft.setText(district);
                    map.put("start_area", AddrUtil.getInstance().getDistrictId());
                }
            } else if (requestCode ==7) {
                // Same as the start-place branch, but fills tvCityRight and end_area.
                String areaCode = data.getStringExtra("returnCode");
                AddrUtil.getInstance().initProvinceDatas(this, areaCode);
                String provincce = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                String district = AddrUtil.getInstance().getDistrict();
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    tvCityRight.setText(provincce);
                    map.put("end_area", AddrUtil.getInstance().getProvinceId());
                }
                if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(city)) {
                    tvCityRight.setText(city);
                    map.put("end_area", AddrUtil.getInstance().getCityId());
                }
                if (!TextUtils.isEmpty(district)) {
                    tvCityRight.setText(district);
                    map.put("end_area", AddrUtil.getInstance().getDistrictId());
                }
            }
            // Both pages refresh with the whole map after any result that carries data, even one
            // with an unmatched request code. ingFt and doneFt must be set by then, through
            // getItem or onAttachFragment.
            ingFt.refreshList(map);
            doneFt.refreshList(map);
        }
    }
    /**
     * Sets only the label; the map and the pages' lists are left unchanged.
     */
    public void setTvPublicData(String time){
        tvPublicData.setText(time);
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        this.finish();
    }
}
