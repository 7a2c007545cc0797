/*
 * Lists the vehicles returned by queryNextVehicleMaintains and offers either to open
 * VehicleMaintenanceActivity or to dismiss. initView asks the presenter to load, and the presenter
 * hands the list back through setVehicleMain.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class VehicleMainpromptActivity extends MvpActivity<VehicleMainpromptView, VehicleMainpromptPresenter> implements VehicleMainpromptView {
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_query)
    TextView tvQuery;
    @Bind(R.id.list)
    ListView4ScrollView vehiclelList;
    VehicleMainpromptAdapter adapter;
    @Bind(R.id.tv_prompt)
    TextView tvPrompt;
    @Bind(R.id.line1)
    LinearLayout line1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_mainprompt_activity);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        App.addActivity(this);
        initView();
    }

    private void initView() {

        // Loading starts once per creation, so returning to this screen from the maintenance page
        // does not reload it.
        presenter.getData();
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

    @NonNull
    @Override
    public VehicleMainpromptPresenter createPresenter() {
        return new VehicleMainpromptPresenter();
    }

    @OnClick(R.id.tv_query)
    void onClickAddQuery() {
        // All three handlers call Config.setMainStatu(true) before acting, so the flag is set
        // however the user moves on.
        Config.setMainStatu(true);
        Intent i = new Intent(this, VehicleMaintenanceActivity.class);
        // This screen stays open underneath, and VehicleMaintenanceActivity receives the marker
        // "cehicleMainPrompt" under the "vehicle" extra.
        i.putExtra("vehicle", "cehicleMainPrompt");
        startActivity(i);

    }

    @OnClick(R.id.tv_cancel)
    void onClickCancel() {
        Config.setMainStatu(true);
        finish();

    }
    @OnClick(R.id.line1)
    void onClickLine(){
        Config.setMainStatu(true);
        finish();
    }

    @Override
    public void setVehicleMain(List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        // Each call replaces any earlier adapter with a new one built from the given list.
        adapter = new VehicleMainpromptAdapter(this, list);
        vehiclelList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches App.addActivity in onCreate.
        App.removeActivity(this);
    }
}
