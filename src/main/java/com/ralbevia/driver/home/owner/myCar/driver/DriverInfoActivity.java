/*
 * Shows a carrier's drivers in a pull-to-refresh list and opens a detail screen for the tapped
 * driver. onCreate binds the views, registers the screen with App and calls initView, which reads
 * carrier_id from the intent and asks the presenter for the first page. The presenter then calls
 * back into the DriverInfoView methods here. showListData installs a fresh adapter, appendList
 * feeds later pages into it, setPullLoadEnable toggles load-more, setNoDate toggles the empty
 * overlay and hideActionLabel ends the list's pull states.
 */
package com.ralbevia.driver.home.owner.myCar.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.carteamManage.DriverDetailsActivity;
import com.ralbevia.driver.model.bean.QueryDriversOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DriverInfoActivity extends MvpActivity<DriverInfoView, DriverInfoPresenter> implements DriverInfoView,
        XListView.IXListViewListener {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.list)
    XListView list;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    DriverInfoAdapter adapter;
    /**
     * Stays null when the intent has no extras or no "carrier_id" key, and is then passed to the
     * presenter as it is.
     */
    String carrier_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_info_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        // The screen is registered here and removed again in onDestroy, so the two calls stay
        // paired.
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            carrier_id = bundle.getString("carrier_id");
        }
        list.setPullRefreshEnable(true);
        // Load-more starts off, and the presenter turns it on only after a page leaves drivers
        // still to fetch.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData(carrier_id);
    }

    @NonNull
    @Override
    public DriverInfoPresenter createPresenter() {
        return new DriverInfoPresenter();
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(carrier_id);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(carrier_id);
    }

    @Override
    public void showListData(List<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> list) {
        // Each refresh replaces the adapter, so appendList depends on this having run at least
        // once before a further page arrives.
        adapter = new DriverInfoAdapter(activity, list);
        this.list.setAdapter(adapter);
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item through the parent's adapter rather than the list argument, so
                // rows appended later are found as well.
                QueryDriversOfCarrierOutBean.ResultEntity.ListEntity date = (QueryDriversOfCarrierOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                // The chosen driver is handed over through Config, while the extra below carries
                // only a fixed marker string.
                Config.setDriverInfo(date);
                Intent intent = new Intent(DriverInfoActivity.this, DriverDetailsActivity.class);
                intent.putExtra("driverInfo", "driverInfo");
                startActivity(intent);
            }
        });

    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        list.stopRefresh();
        list.stopLoadMore();
        // Stamps the pull header with the current time once a request has ended.
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void appendList(List<QueryDriversOfCarrierOutBean.ResultEntity.ListEntity> list, boolean isRefresh) {
        if (isRefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean isfoot) {
        list.setPullLoadEnable(isfoot);
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setNoDate(int total) {
        // total is the count reported by the server: zero shows the empty-state frame, and any
        // other value hides it.
        if (total == 0) {
            framelayout.setVisibility(View.VISIBLE);
        } else {
            framelayout.setVisibility(View.GONE);
        }
    }
    
}
