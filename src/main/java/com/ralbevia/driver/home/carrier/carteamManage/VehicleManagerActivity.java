/*
 * Shows the carrier's vehicle list and sends the user on to related screens. onCreate binds the
 * views, registers the activity with App and sets up the pull list; the first refresh comes from
 * initView. It also queries upcoming maintenance, which may open a prompt screen, and may show a
 * hint overlay. The presenter pushes results back through showListData, appendList,
 * setPullLoadEnable and setNoDate, and pull gestures call onRefresh and onLoadMore. Deleting a
 * vehicle goes through DeleteDialog, which asks the presenter to delete only after the user
 * confirms and passes it the current adapter.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsInBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.QueryVehiclesOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleManagerActivity extends MvpActivity<VehicleManagerView, VehicleManagerPresenter> implements VehicleManagerView, XListView.IXListViewListener {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.vehicle_maneger)
    RadioButton vehicleManeger;
    @Bind(R.id.driver_maneger)
    RadioButton driverManeger;
    @Bind(R.id.auth_rg)
    RadioGroup authRg;
    @Bind(R.id.qr_code)
    ImageView qrCode;
    @Bind(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @Bind(R.id.list)
    XListView vehiclelList;
    @Bind(R.id.btn_add_vehicle)
    Button btnAddVehicle;
    @Bind(R.id.linearLayout12)
    LinearLayout linearLayout12;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.vehicle_tishi)
    FrameLayout vehicleTishi;
    @Bind(R.id.vehicle_img_tishi)
    ImageView vehicleImgTishi;
    /**
     * Rebuilt on every showListData call; appendList and deletion use whichever adapter was built
     * last.
     */
    VehicleManagerAdapter adapter;
    String headImg;
    String headImgStatus;
    CarrierLoginOutBean.ResultEntity VehiclePersonAuth;
    int num = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_manager);
        AppInfo.showErrorCode(this);
        // Must run before initView, which uses the bound vehiclelList.
        ButterKnife.bind(this);
        // Paired with App.removeActivity in onDestroy.
        App.addActivity(this);
        initView();
        bytishi();
        newsTiShi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    /**
     * The overlay appears only when both Config flags are true. Tapping it hides it and calls
     * Config.setVehicleManager(false).
     */
    private void newsTiShi() {
        if (Config.isRegiser() && Config.isVehicleMana()) {
            vehicleTishi.setVisibility(View.VISIBLE);
            vehicleTishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vehicleTishi.setVisibility(View.GONE);
                    Config.setVehicleManager(false);
                }
            });
        }
    }


    /**
     * Sends an empty request. The prompt screen opens only if the call succeeds, reports a nonzero
     * total, and Config.isMainStatu() is false. A network failure is ignored and the screen opens
     * as usual.
     */
    private void bytishi() {
        QueryNextVehicleMaintainsInBean in = new QueryNextVehicleMaintainsInBean();
        RalbeviaApi.getRalbeviaServiceApi().queryNextVehicleMaintains(in, new Callback<QueryNextVehicleMaintainsOutBean>() {
            @Override
            public void success(QueryNextVehicleMaintainsOutBean queryNextVehicleMaintainsOutBean, Response response) {
                if (queryNextVehicleMaintainsOutBean.success) {
                    if (queryNextVehicleMaintainsOutBean.result.total != 0) {
                        if(!Config.isMainStatu()){
                            Intent intent=new Intent(VehicleManagerActivity.this,VehicleMainpromptActivity.class);
                            startActivity(intent);
                        }

                    }
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {

            }
        });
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

    /**
     * Load-more stays off until the presenter finds records remaining beyond the first page.
     */
    private void initView() {
        vehiclelList.setPullRefreshEnable(true);
        vehiclelList.setPullLoadEnable(false);
        vehiclelList.setXListViewListener(this);

        presenter.getRefreshData();
    }

    @NonNull
    @Override
    public VehicleManagerPresenter createPresenter() {
        return new VehicleManagerPresenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    /**
     * finish() removes this screen from the back stack, so leaving the driver screen does not
     * return here.
     */
    @OnClick(R.id.driver_maneger)
    void onClickDriver() {
        Intent i = new Intent(this, DriverManegerActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.btn_add_vehicle)
    void onClickAddVehicle() {
        Intent i = new Intent(this, AddVehicleActivity.class);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.qr_code)
    void onClickCode() {
        startActivity(new Intent(this, CreateQRActivity.class));
    }

    /**
     * Each call builds a fresh adapter around the given list. Adapter delete requests go through a
     * confirmation dialog. The maintenance action opens the record screen with extra key
     * "vehicleid", while item clicks use "vehicleId".
     */
    @Override
    public void showListData(List<QueryVehiclesOutBean.ResultEntity.ListEntity> list) {
        adapter = new VehicleManagerAdapter(activity, list);
        adapter.setClickListener(new VehicleManagerAdapter.AdapterListenter() {
            @Override
            public void delect(int position, List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList) {
                new DeleteDialog().show(VehicleManagerActivity.this, "您确认要删除此车辆信息吗？", position, vehicleList);
            }

            @Override
            public void maintenance(String vehicleId) {
                Intent i = new Intent(VehicleManagerActivity.this, VehicleMaintenanceRecordActivity.class);
                i.putExtra("vehicleid", vehicleId);
                startActivity(i);
            }
        });
        vehiclelList.setAdapter(adapter);
        vehiclelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QueryVehiclesOutBean.ResultEntity.ListEntity data = (QueryVehiclesOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                String vehiclrId = data.vehicleId;
                // Status "2" opens the review screen and "3" or "1" opens the details screen; any
                // other status ignores the tap.
                if (data.authStatus.equals("2")) {
                    Intent intent = new Intent(VehicleManagerActivity.this, ReviewActivity.class);
                    intent.putExtra("vehicleId", vehiclrId);
                    startActivity(intent);
                } else if (data.authStatus.equals("3") || data.authStatus.equals("1")) {
                    Intent intent = new Intent(VehicleManagerActivity.this, VehicleDetailsActivity.class);
                    intent.putExtra("vehicleId", vehiclrId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void showLoadingLabel() {

    }

    /**
     * Called after every load outcome to end both pull animations and stamp the refresh time.
     */
    @Override
    public void hideActionLabel() {
        vehiclelList.stopRefresh();
        vehiclelList.stopLoadMore();
        vehiclelList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int i) {

    }

    /**
     * Depends on an adapter already built by showListData; true replaces its data and false
     * appends to it.
     */
    @Override
    public void appendList(List<QueryVehiclesOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        vehiclelList.setPullLoadEnable(enable);
    }


    /**
     * XListView pull-down callback; reloads from the first page.
     */
    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    /**
     * XListView pull-up callback; fires only while the presenter has load-more enabled.
     */
    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    /**
     * A zero total shows the tishi placeholder. The list is made INVISIBLE, not GONE, so it keeps
     * its layout space.
     */
    @Override
    public void setNoDate(int total) {
        if (total == 0) {
            tishi.setVisibility(View.VISIBLE);
            vehiclelList.setVisibility(View.INVISIBLE);
        } else {
            tishi.setVisibility(View.INVISIBLE);
            vehiclelList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inner class so the button listener can reach the activity's presenter and adapter. show
     * stores position and list, because the listener reads them only after the user answers.
     */
    public class DeleteDialog {
        Activity context;
        private int position;
        private List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList;

        public void show(Activity context, String message, int position, List<QueryVehiclesOutBean.ResultEntity.ListEntity> vehicleList) {
            this.position = position;
            this.context = context;
            this.vehicleList = vehicleList;

            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }

        /**
         * Only the positive button starts deletion; every button dismisses the dialog.
         */
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        presenter.delectVehicle(position, vehicleList, adapter);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        };

    }

}
