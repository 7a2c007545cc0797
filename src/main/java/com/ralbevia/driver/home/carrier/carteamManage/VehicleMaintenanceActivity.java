/*
 * Screen that adds, edits, shows or lists vehicle maintenance records; which one depends on the
 * "vehicle" intent extra. onCreate binds the views. onStart reads the extra, chooses which views
 * show, and sets maintainStatus and the ids. onResume sets up the pull-to-refresh list and asks
 * VehicleMaintenancePresenter for data. The confirm button validates the date and memo, then sends
 * an add or update request chosen by maintainStatus. The presenter answers through the
 * VehicleMaintenanceView callbacks below.
 */
package com.ralbevia.driver.home.carrier.carteamManage;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.AddVehicleMaintainInBean;
import com.ralbevia.driver.model.bean.QueryNextVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.QueryVehicleMaintainsOutBean;
import com.ralbevia.driver.model.bean.UpdateVehicleMaintainInBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.TimeJudge;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VehicleMaintenanceActivity extends MvpActivity<VehicleMaintenanceView, VehicleMaintenancePresenter> implements VehicleMaintenanceView, XListView.IXListViewListener {

    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_maintenance_remind)
    TextView tvMaintenanceRemind;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_maintenance_date)
    TextView tvMaintenanceDate;
    @Bind(R.id.rel_maintenance_date)
    RelativeLayout relMaintenanceDate;
    @Bind(R.id.edit_memo)
    EditText editMemo;
    @Bind(R.id.btn_sure)
    Button btnSure;
    @Bind(R.id.line1)
    LinearLayout line1;
    @Bind(R.id.list)
    XListView list;
    /**
     * Created in showListData; appendList expects that call to have come first.
     */
    VehicleMaintenanceAdapter adapter;
    /**
     * Set only on the vehicleMaintenance path, and sent with an add request.
     */
    String vehicleId;
    String memo;
    String maintenanceDate;
    /**
     * Id of the record being edited, read from the Hawk bean on the editMiantenance path.
     */
    String maintainId;
    /**
     * 2 selects add and 1 selects update. The other paths leave it at 0, so onClickSure validates
     * the form but sends nothing.
     */
    int maintainStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vehicle_maintenance_activity);
        AppInfo.showErrorCode(this);
        App.addActivity(this);
        // Binding comes after setContentView so the lookups find the inflated layout. onStart
        // relies on these fields being set.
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
        // Runs on every resume, so the list is requested again each time the screen returns to the
        // front.
        initView();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStart() {
        //判断进入保养界面的来源，从不同的地方进入手机界面上显示的内容也会有所不同
        Intent intent = getIntent();
        // At most one of the four independent checks below matches this value.
        String place = intent.getStringExtra("vehicle");
        Log.e("++++++++++++", "place=" + place);
        //从车辆管理的车辆，单击车辆信息里的车辆保养进入的界面
        if (place.equals("vehicleMaintenance")) {
            maintainStatus = 2;
            tvMaintenanceRemind.setVisibility(View.GONE);
            vehicleId = intent.getStringExtra("vehicleid");
        }
        //这里是从保养管理里面单击保养规则进入的车辆保养详情
        if (place.equals("vehicleMainDetails")) {
            tvMaintenanceRemind.setVisibility(View.GONE);
            btnSure.setVisibility(View.GONE);
            //使用Hawk直接获取上一个界面的数据
            QueryVehicleMaintainsOutBean.ResultEntity.ListEntity listbean = Hawk.get("maintainDetails");
            if (listbean != null) {
                tvMaintenanceDate.setText(listbean.maintainDate);
                editMemo.setText(listbean.maintainContent);
            }
        }
        //进入车辆保养提示界面
        if (place.equals("cehicleMainPrompt")) {
            tvMaintenanceRemind.setVisibility(View.GONE);
            // This path hides the form container and shows the list instead.
            line1.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
        //从车辆保养详情界面单击编辑按钮进入
        if (place.equals("editMiantenance")) {
            maintainStatus = 1;
            tvMaintenanceRemind.setVisibility(View.GONE);

            QueryVehicleMaintainsOutBean.ResultEntity.ListEntity listbean = Hawk.get("EditmMaintain");
            if (listbean != null) {
                maintainId = listbean.maintainId;
                tvMaintenanceDate.setText(listbean.maintainDate);
                editMemo.setText(listbean.maintainContent);
            }

        }
        // super.onStart is called only after the views have been adjusted for the chosen path.
        super.onStart();
    }

    private void initView() {

        list.setPullRefreshEnable(true);
        // Loading more starts off and is switched on only through setPullLoadEnable.
        list.setPullLoadEnable(false);
        list.setXListViewListener(this);
        presenter.getRefreshData();
    }

    @NonNull
    @Override
    public VehicleMaintenancePresenter createPresenter() {
        return new VehicleMaintenancePresenter();
    }

    //关闭当前界面
    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    //设置保养时间
    final Calendar cal = Calendar.getInstance(Locale.CHINA);

    @OnClick(R.id.rel_maintenance_date)
    void onClickMaintenance() {

        Date mydate = new Date();
        // Reset to now on each tap, so the dialog always opens on today rather than on the last
        // choice.
        cal.setTime(mydate);
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        cal.set(Calendar.YEAR, year);
                        // monthOfYear is zero-based like Calendar.MONTH, so it passes straight
                        // through. A monthOfYear of 0 is formatted as "01" by the yyyy-MM-dd
                        // pattern.
                        cal.set(Calendar.MONTH, monthOfYear);
                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        //实例化SimpleDateFormat对象
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        //格式化选择的日期并显示
                        tvMaintenanceDate.setText(df.format(cal.getTime()));
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    //确定
    @OnClick(R.id.btn_sure)
    void onClickSure() {

        memo = editMemo.getText().toString().trim();
        maintenanceDate = tvMaintenanceDate.getText().toString().trim();
        // Checks run in order: empty date, then TimeJudge.checkTime, then empty memo. The first
        // failure shows its message and no request is sent.
        if (TextUtils.isEmpty(maintenanceDate)) {
            showError("保养时间不能为空");
        } else if (!TimeJudge.checkTime(maintenanceDate)) {
            showError("您选择的保养时间要不能小于当前时间");
        } else if (TextUtils.isEmpty(memo)) {
            showError("保养内容不能为空");
        } else {
            // An add needs vehicleId, while an update needs maintainId. Each comes only from its
            // own entry path.
            if (maintainStatus == 2) {
                AddVehicleMaintainInBean in = new AddVehicleMaintainInBean();
                in.vehicleId = vehicleId;
                in.maintainDate = maintenanceDate;
                in.maintainContent = memo;
                presenter.maintenance(in);
            } else if (maintainStatus == 1) {
                UpdateVehicleMaintainInBean in = new UpdateVehicleMaintainInBean();
                in.maintainId = maintainId;
                in.maintainDate = maintenanceDate;
                in.maintainContent = memo;
                presenter.editmaintain(in);
            }
        }
    }

    /** The screen closes once the server has taken the record, whichever branch ran. */
    @Override
    public void success(String msg) {
        super.success(msg);
        finish();
    }

    @Override
    public void showListData(List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list) {
        // A fresh adapter is built on each call, replacing all earlier rows.
        adapter = new VehicleMaintenanceAdapter(activity, list);
        this.list.setAdapter(adapter);
    }

    @Override
    public void showLoadingLabel() {

    }

    @Override
    public void hideActionLabel() {
        // Ends whichever of refresh or load-more was running and stamps the refresh time.
        list.stopRefresh();
        list.stopLoadMore();
        list.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Always reports the list as non-empty.
        return false;
    }

    @Override
    public void setListTotal(int i) {

    }

    @Override
    public void appendList(List<QueryNextVehicleMaintainsOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        // true replaces the adapter's rows, false adds to the end; both need the adapter built by
        // showListData.
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        list.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        // A pull-down refresh asks the presenter for the first data again.
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        // Reached only once setPullLoadEnable(true) has turned loading more on.
        presenter.getMoreData();
    }
}
