/*
 * Shows the maintenance records of one vehicle in a pull-to-refresh XListView driven by
 * VehicleMaintenanceRecordPresenter; the vehicle's id arrives as the "vehicleid" intent extra. The
 * presenter pushes pages back through the view methods. showListData builds a fresh adapter and
 * appendList extends it, while setPullLoadEnable and hideActionLabel control the list's load-more
 * footer and refresh state. Row actions open VehicleMaintenanceActivity in one of three modes
 * named by the "vehicle" extra. The record is passed through Hawk storage for edit and details,
 * and the vehicle id through an extra for add. Deletion goes through a confirmation dialog before
 * reaching the presenter.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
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
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 车队管理的车辆保养记录列表
 */

public class VehicleMaintenanceRecordActivity extends MvpActivity<VehicleMaintenanceRecordView, VehicleMaintenanceRecordPresenter> implements VehicleMaintenanceRecordView, XListView.IXListViewListener {


    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_add_mainten)
    TextView tvAddMainten;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    XListView mainList;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tishi)
    FrameLayout tishi;

    /**
     * Empty until onStart reads the extra. It is then sent with every load request and to the add
     * screen.
     */
    String eachVehicleId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance_record_vehicle_activity);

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
    protected void onStart() {
        super.onStart();
        // Read on every start, and onStart runs before onResume triggers the load, so the id is
        // set before the first request.
        eachVehicleId = getIntent().getStringExtra("vehicleid");
        Logger.e("aaaaaaaaaaaaaaaaa" + eachVehicleId);
    }

    @NonNull
    @Override
    public VehicleMaintenanceRecordPresenter createPresenter() {
        return new VehicleMaintenanceRecordPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading here means the list is fetched again whenever the screen comes back, including
        // after returning from the add, edit or details screen.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        // 初始化使用
        mainList.setPullRefreshEnable(true);
        // Load-more stays off until the presenter reports that more pages exist.
        mainList.setPullLoadEnable(false);
        mainList.setXListViewListener(this);

        presenter.getRefreshData(eachVehicleId);
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        this.finish();
    }

    @OnClick(R.id.tv_add_mainten)
    void onClickAddMainten() {
        Intent i = new Intent(VehicleMaintenanceRecordActivity.this, VehicleMaintenanceActivity.class);
        // The "vehicle" extra tells VehicleMaintenanceActivity which mode to open; add mode also
        // carries the vehicle id.
        i.putExtra("vehicle", "vehicleMaintenance");
        i.putExtra("vehicleid", eachVehicleId);
        startActivity(i);
    }

    VehicleMaintenanceRecordAdapter adapter;

    @Override
    public void showListData(List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        // A new adapter is created for each full list, replacing the previous one and its
        // listeners. appendList relies on this adapter, so showListData must have run first.
        adapter = new VehicleMaintenanceRecordAdapter(activity, list);
        adapter.setClickListener(new VehicleMaintenanceRecordAdapter.AdapterListenter() {
            @Override
            public void delect(int position, List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist) {
                // The position and the adapter's list are handed to the dialog, which keeps them
                // until the user presses a button.
                new DeleteDialog().show(VehicleMaintenanceRecordActivity.this, "您确认要删除此保养记录吗？", position, vehicleMianlist);

            }

            @Override
            public void edit(QueryVehicleMaintainsOutBean.ResultEntity.ListEntity data) {
                Intent i = new Intent(VehicleMaintenanceRecordActivity.this, VehicleMaintenanceActivity.class);
                i.putExtra("vehicle", "editMiantenance");
                // The record travels through Hawk storage under this key rather than as an intent
                // extra.
                Hawk.put("EditmMaintain", data);
                startActivity(i);

            }
        });
        mainList.setAdapter(adapter);
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QueryVehicleMaintainsOutBean.ResultEntity.ListEntity data = (QueryVehicleMaintainsOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                // Details mode gets its record through Hawk in the same way, under the
                // maintainDetails key.
                Hawk.put("maintainDetails", data);
                Intent i = new Intent(VehicleMaintenanceRecordActivity.this, VehicleMaintenanceActivity.class);
                i.putExtra("vehicle", "vehicleMainDetails");

                startActivity(i);

            }
        });

    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // Ends both the refresh and load-more animations and records the current time as the
        // list's refresh time.
        mainList.stopRefresh();
        mainList.stopLoadMore();
        mainList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    @Override
    public void appendList(List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        // A true flag replaces the adapter's data and false appends to it, through the adapter's
        // refreshData and appendData.
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        mainList.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts from the first page, and pull-up asks for the next page of the same
        // vehicle.
        presenter.getRefreshData(eachVehicleId);
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData(eachVehicleId);
    }

    @Override
    public void setNoTotal(int total) {
        // A zero total swaps the list for the placeholder. INVISIBLE keeps each hidden view's
        // space in the layout.
        if (total == 0) {
            tishi.setVisibility(View.VISIBLE);
            mainList.setVisibility(View.INVISIBLE);
        } else {
            tishi.setVisibility(View.INVISIBLE);
            mainList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the pending position and list between show and the button click, because the shared
     * click listener reads them from these fields.
     */
    public class DeleteDialog {
        Activity context;
        private int position;
        private List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist;
        /**
         * 点击对话框任何一个按钮所触发的动作
         **/
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int btn) {

                switch (btn) {
                    // Only the positive button deletes, passing the stored position, list and the
                    // activity's current adapter to the presenter; both buttons then dismiss the
                    // dialog.
                    case DialogInterface.BUTTON_POSITIVE: {
                        ((VehicleMaintenanceRecordPresenter) presenter).delect(position, vehicleMianlist, adapter);
                        break;
                    }
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
                dialog.dismiss();
            }
        };


        public void show(Activity context, String message, int position, List<QueryVehicleMaintainsOutBean.ResultEntity.ListEntity> vehicleMianlist) {
            this.position = position;
            this.context = context;
            this.vehicleMianlist = vehicleMianlist;

            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            // The message goes into an inflated text layout set as the dialog's content, not
            // through a message setter.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }

    }
}
