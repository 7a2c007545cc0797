/*
 * Shows the carrier's motorcades in a pull-to-refresh XListView; the presenter loads pages and
 * calls back into this class as the CarTeamManageView. Each onResume runs initView, which re-arms
 * the list and asks for a fresh first page, and onRefresh and onLoadMore pass pulls on to the
 * presenter. showListData builds a new adapter, and appendList then replaces or extends that
 * adapter's data, so showListData must have run first. The activity registers with App in onCreate
 * and unregisters in onDestroy.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryMotorcadesOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CarTeamManageActivity extends MvpActivity<CarTeamManageView, CarTeamManagePresenter> implements CarTeamManageView, XListView.IXListViewListener{

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_car_nums)
    TextView tvCarNums;
    @Bind(R.id.tv_driver_nums)
    TextView tvDriverNums;
    @Bind(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @Bind(R.id.list)
    XListView list;
    CarTeamManageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_team_manage);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        // Must come after setContentView so the @Bind ids exist in the inflated layout; until it
        // runs, the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        MobclickAgent.onResume(this);
        // Calling this here rather than in onCreate reloads the first page every time the screen
        // returns to the foreground.
        initView();
    }

    @Override
    public void onPause(){
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        list.setPullRefreshEnable(true);
        // Load-more starts off; the presenter can switch it on later through setPullLoadEnable.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData();
    }


    @NonNull
    @Override
    public CarTeamManagePresenter createPresenter() {
        return new CarTeamManagePresenter();
    }

    @Override
    public void showListData(List<QueryMotorcadesOutBean.ResultEntity.ListEntity> data) {
        // Each call makes a new adapter, so the previous adapter's data and delete listener are
        // replaced.
        adapter=new CarTeamManageAdapter(activity,data);
        adapter.setClickListener(new CarTeamManageAdapter.AdapterListenter() {
            @Override
            public void delect(String id) {
               //TODO 删除操作
            }
        });
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
        // Both stop calls are made because this one callback ends either a refresh or a load-more,
        // whichever was running.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Reports the list as non-empty whatever the adapter holds.
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void appendList(List<QueryMotorcadesOutBean.ResultEntity.ListEntity> data, boolean isRefresh) {
        // The adapter field is set only in showListData, so this path depends on that call having
        // happened.
        if(isRefresh){
            adapter.refreshData(data);
        }else{
            adapter.appendData(data);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        list.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
}
