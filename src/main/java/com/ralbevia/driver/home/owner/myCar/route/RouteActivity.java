/*
 * Hosts a pull-to-refresh list of one carrier's routes and serves as the view side of a presenter
 * pair. onCreate binds the views, registers the activity with the app, reads the carrier id and
 * asks the presenter for the first page. Pull gestures on the list call onRefresh or onLoadMore,
 * which pass the same carrier id to the presenter. The presenter answers through the RouteView
 * methods: it replaces the adapter on refresh, appends later pages, turns load-more on or off and
 * shows or hides the empty overlay. Analytics pause and resume follow the activity lifecycle.
 */
package com.ralbevia.driver.home.owner.myCar.route;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryRoutesOfCarrierOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class RouteActivity extends MvpActivity<RouteView, RoutePresenter> implements RouteView, XListView.IXListViewListener {

    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.navi_title)
    TextView naviTitle;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.list)
    XListView list;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    private RouteAdapter adapter;
    String carrier_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route_activity);
        // Binding must come after setContentView and before initView, because initView uses the
        // list field.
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
        // With no extras, carrier_id stays null and that null is still sent with every presenter
        // request.
        if (bundle != null) {
            carrier_id = bundle.getString("carrier_id");
        }
        list.setPullRefreshEnable(true);
        // Load-more starts off. The presenter turns it on only after a page arrives while fewer
        // items are loaded than the server total, so the adapter already exists by the time
        // appendList can run.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData(carrier_id);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData(carrier_id);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(carrier_id);
    }

    @NonNull
    @Override
    public RoutePresenter createPresenter() {
        return new RoutePresenter();
    }

    @Override
    public void showListData(List<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> list) {
        // Each refresh builds a new adapter that replaces the old one, which discards any rows
        // appended earlier.
        adapter = new RouteAdapter(activity, list);
        this.list.setAdapter(adapter);
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // The presenter calls this after every response it handles while attached, so it stops
        // whichever indicator is running and stamps the header with the current time.
        list.stopRefresh();
        list.stopLoadMore();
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
    public void appendList(List<QueryRoutesOfCarrierOutBean.ResultEntity.ListEntity> list, boolean refresh) {
        // Both branches need adapter to be set, and only showListData sets it.
        if (refresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        list.setPullLoadEnable(enable);
    }

    @OnClick(R.id.btn_back)
    public void onClickBack() {
        finish();
    }

    @Override
    public void setNoDate(int total) {
        // A server total of zero shows the framelayout overlay; any other total hides it.
        if (total == 0) {
            framelayout.setVisibility(View.VISIBLE);
        } else {
            framelayout.setVisibility(View.GONE);
        }
    }
}
