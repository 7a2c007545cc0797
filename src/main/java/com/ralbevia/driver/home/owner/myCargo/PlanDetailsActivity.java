/*
 * Shows a pull-to-refresh list of QuerySolutionDetailOutBean list entities for one waybill, with
 * loading done by PlanDetailsPresenter. onCreate reads "waybillid" and "cargoid" from the intent
 * extras, and each onResume configures the list and asks the presenter for data by waybill id. The
 * PlanDetailsView methods update the screen: showListData builds a new adapter, appendList
 * refreshes or extends it, and hideActionLabel stops the refresh and load-more indicators. The
 * back button opens QueryOrdersActivity with the cargo id and closes this screen.
 */
package com.ralbevia.driver.home.owner.myCargo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QuerySolutionDetailOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PlanDetailsActivity extends MvpActivity<PlanDetailsView, PlanDetailsPresenter>implements PlanDetailsView , XListView.IXListViewListener{
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    XListView list;
    PlanDetailsAdapter adapter;

    /**
     * Starts empty, so a missing bundle still passes a non-null id; if the bundle lacks the key,
     * Bundle.getString returns null and replaces it.
     */
    String wayBillId="";

    String cargoid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=this.getIntent().getExtras();
        if(bundle!=null){
            wayBillId=bundle.getString("waybillid");
            cargoid=bundle.getString("cargoid");
        }

        setContentView(R.layout.activity_plan_details);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        ButterKnife.bind(this);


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
        // Loading starts in onResume, so each return to the screen reloads the data.
        initView();
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @NonNull
    @Override
    public PlanDetailsPresenter createPresenter() {
        return new PlanDetailsPresenter();
    }

    private void initView(){

        list.setPullRefreshEnable(true);
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData(wayBillId);
    }

    @Override
    public void showListData(List<QuerySolutionDetailOutBean.ResultEntity.ListEntity> data) {
        // Each call replaces the adapter; appendList uses that adapter, so showListData must have
        // run at least once before it.
        adapter = new PlanDetailsAdapter(activity, data);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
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
        // Stamps the list header with the current time after stopping both indicators.
        list.setRefreshTime(TimeUtils.getTime());

    }

    @Override
    public boolean isTheListEmpty() {
        // Returns false whatever the adapter holds.
        return false;
    }

    @Override
    public void setListTotal(int i) {

    }

    @Override
    public void appendList(List<QuerySolutionDetailOutBean.ResultEntity.ListEntity> data, boolean pullToRefresh) {
        // pullToRefresh chooses refreshData over appendData on the adapter built by showListData.
        if(pullToRefresh){
            adapter.refreshData(data);
        }else{
            adapter.appendData(data);
        }
    }

    @Override
    public void setPullLoadEnable(boolean can) {
        // initView turns load-more off at start; this lets it be switched on again.
        list.setPullLoadEnable(can);
    }

    @Override
    public void onRefresh() {
        // Both XListView callbacks pass only wayBillId, so any paging position lives in the
        // presenter.
        presenter.getRefreshData(wayBillId);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(wayBillId);
    }

    @OnClick(R.id.btnBack)
    void onClickClose(){
            // Back opens QueryOrdersActivity with cargoid instead of returning to the previous
            // screen, then finish removes this screen from the back stack.
            Intent i=new Intent(this,QueryOrdersActivity.class);
            i.putExtra("cargoid", cargoid);
            startActivity(i);
            finish();
    }
}
