/*
 * Shows a carrier's fleet drivers in a pull-to-refresh list and sends taps on it to other screens.
 * On creation it binds the views, registers itself as the list listener and asks the presenter for
 * the first page. The presenter then calls back through the DriverManegerView methods to fill the
 * list, toggle load-more, stop the spinners and show the empty hint. Tapping a row opens the
 * review or details screen depending on the driver's personal auth status. A row's delete action
 * opens DeleteDialog, which hands the position, list and adapter to the presenter when the user
 * confirms.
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
import com.ralbevia.driver.model.bean.CarrierLoginOutBean;
import com.ralbevia.driver.model.bean.QueryDriversOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.qrCode.scan.CreateQRActivity;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DriverManegerActivity extends MvpActivity<DriverManegerView, DriverManegerpresenter> implements DriverManegerView, XListView.IXListViewListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.vehicle_maneger)
    RadioButton vehicleManeger;
    @Bind(R.id.driver_maneger)
    RadioButton driverManeger;
    @Bind(R.id.auth_rg)
    RadioGroup authRg;
    @Bind(R.id.qr_code)
    TextView qrCode;
    @Bind(R.id.linearLayout5)
    LinearLayout linearLayout5;
    @Bind(R.id.list)
    XListView driverList;
    @Bind(R.id.btn_add_driver)
    Button btnAddDriver;
    @Bind(R.id.linearLayout12)
    LinearLayout linearLayout12;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    DriverManegerAdapter adapter;
    /**
     * Copied from Config.VehiclePersonAuth in initView; nothing else in this class reads it.
     */
    CarrierLoginOutBean.ResultEntity VehiclePersonAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initView, since
        // initView uses driverList.
        setContentView(R.layout.activity_driver_maneger);
        AppInfo.showErrorCode(this);
        ButterKnife.bind(this);
        App.addActivity(this);//添加activity
        initView();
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
        VehiclePersonAuth = Config.VehiclePersonAuth;
        driverList.setPullRefreshEnable(true);
        // Load-more starts off; only later calls to setPullLoadEnable can turn it on.
        driverList.setPullLoadEnable(false);
        driverList.setXListViewListener(this);
        // Loads the first page on creation; onRefresh repeats the same call on pull-down.
        presenter.getRefreshData();
    }

    //MVP
    @NonNull
    @Override
    public DriverManegerpresenter createPresenter() {
        return new DriverManegerpresenter();
    }

    @OnClick(R.id.btnBack)
    void onClickClose() {
        finish();
    }

    //切换到车辆管理
    @OnClick(R.id.vehicle_maneger)
    void onClickVehicle() {
        Intent i = new Intent(this, VehicleManagerActivity.class);
        startActivity(i);
        // finish removes this screen from the back stack, so pressing back on the vehicle screen
        // does not return here; the same holds for the add-driver handler below.
        finish();

    }

    //添加司机
    @OnClick(R.id.btn_add_driver)
    void onClickAddDriver() {
        Intent i = new Intent(this, AddDriverActivity.class);
        startActivity(i);
        finish();

    }

    //二维码
    @OnClick(R.id.qr_code)
    void onClickCode() {
        // Unlike the other navigation handlers, this one keeps the activity open.
        startActivity(new Intent(this, CreateQRActivity.class));
    }

    /**
     * 这里是必须要实现的方法
     */
    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void hideActionLabel() {
        // Stops both indicators, whichever one was running, and stamps the header with the current
        // time.
        driverList.stopRefresh();
        driverList.stopLoadMore();
        driverList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Always reports a non-empty list.
        return false;
    }

    @Override
    public void setListTotal(int total) {
    }

    @Override
    public void appendList(List<QueryDriversOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        // true replaces the adapter's data, as after a pull-down refresh; false appends the next
        // page. adapter is only assigned in showListData, so that must have run first.
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setPullLoadEnable(boolean enable) {
        driverList.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    /**
     * @param list 初始化列表布局
     */

    @Override
    public void showListData(List<QueryDriversOutBean.ResultEntity.ListEntity> list) {
        // A fresh adapter is built on each call, replacing the previous one together with its
        // delete listener.
        adapter = new DriverManegerAdapter(activity, list);
        adapter.setClickListener(new DriverManegerAdapter.AdapterListenter() {
            @Override
            public void delect(int position, List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist) {
                new DeleteDialog().show(DriverManegerActivity.this, "您确认要删除此司机信息吗？", position, drivlist);

            }
        });
        driverList.setAdapter(adapter);
        driverList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through parent.getAdapter(), which resolves the clicked
                // position the way the list view counts its rows, rather than by indexing list
                // directly.
                QueryDriversOutBean.ResultEntity.ListEntity Data = (QueryDriversOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                String driverId = Data.driverId;
                String driverAuthStatus = Data.driverAuthStatus;
                String personAuth = Data.personalAuthStatus;
                //审核中
                if (personAuth.equals("2")) {
                    Intent i = new Intent(DriverManegerActivity.this, DriverReviewActivity.class);
                    i.putExtra("driverId", driverId);
                    startActivity(i);
                    finish();
                }
                // Status 2 opens DriverReviewActivity, while 1 or 3 open DriverDetailsActivity;
                // each passes the driverId extra and closes this screen. Any other status does
                // nothing.
                if (personAuth.equals("1") || personAuth.equals("3")) {
                    Intent i = new Intent(DriverManegerActivity.this, DriverDetailsActivity.class);
                    i.putExtra("driverId", driverId);
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    @Override
    public void setNoTotal(int total) {
        // A total of 0 shows the tishi hint and hides the list; INVISIBLE keeps the list's space
        // in the layout.
        if (total == 0) {
            tishi.setVisibility(View.VISIBLE);
            driverList.setVisibility(View.INVISIBLE);
        } else {
            tishi.setVisibility(View.INVISIBLE);
            driverList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the App.addActivity registration made in onCreate.
        App.removeActivity(this);
    }

    //删除司机信息的弹出框
    public class DeleteDialog {

        /**
         * The class is non-static so that the confirm handler can reach this activity's presenter
         * and adapter. show stores the position and list in these fields, and the shared listener
         * reads them when a button is pressed.
         */
        Activity context;
        private List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist;
        private int position;

        public void show(Activity context, String message, int position, List<QueryDriversOutBean.ResultEntity.ListEntity> drivlist) {
            this.position = position;
            this.context = context;
            this.drivlist = drivlist;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            // Both buttons share one listener, which tells them apart by its which argument.
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The message is shown in the text view of the inflated login_text_message layout
            // rather than through the builder.
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            builder.create().show();
        }

        //Dialog弹框的事件类
        private DialogInterface.OnClickListener dialogButtonClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE://确定按钮

                        // Only the positive button triggers deletion, using the position and list
                        // captured by show; the presenter also receives the adapter.
                        presenter.delectDriver(position, drivlist, adapter);
                        break;
                }

                // The dialog is dismissed for either button.
                dialog.dismiss();
            }
        };

    }
}
