/*
 * Lets the user pick a location in up to three levels (province, city, district) from grids that
 * replace one another, then returns the chosen names, codes and ids to the caller as an activity
 * result. cityStatus records the deepest level picked (0 none, 1 province, 2 city, 3 district),
 * and onClickSure turns it into the returned code. The current names and ids live in fields
 * inherited from BaseCity and are written by the grid item listeners, which are registered in the
 * chain setUpDate, updateCities, updataeare, EareLisenter. The tab labels reset deeper levels and
 * re-show the right grid, and an optional detail-address row appears after a district is picked
 * unless the intent type is "0".
 */
package com.ralbevia.driver.home.owner.publicCargo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class CtitySelectActivity extends BaseCity {

    /**
     * The bound fields are filled by the generated binder in onCreate, so they must stay
     * non-private for ButterKnife to assign them.
     */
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
    @Bind(R.id.edit_city_des)
    EditText editCityDes;
    @Bind(R.id.rel_city_des)
    LinearLayout relCityDes;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.scrollView2)
    ScrollView scrollView2;

    /**
     * Deepest level selected so far: 0 none, 1 province, 2 city, 3 district. It is set by the grid
     * listeners, reset to 0 by setUpDate and read by onClickSure.
     */
    int cityStatus;
    /**
     * Sent back as the "return" extra; this class assigns it only in onClickSure, from the detail
     * text when a district has been picked.
     */
    String city;
    String cityCode;
    String provinceId;
    String cityId;
    String regionId;
    private String citydes = " ";
    /**
     * Read from the launching intent; only the literal "0" hides the detail-address row.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.ctity_select_activity);

        // Registration with App is paired with the removal in onDestroy.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);

        // The order matters: views are bound first, then initView reads the type, and setUpDate
        // fills the province grid and wires the listener chain.
        initView();
        setUpDate();
        // EareLisenter is also reached through setUpDate, and calling it again only replaces the
        // same listener.
        EareLisenter();
        xiangxiAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    private void xiangxiAddress() {
        editCityDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because this tests for equality, the warning fires when the length reaches
                // exactly 30; the watcher itself does not shorten the text.
                if (s.length() == 30) {
                    ToastUtil.show(CtitySelectActivity.this, "您输入的详细地址最多为30个字！");

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initView() {
        type = getIntent().getExtras().getString("type");
        // A null or empty type, or any value other than "0", leaves the detail row visible.
        if (!TextUtils.isEmpty(type) && type.equals("0")) {
            relCityDes.setVisibility(View.GONE);
        }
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

    @Override
    protected void onStart() {
        // The departure label is swapped for a different title text, and the destination label is
        // shown as is; any other value keeps the layout's title.
        String place = getIntent().getStringExtra("place");
        Log.e("++++++++++++", "place=" + place);
        if (place.equals("选择出发地")) {
            tvPlace.setText("选择始发地");
        } else if (place.equals("选择目的地")) {
            tvPlace.setText(place);
        }

        super.onStart();
    }

    private void EareLisenter() {

        gridEare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The click is handled only while the district grid is visible; otherwise the
                // detail row is hidden instead.
                if (gridEare.isShown()) {
                    String[] districts = mDistrictDatasMap.get(mCurrentCityName);
                    String[] zipCodes = mZipcodeDatasMap.get(mCurrentCityName);
                    // Both arrays are keyed by the current city name, and if either is missing the
                    // click is ignored and cityStatus keeps its value.
                    if (districts == null || zipCodes == null) {
                        return;
                    }
                    cityStatus = 3;
                    // The clicked position indexes both arrays, so district names and zip codes
                    // must be in matching order.
                    mCurrentDistrictName = districts[position];
                    mCurrentZipCode = zipCodes[position];
                    tvEare.setText(mCurrentDistrictName);
                    tvEare.setTextColor(Color.parseColor("#ff6ccff7"));
                    tvLineEare.setVisibility(View.VISIBLE);
                    // The row is shown and then hidden again for type "0", so it appears only for
                    // other types.
                    relCityDes.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(type) && type.equals("0")) {
                        relCityDes.setVisibility(View.GONE);
                    }
                    tvPublicSure.setVisibility(View.VISIBLE);

                } else {
                    relCityDes.setVisibility(View.GONE);
                }

            }
        });
    }


    private void setUpDate() {
        initProvinceDatas();
        // initProvinceDatas runs before the adapter is built from mProvinceDatas.
        gridPronice.setAdapter(new ArrayAdapter<String>(this, R.layout.only_common_item, mProvinceDatas));
        tvPublicSure.setVisibility(View.VISIBLE);
        // Resetting to level 0 here is what lets onClickProvince discard an earlier pick.
        cityStatus = 0;
        updateCities();


    }

    private void updateCities() {

        gridPronice.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Picking a province sets level 1 and takes its name and id from the same position
                // in mProvinceDatas and mProvinceDataId.
                cityStatus = 1;
                mCurrentProviceName = mProvinceDatas[position];
                mCurrentProviceId = mProvinceDataId[position];
                Log.e("+++++", "mCurrentProviceName=" + mCurrentProviceName + ",,,,," + mCurrentProviceId);
                if (mCurrentProviceName != null) {
                    gridPronice.setVisibility(View.GONE);
                    gridCity.setVisibility(View.VISIBLE);
                    String[] cities = mCitisDatasMap.get(mCurrentProviceName);

                    // A province without a city list still gets a one-cell grid holding an empty
                    // string, so the previous province's cities are not left on screen.
                    if (cities == null) {
                        cities = new String[]{""};
                    }
                    gridCity.setAdapter(new ArrayAdapter<String>(CtitySelectActivity.this, R.layout.only_common_item, cities));
                    tvProvince.setText(mCurrentProviceName);

                }

            }
        });
        updataeare();

    }


    private void updataeare() {

        gridCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Both arrays are looked up by the current province name; if either is missing the
                // click does nothing and the level stays at 1.
                String[] cityNames = mCitisDatasMap.get(mCurrentProviceName);
                String[] cityIds = mCitisIdMap.get(mCurrentProviceName);
                if (cityNames == null || cityIds == null) {
                    return;
                }
                cityStatus = 2;

                // For example, clicking the third cell gives position 2 and takes cityNames[2] and
                // cityIds[2], so both arrays must line up.
                mCurrentCityName = cityNames[position];
                mCurrentCityId = cityIds[position];

                tvCity.setTextColor(Color.parseColor("#ff6ccff7"));
                tvLineCity.setVisibility(View.VISIBLE);


                Log.e("+++++", "mCurrentCityName=" + mCurrentCityName + ",,,," + mCurrentCityId);
                if (mCurrentCityName != null) {
                    gridPronice.setVisibility(View.GONE);
                    gridCity.setVisibility(View.GONE);
                    gridEare.setVisibility(View.VISIBLE);
                    String[] areas = mDistrictDatasMap.get(mCurrentCityName);

                    // As with cities, a missing district list becomes a single empty cell.
                    if (areas == null) {
                        areas = new String[]{""};
                    }

                    gridEare.setAdapter(new ArrayAdapter<String>(CtitySelectActivity.this, R.layout.only_common_item, areas));
                    tvCity.setText(mCurrentCityName);

                }
            }
        });
        // The district listener is registered after the city listener, which completes the chain
        // started in setUpDate.
        EareLisenter();
    }


    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }


    @OnClick(R.id.tv_province)
    void onClickProvince() {
        // Returning to the province tab shows only the province grid and resets the city and
        // district labels to their prompt text and grey color.
        gridPronice.setVisibility(View.VISIBLE);
        gridCity.setVisibility(View.GONE);
        gridEare.setVisibility(View.GONE);
        relCityDes.setVisibility(View.GONE);
        tvLineCity.setVisibility(View.INVISIBLE);
        tvCity.setText("选择城市");
        tvCity.setTextColor(Color.parseColor("#AA696969"));
        tvEare.setText("选择区/县");
        tvEare.setTextColor(Color.parseColor("#AA696969"));
        tvLineEare.setVisibility(View.INVISIBLE);

        // setUpDate rebuilds the province grid and sets cityStatus back to 0.
        setUpDate();

    }

    @OnClick(R.id.tv_city)
    void onClickCity() {
        // While the province grid is visible no province has been picked, so only a prompt is
        // shown.
        if (gridPronice.isShown()) {
            Toast.makeText(CtitySelectActivity.this, "先选择省份", Toast.LENGTH_SHORT).show();

        } else {
            gridPronice.setVisibility(View.GONE);
            gridCity.setVisibility(View.VISIBLE);
            gridEare.setVisibility(View.GONE);
            relCityDes.setVisibility(View.GONE);
            tvEare.setText("选择区/县");
            tvEare.setTextColor(Color.parseColor("#AA696969"));
            tvLineEare.setVisibility(View.INVISIBLE);
            relCityDes.setVisibility(View.GONE);
            // The city grid for the current province is shown again; cityStatus is not changed
            // here, so it keeps its last level until another cell is picked.
            updateCities();

        }

    }

    @OnClick(R.id.tv_eare)
    void onClickEare() {
        // Only prompts are shown here; the district grid is opened by picking a city, not from
        // this tab.
        if (gridPronice.isShown()) {
            Toast.makeText(CtitySelectActivity.this, "先选择省份", Toast.LENGTH_SHORT).show();
        } else if (gridCity.isShown() && !mCurrentProviceName.equals("全国")) {
            Toast.makeText(CtitySelectActivity.this, "先选择城市", Toast.LENGTH_SHORT).show();
        }


    }

    @OnClick(R.id.tv_public_sure)
    void onClickSure() {
        String citydes = editCityDes.getText().toString().trim();
        citydes.length();
        // For example, after a province and a city are picked cityStatus is 2, so cityCode becomes
        // mCurrentCityId, cityId is that same id and regionId is null.
        if (cityStatus == 0) {
            // With nothing picked, the fixed code "000000" is returned.
            cityCode = "000000";
        } else if (cityStatus == 1) {
            cityCode = mCurrentProviceId;
        } else if (cityStatus == 2) {
            cityCode = mCurrentCityId;
        } else if (cityStatus == 3) {
            // The trimmed detail text replaces city only when it is non-empty; otherwise city
            // keeps its previous value.
            if (!TextUtils.isEmpty(citydes)) {
                city = citydes;
            }
            cityCode = mCurrentZipCode;
        }
        // The city and region ids are sent only when cityStatus has reached their level.
        provinceId = mCurrentProviceId;
        cityId = cityStatus >= 2 ? mCurrentCityId : null;
        regionId = cityStatus >= 3 ? mCurrentZipCode : null;
        Intent intent = new Intent();
        intent.putExtra("return", city);
        intent.putExtra("returnCode", cityCode);

        intent.putExtra("provinid", provinceId);
        intent.putExtra("cityid", cityId);
        intent.putExtra("regionid", regionId);
        // The caller receives result code 4 with these extras; an id for a level not reached is
        // put as a null extra.
        setResult(4, intent);
        finish();
    }

}
