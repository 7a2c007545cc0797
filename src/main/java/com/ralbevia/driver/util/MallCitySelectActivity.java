/*
 * Lets the user drill down from province to city to district in grids fed by data from the
 * BaseCity parent, then returns the choice to the caller. Only one grid shows at a time. Item
 * listeners registered by updateCities, updataeare and EareLisenter copy the picked name and id
 * into the parent's mCurrent* fields and raise cityStatus to 1, 2 or 3. The header tabs step back
 * to an earlier level, and the confirm button puts the deepest chosen code plus the province, city
 * and district ids into a result Intent.
 */
package com.ralbevia.driver.util;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.publicCargo.BaseCity;
import com.umeng.analytics.MobclickAgent;

public class MallCitySelectActivity extends BaseCity {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.edit_city_input)
    TextView editCityInput;
    @Bind(R.id.grid_hostriy)
    GridView gridHostriy;
    @Bind(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @Bind(R.id.tv_province)
    TextView tvProvince;
    @Bind(R.id.tv_line_province)
    TextView tvLineProvince;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_line_city)
    TextView tvLineCity;
    @Bind(R.id.tv_eare)
    TextView tvEare;
    @Bind(R.id.tv_line_eare)
    TextView tvLineEare;
    @Bind(R.id.linearLayout7)
    LinearLayout linearLayout7;
    @Bind(R.id.textView34)
    TextView textView34;
    @Bind(R.id.grid_pronice)
    GridView gridPronice;
    @Bind(R.id.grid_city)
    GridView gridCity;
    @Bind(R.id.grid_eare)
    GridView gridEare;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.scrollView2)
    ScrollView scrollView2;

    /**
     * cityStatus is the deepest level picked: 0 none, 1 province, 2 city, 3 district. onClickSure
     * uses it to choose cityCode.
     */
    String cityCode;
    int cityStatus;
    String provinceId;
    String cityId;
    String regionId;


    /**
     * citydes starts as a single space, which TextUtils.isEmpty treats as non-empty, so at level 3
     * city becomes that space; city is not assigned anywhere else in this class.
     */
    private String citydes = " ";
    String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_city_select_activity);
        // Binding must follow setContentView so the @Bind fields resolve, and must precede
        // setUpDate, which uses gridPronice.
        ButterKnife.bind(this);
        setUpDate();
        // setUpDate has already registered the district listener through updataeare; this call
        // sets an identical listener, which just replaces it.
        EareLisenter();
    }

    private void EareLisenter() {
        gridEare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A city without districts shows only the blank placeholder item, so the click is
                // ignored and cityStatus stays 2.
                if (mDistrictDatasMap.get(mCurrentCityName) == null) {
                    return;
                }
                cityStatus = 3;
                // District names and zip codes are parallel arrays keyed by city name, so one
                // position indexes both; position 1 takes the second name and the second code.
                mCurrentDistrictName = mDistrictDatasMap.get(mCurrentCityName)[position];
                mCurrentZipCode = mZipcodeDatasMap.get(mCurrentCityName)[position];
                tvEare.setText(mCurrentDistrictName);
                tvEare.setTextColor(Color.parseColor("#ff6ccff7"));
                tvLineEare.setVisibility(View.VISIBLE);
                tvPublicSure.setVisibility(View.VISIBLE);
            }
        });

    }

    private void setUpDate() {
        // Province data must be loaded before mProvinceDatas is handed to the adapter.
        initProvinceDatas();
        gridPronice.setAdapter(new ArrayAdapter(this, R.layout.only_common_item, mProvinceDatas));
        // Resetting to 0 means that confirming now returns the code "000000".
        cityStatus = 0;
        updateCities();
    }


    private void updateCities() {
        gridPronice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The status is raised before the name null check, so a null province name still
                // leaves status 1.
                cityStatus = 1;
                mCurrentProviceName = mProvinceDatas[position];//获取选择的省份名
                mCurrentProviceId = mProvinceDataId[position];//获取选择的省份编号
                Log.e("+++++", "mCurrentProviceName=" + mCurrentProviceName + ",,,,," + mCurrentProviceId);
                String[] citys;
                if (mCurrentProviceName != null) {
                    gridPronice.setVisibility(View.GONE);
                    gridCity.setVisibility(View.VISIBLE);
                    citys = mCitisDatasMap.get(mCurrentProviceName);
                    // A province with no city entry gets one blank item. Clicking it hits the null
                    // check in updataeare and changes nothing.
                    if (citys == null) {
                        citys = new String[]{""};
                    }
                    gridCity.setAdapter(new ArrayAdapter<>(MallCitySelectActivity.this, R.layout.only_common_item, citys));
                    tvProvince.setText(mCurrentProviceName);

                }
            }
        });
        updataeare();
    }

    private void updataeare() {
        gridCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCitisDatasMap.get(mCurrentProviceName) == null) {
                    return;
                }
                // Example: picking the province at index 2 and then the city at index 0 sets
                // cityStatus 2, mCurrentCityName to that province's first city and mCurrentCityId
                // to its first id. onClickSure then returns that id as cityCode.
                cityStatus = 2;
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName)[position];
                mCurrentCityId = mCitisIdMap.get(mCurrentProviceName)[position];
                tvCity.setTextColor(Color.parseColor("#ff6ccff7"));
                tvLineCity.setVisibility(View.VISIBLE);
                Log.e("+++++", "mCurrentCityName=" + mCurrentCityName + ",,,," + mCurrentCityId);
                String[] areaes;
                if (mCurrentCityName != null) {
                    gridPronice.setVisibility(View.GONE);
                    gridCity.setVisibility(View.GONE);
                    gridEare.setVisibility(View.VISIBLE);
                    areaes = mDistrictDatasMap.get(mCurrentCityName);
                    if (areaes == null) {
                        areaes = new String[]{""};
                    }
                    gridEare.setAdapter(new ArrayAdapter<>(MallCitySelectActivity.this, R.layout.only_common_item, areaes));
                    tvCity.setText(mCurrentCityName);
                }
            }
        });
        EareLisenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    @OnClick(R.id.tv_province)
    void onClickProvince() {
        // This resets the city and district labels. setUpDate then reloads the province data and
        // sets cityStatus to 0, so earlier picks no longer decide cityCode.
        gridPronice.setVisibility(View.VISIBLE);
        gridCity.setVisibility(View.GONE);
        gridEare.setVisibility(View.GONE);
        tvLineCity.setVisibility(View.INVISIBLE);
        tvCity.setText("选择城市");
        tvCity.setTextColor(Color.parseColor("#AA696969"));
        tvEare.setText("选择区/县");
        tvEare.setTextColor(Color.parseColor("#AA696969"));
        tvLineEare.setVisibility(View.INVISIBLE);

        setUpDate();
    }

    @OnClick(R.id.tv_city)
    void onClickCity() {
        // While the province grid is visible no province has been chosen at this level, so the
        // city tab is refused.
        if (gridPronice.isShown()) {
            Toast.makeText(this, "先选择省份", Toast.LENGTH_SHORT).show();
        } else {
            gridPronice.setVisibility(View.GONE);
            gridCity.setVisibility(View.VISIBLE);
            gridEare.setVisibility(View.GONE);
            tvEare.setText("选择区/县");
            tvEare.setTextColor(Color.parseColor("#AA696969"));
            tvLineEare.setVisibility(View.INVISIBLE);
            // Going back to the city level lowers a district pick to level 2, but mCurrentZipCode
            // keeps its value and is still sent as regionid.
            if (cityStatus == 3) {
                cityStatus = 2;
            }

            // This re-registers the province, city and district listeners with the same behaviour,
            // so it only replaces them.
            updateCities();
        }
    }

    @OnClick(R.id.tv_eare)
    void onClickEare() {
        // This method only shows hints; when the district grid is already showing, a tap does
        // nothing. The city-level hint is skipped when the province name equals "全国".
        if (gridPronice.isShown()) {
            Toast.makeText(this, "先选择省份", Toast.LENGTH_SHORT).show();
        } else if (gridCity.isShown()) {
            if (!mCurrentProviceName.equals("全国")) {
                Toast.makeText(this, "先选择城市", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.tv_public_sure)
    void onClickSure() {

        // cityCode follows the deepest level: 0 gives "000000", 1 the province id, 2 the city id
        // and 3 the district zip code.
        if (cityStatus == 0) {
            cityCode = "000000";
        } else if (cityStatus == 1) {
            cityCode = mCurrentProviceId;
        } else if (cityStatus == 2) {
            cityCode = mCurrentCityId;
        } else if (cityStatus == 3) {
            if (!TextUtils.isEmpty(citydes)) {
                city = citydes;
            }
            cityCode = mCurrentZipCode;
        }

        // The three ids are sent whatever the level, so they can hold values left over from
        // earlier picks.
        provinceId = mCurrentProviceId;
        cityId = mCurrentCityId;
        regionId = mCurrentZipCode;

        Intent data = new Intent();
        data.putExtra("return", city);
        data.putExtra("returnCode", cityCode);
        data.putExtra("provinid", provinceId);
        data.putExtra("cityid", cityId);
        data.putExtra("regionid", regionId);

        // The caller must check for result code 4 and read the extras under the keys "return",
        // "returnCode", "provinid", "cityid" and "regionid".
        setResult(4, data);
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng pairs this onResume with the onPause below to time each visit to the page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
