/*
 * Shows carriers on an AMap map around the device's location and lets the user filter them by
 * start area, end area, vehicle model and count. The filters live in satrCity, endCity, model and
 * muns. A change made in a picker screen returns through onActivityResult, which updates the
 * matching label and asks the presenter for a fresh first page. That page comes back through
 * showMarkers and replaces the markers on the map. The activity is also the map's LocationSource:
 * activate starts a high-accuracy location client whose fixes pass through onLocationChanged, and
 * deactivate, also called from onPause, stops it.
 */
package com.ralbevia.driver.home.owner.onlineCar.mapmodel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.owner.onlineCar.listModel.OnlineCarListActivity;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.home.owner.publicCargo.InputMethodActivity;
import com.ralbevia.driver.home.owner.publicCargo.ModelAndLongActivity;
import com.ralbevia.driver.model.bean.QueryCarriersOutBean;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上货源mapActivity
 */
public class OnlineCargoMapActivity extends MvpActivity<OnlineCargoMapView, OnlineCargoMapPresenter> implements OnlineCargoMapView, LocationSource,
        AMapLocationListener, RadioGroup.OnCheckedChangeListener, AMap.OnMarkerClickListener {
    @Bind(R.id.map)
    MapView mapView;
    /**
     * Taken from mapView once in initView and null before that, so every use of it here depends on
     * onCreate having run.
     */
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate. onLocationChanged forwards fixes only while it is
     * non-null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so an activate after
     * onPause builds a new client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private RadioGroup mGPSModeGroup;
    private UiSettings uiSettings;
    private float zoom = 16.0f;
    /**
     * Rebuilt on every addMarkersToMap call, with one entry for each MyMarker passed in.
     */
    ArrayList<MarkerOptions> markerOptionlst = new ArrayList<MarkerOptions>();
    /**
     * Carriers with coordinates from the latest showMarkers call. It is still empty when initView
     * first draws it, so that first draw adds no markers.
     */
    ArrayList<MyMarker> myMarkers = new ArrayList<MyMarker>();
    /**
     * Markers currently on the map, kept so the next addMarkersToMap can remove them before adding
     * new ones.
     */
    private ArrayList<Marker> shownMarkers = new ArrayList<Marker>();
    @Bind(R.id.location_errInfo_text)
    TextView locationErrInfoText;
    @Bind(R.id.gps_locate_button)
    RadioButton gpsLocateButton;
    @Bind(R.id.gps_follow_button)
    RadioButton gpsFollowButton;
    @Bind(R.id.gps_rotate_button)
    RadioButton gpsRotateButton;
    @Bind(R.id.gps_radio_group)
    RadioGroup gpsRadioGroup;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_selectmodel)
    TextView tvSelectmodel;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_city_left)
    TextView tvCityLeft;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.tv_city_right)
    TextView tvCityRight;
    @Bind(R.id.tv_cargo_model)
    TextView tvCargoModel;
    @Bind(R.id.tv_nums)
    TextView tvNums;
    @Bind(R.id.linearLayout10)
    LinearLayout linearLayout10;
    /**
     * satrCity and endCity hold the area codes sent to the server, not the names shown. The labels
     * show a province or city name resolved from those codes.
     */
    private String satrCity;
    private String endCity;
    /**
     * muns holds the count and model holds a "type,length" pair. The value 不限 means no filter for
     * either.
     */
    private String muns;
    private String model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, and the bind before mapView.onCreate,
        // because mapView is only set by the binding.
        setContentView(R.layout.map_activity);
        App.addActivity(this);
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        // The start and end codes are found by looking up the 全国 entry in array_provice_city. The
        // first query therefore sends that code while the labels show the name.
        satrCity = WidgetUtils.getValueFromText(this, R.array.array_provice_city, "全国");
        endCity = WidgetUtils.getValueFromText(this, R.array.array_provice_city, "全国");
        model = "不限";//车型
        muns = "不限";
        tvCityLeft.setText("全国");
        tvCityRight.setText("全国");
        tvCargoModel.setText(model);
        tvNums.setText(muns);
        // The reply comes back later through showMarkers. By then initView has created aMap, which
        // addMarkersToMap needs.
        presenter.getRefreshData(satrCity, endCity, model, muns);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        mapView.onPause();
        // deactivate stops and destroys the location client and drops mListener, so no fixes reach
        // the map while the screen is paused.
        deactivate();
    }

    @OnClick(R.id.btnBack)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_nums)
    void onClickNums() {
        Intent i = new Intent(this, InputMethodActivity.class);
        // Request codes 100, 3, 6 and 7 tell onActivityResult which picker returned. Changing one
        // here means changing the matching branch there.
        startActivityForResult(i, 100);
    }

    @OnClick(R.id.tv_cargo_model)
    void onClickModel() {
        Intent i = new Intent(this, ModelAndLongActivity.class);
        startActivityForResult(i, 3);
    }

    @OnClick(R.id.tv_city_left)
    void onClickStartPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        // The place extra is the picker's title. Start and end use the same CtitySelectActivity
        // and are told apart only by request code 6 or 7.
        i.putExtra("place", "选择出发地");
        startActivityForResult(i, 6);
    }

    @OnClick(R.id.tv_city_right)
    void onClickEndPlace() {
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        startActivityForResult(i, 7);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent changes nothing and triggers no query. resultCode is not
        // checked.
        if (data != null) {
            String stringExtra = data.getStringExtra("return");
            Logger.e(stringExtra);
            if (requestCode == 100) {
                if (TextUtils.isEmpty(stringExtra)) {
                    tvNums.setText("不限");
                    muns = "不限";
                } else {
                    // Only the text before the first dash is kept, so a returned "5-x" sets both
                    // the label and muns to "5".
                    String[] str = stringExtra.split("-");
                    tvNums.setText(str[0]);
                    muns = str[0];
                }
            } else if (requestCode == 3) {
                // The model picker returns "type,length", with the literal text null marking an
                // unset part. Each unset part becomes 不限, so "null,null" gives 不限 and "null,9"
                // gives "不限,9".
                String[] str = stringExtra.split(",");
                if ("null".equals(str[0]) && "null".equals(str[1])) {
                    tvCargoModel.setText("不限");
                    model = "不限";
                } else if ("null".equals(str[1])) {
                    tvCargoModel.setText(str[0] + ",不限");
                    model = str[0] + ",不限";
                } else if ("null".equals(str[0])) {
                    tvCargoModel.setText("不限," + str[1]);
                    model = "不限," + str[1];
                } else {
                    tvCargoModel.setText(str[0] + "," + str[1]);
                    model = str[0] + "," + str[1];
                }
            } else if (requestCode == 6) {
                String startStr = data.getStringExtra("returnCode");
                // AddrUtil resolves the returned area code into a province and a city. The label
                // shows the city, or the province when the city is empty.
                AddrUtil.getInstance().initProvinceDatas(this, startStr);
                String province = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                AddrUtil.getInstance().getDistrict();
                tvCityLeft.setText(city);
                satrCity = startStr;
                if (TextUtils.isEmpty(city)) {
                    tvCityLeft.setText(province);
                }
            } else if (requestCode == 7) {
                String endStr = data.getStringExtra("returnCode");
                AddrUtil.getInstance().initProvinceDatas(this, endStr);
                String province = AddrUtil.getInstance().getProvince();
                String city = AddrUtil.getInstance().getCity();
                AddrUtil.getInstance().getDistrict();
                tvCityRight.setText(city);
                endCity = endStr;
                if (TextUtils.isEmpty(city)) {
                    tvCityRight.setText(province);
                }
            }
            // This runs for every returned Intent, whatever the request code, and always asks for
            // the first page. Model and count are read back from the labels, which each branch
            // keeps equal to model and muns.
            presenter.getRefreshData(satrCity, endCity, tvCargoModel.getText().toString(), tvNums.getText().toString());
        }
    }

    @OnClick(R.id.tv_selectmodel)
    public void onClickSelectmodel() {
        tvSelectmodel.getText().toString().trim();
        // Finishing after starting the list screen means pressing back there does not return to
        // this map.
        startActivity(new Intent(this, OnlineCarListActivity.class));
        finish();
    }


    /**
     * A marker for each carrier that has reported where it is: its name over its address.
     */
    @Override
    public void showMarkers(List<QueryCarriersOutBean.ResultEntity.ListEntity> carriers) {
        // Clearing first keeps only the newest page. A carrier missing either coordinate is
        // skipped, and Double.parseDouble throws on text that is not a number.
        myMarkers.clear();
        for (QueryCarriersOutBean.ResultEntity.ListEntity carrier : carriers) {
            if (!TextUtils.isEmpty(carrier.latitude) && !TextUtils.isEmpty(carrier.longitude)) {
                MyMarker myMarker = new MyMarker();
                myMarker.setUser_pos(new LatLng(Double.parseDouble(carrier.latitude), Double.parseDouble(carrier.longitude)));
                myMarker.setPoiName(carrier.carrierName);
                myMarker.setAddress(carrier.address);
                myMarkers.add(myMarker);
            }
        }
        addMarkersToMap(myMarkers);
    }

    private void initView() {
        // The null check limits setUpMap to a single run if initView is called again.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            setUpMap();
        }
        addMarkersToMap(myMarkers);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                // The zoom waits for the map-loaded callback, and the scale bar is turned on at
                // the same moment.
                CameraUpdate zoomTo = CameraUpdateFactory.zoomTo(zoom);
                aMap.moveCamera(zoomTo);
                uiSettings.setScaleControlsEnabled(true);
            }
        });
        aMap.setOnMarkerClickListener(this);
        // gps_radio_group is the same view already bound to gpsRadioGroup. Registering this
        // activity here routes mode changes to onCheckedChanged.
        mGPSModeGroup = (RadioGroup) findViewById(R.id.gps_radio_group);
        mGPSModeGroup.setOnCheckedChangeListener(this);
        locationErrInfoText = (TextView) findViewById(R.id.location_errInfo_text);
        locationErrInfoText.setVisibility(View.GONE);
    }


    private void setUpMap() {
        // Registering this activity as the location source and enabling my-location makes the map
        // call activate with its listener.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(
                AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means a valid fix, which is passed on to the map. Any other code shows the
        // code and its info in locationErrInfoText and leaves the map's location unchanged.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                locationErrInfoText.setVisibility(View.GONE);
                mListener.onLocationChanged(amapLocation);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                locationErrInfoText.setVisibility(View.VISIBLE);
                locationErrInfoText.setText(errText);
            }
        }
    }

    private void addMarkersToMap(ArrayList<MyMarker> myMarker) {
        // Markers added by the previous call are removed before the new ones are added.
        for (Marker shown : shownMarkers) {
            shown.remove();
        }
        shownMarkers.clear();
        markerOptionlst.clear();
        // Each carrier becomes one MarkerOptions, with its name as title and address as snippet.
        // render reads both back.
        for (int i = 0; i < myMarker.size(); i++) {
            MyMarker marker = myMarker.get(i);
            MarkerOptions markerOption = new MarkerOptions().position(marker.getUser_pos())
                    .title(marker.getPoiName()).snippet(marker.getAddress()).
                            icon(null);
            markerOptionlst.add(markerOption);
        }
        Logger.e("" + markerOptionlst.size());
        // The true argument also lets the map move its camera to the new markers. The returned
        // markers are stored so the next call can remove them.
        shownMarkers.addAll(aMap.addMarkers(markerOptionlst, true));
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // mListener is replaced on every call, but a client is created and started only when none
        // exists.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // A second call finds mlocationClient null and only clears mListener.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id other than the three buttons changes nothing.
        switch (checkedId) {
            case R.id.gps_locate_button:
                // 设置定位的类型为定位模式，有定位、跟随或地图根据面向方向旋转几种
                aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
                break;
            case R.id.gps_follow_button:
                // 设置定位的类型为跟随模式
                aMap.setMyLocationType(AMap.LOCATION_TYPE_MAP_FOLLOW);
                break;
            case R.id.gps_rotate_button:
                // 设置定位的类型为根据地图面向方向旋转
                aMap.setMyLocationType(AMap.LOCATION_TYPE_MAP_ROTATE);
                break;
            default:
                break;
        }
    }

    @Override
    @NonNull
    public OnlineCargoMapPresenter createPresenter() {
        return new OnlineCargoMapPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
        mapView.onDestroy();
        // After onPause has run deactivate this is already null, so the client is destroyed here
        // only if it is still live.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A fresh view is inflated and filled for each click. The adapter returns it for any
        // marker, and returning false leaves the map's default handling in place, which shows the
        // window.
        final View infoContent = getLayoutInflater().inflate(R.layout.online_custom_info_window, null);
        render(marker, infoContent);
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker m) {
                return infoContent;
            }

            @Override
            public View getInfoContents(Marker m) {
                return null;
            }
        });
        return false;
    }

    /**
     * Title and snippet are drawn in black at size 13. A null value shows as empty text.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = (TextView) view.findViewById(R.id.title);
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, titleText.length(), 0);
            titleUi.setTextSize(13);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = (TextView) view.findViewById(R.id.snippet);
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.BLACK), 0, snippetText.length(), 0);
            snippetUi.setTextSize(13);
            snippetUi.setText(snippetText);
        } else {
            snippetUi.setText("");
        }
    }
}
