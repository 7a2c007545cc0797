/*
 * Lists places of the kind named in the "poi" extra around the location from Config.getLocation.
 * onCreate attaches an empty adapter and calls search, which starts an asynchronous AMap keyword
 * search in that location's city, bounded to a circle of RADIUS metres. onPoiSearched then hides
 * the loading indicator and either refills the adapter or shows a toast for the error code. With
 * no known location no search starts and the empty text says so.
 */
package com.ralbevia.driver.home.carrier.chest;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.util.ToastUtil;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边: the places of the kind in extra "poi" (ChestActivity's titles: 加油站, 停车场, ...) within
 * RADIUS metres of the current location (Config.getLocation), found by AMap's POI search and
 * listed nearest first with their address and distance.
 */
public class PoiAroundActivity extends MvpActivity<MapView, MapPresenter> implements MapView,
        PoiSearch.OnPoiSearchListener {

    /**
     * Search radius in metres, so 5000 is five kilometres.
     */
    private static final int RADIUS = 5000;

    private ImageView btnBack;
    private TextView naviTitle;
    private ListView list;
    private TextView tvEmpty;
    private PoiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poi_around_activity);
        App.addActivity(this);
        btnBack = (ImageView) findViewById(R.id.btn_back);
        naviTitle = (TextView) findViewById(R.id.navi_title);
        list = (ListView) findViewById(R.id.list);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list gets an empty adapter before any results arrive; refreshData replaces its rows
        // later.
        adapter = new PoiAdapter(this, new ArrayList<PoiItem>());
        list.setAdapter(adapter);
        search();
    }

    private void search() {
        // The extra serves as both the title text and the search keyword.
        String poi = getIntent().getStringExtra("poi");
        naviTitle.setText("附近的" + poi);
        AMapLocation location = Config.getLocation();
        // Without a location there is no centre for the bound, so only the message shows and no
        // loading indicator starts.
        if (location == null) {
            tvEmpty.setText("未获取到当前位置");
            tvEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Keyword, an empty category and the location's city.
        PoiSearch.Query query = new PoiSearch.Query(poi, "", location.getCity());
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(
                new LatLonPoint(location.getLatitude(), location.getLongitude()), RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        // The indicator stays up until onPoiSearched, which hides it first for every result code.
        showLoading("正在搜索...");
        poiSearch.searchPOIAsyn();
    }

    /**
     * Codes as the app's other AMap searches read them: 0 found, 27 network, 32 key.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        hideLoading();
        if (rCode == 0) {
            // A null result or a null list counts as no places, so the empty message shows.
            List<PoiItem> pois = result == null || result.getPois() == null
                    ? new ArrayList<PoiItem>() : result.getPois();
            adapter.refreshData(pois);
            if (pois.isEmpty()) {
                tvEmpty.setText(R.string.no_result);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
        } else if (rCode == 27) {
            ToastUtil.show(this, R.string.error_network);
        } else if (rCode == 32) {
            ToastUtil.show(this, R.string.error_key);
        } else {
            // Other codes show the generic message with the number appended, e.g. code 12 gives
            // error_other followed by 12.
            ToastUtil.show(this, getString(R.string.error_other) + rCode);
        }
    }

    /**
     * Only searchPOIAsyn is started here, never a single-item lookup, so this callback has nothing
     * to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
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
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @NonNull
    @Override
    public MapPresenter createPresenter() {
        // Supplies the MvpActivity base with its presenter; the search itself runs in this
        // activity.
        return new MapPresenter();
    }

    /**
     * Rows for the found places: the name from the item's title, the address from its snippet, and
     * the distance.
     */
    static class PoiAdapter extends ListDataAdapter<PoiItem> {

        PoiAdapter(Context context, List<PoiItem> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.poi_around_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PoiItem item = getItem(position);
            holder.tvName.setText(item.getTitle());
            holder.tvAddress.setText(item.getSnippet());
            // For example 850 shows as 850m, 1234 as 1.2km, and exactly 1000 as 1.0km.
            int distance = item.getDistance();
            // Under a kilometre in metres, else in kilometres to one decimal.
            holder.tvDistance.setText(distance < 1000 ? distance + "m"
                    : String.format("%.1fkm", distance / 1000.0));
            return convertView;
        }

        static class ViewHolder {
            TextView tvName;
            TextView tvAddress;
            TextView tvDistance;

            /**
             * Views are looked up once, when the row is inflated, and reused whenever the row is
             * recycled.
             */
            ViewHolder(View view) {
                tvName = (TextView) view.findViewById(R.id.tv_name);
                tvAddress = (TextView) view.findViewById(R.id.tv_address);
                tvDistance = (TextView) view.findViewById(R.id.tv_distance);
            }
        }
    }
}
