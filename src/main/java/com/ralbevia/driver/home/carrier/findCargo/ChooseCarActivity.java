/*
 * Lets the user pick one vehicle and one driver, and returns their ids to the calling activity.
 * onCreate binds the views and starts an asynchronous query. Its success callback fills
 * vehicleList and DriverList and then calls initView. initView either shows a prompt leading to a
 * management screen when a list is empty, or fills two single-choice grids. Cell taps store the
 * selection in activity fields shared with both adapters, and tv_public_sure packs that selection
 * into the result intent and finishes.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.carrier.carteamManage.DriverManegerActivity;
import com.ralbevia.driver.home.carrier.carteamManage.VehicleManagerActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.api.QueryDriverAndVehicleInBean;
import com.ralbevia.driver.model.bean.QueryDriverAndVehicleOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChooseCarActivity extends MvpActivity<ChooseCarView, ChooseCarPresenter> implements ChooseCarView {
    @Bind(R.id.tv_public_sure)
    TextView tvPublicSure;
    @Bind(R.id.tv_plate_no)
    TextView tvPlateNo;
    @Bind(R.id.chooseCar_gridView)
    GridView chooseCarGridView;
    @Bind(R.id.tv_driver_name)
    TextView tvDriverName;
    @Bind(R.id.chooseDriver_gridView)
    GridView chooseDriverGridView;
    @Bind(R.id.scrollView3)
    ScrollView scrollView3;
    @Bind(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    private StringBuffer buffer = new StringBuffer();
    /**
     * The vehicle adapter is constructed over this list and its cells read it by position, so grid
     * position i is vehicleList index i.
     */
    List<Plate> vehicleList = new ArrayList<>();
    List<Driver> DriverList = new ArrayList<>();
    VehicleAdapter vehicleAdapter;
    driverAdapter driverAdapter_2;
    @Bind(R.id.xianshi)
    RelativeLayout xianshi;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    /**
     * Holds the selected vehicle id, or null while none is selected. It is set by grid and cell
     * taps and read by onClickPublicSure.
     */
    private String vehicleId;
    private String driverId;
    private boolean state = true;
    /**
     * driverName and plateNo are set only by the cell click listeners in the two adapters. Both
     * are returned as extras.
     */
    private String driverName;
    private String plateNo;
    @Bind(R.id.tv_tishi)
    TextView tvTishi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_car_activity);
        AppInfo.showErrorCode(this);
        // Views must be bound before driverAndVehicleShow, because its callback reaches initView,
        // which uses them.
        ButterKnife.bind(this);
        driverAndVehicleShow();
        App.addActivity(this);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that the analytics library can record the page
        // session.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 调用查询车辆司机接口
     */
    private void driverAndVehicleShow() {

        QueryDriverAndVehicleInBean in = new QueryDriverAndVehicleInBean();
        // Runs asynchronously; the lists are filled and initView called only when a successful
        // response arrives. On failure both lists stay empty, the layout is left unchanged and the
        // error is shown.
        RalbeviaApi.getRalbeviaServiceApi().queryDriverAndVehicle(in, new Callback<QueryDriverAndVehicleOutBean>() {
            @Override
            public void success(QueryDriverAndVehicleOutBean queryDriverAndVehicleOutBean, Response response) {
                if (queryDriverAndVehicleOutBean.success) {
                    // Each list is filled when present. A null list counts as empty.
                    {
                        int vehickeSize = queryDriverAndVehicleOutBean.result.vehicleList != null ? queryDriverAndVehicleOutBean.result.vehicleList.size() : 0;
                        int driverSize = queryDriverAndVehicleOutBean.result.driverList != null ? queryDriverAndVehicleOutBean.result.driverList.size() : 0;
                        if (vehickeSize > 0) {
                            // Creates one new Plate per entry, copying only vehicleId and plateNo
                            // and keeping server order. For example, three vehicles give indices 0
                            // to 2, which become the grid positions.
                            for (int i = 0; i < vehickeSize; i++) {
                                Plate plate = new Plate();
                                plate.setVehicleId(queryDriverAndVehicleOutBean.result.vehicleList.get(i).vehicleId);
                                plate.setPlateNo(queryDriverAndVehicleOutBean.result.vehicleList.get(i).plateNo);
                                vehicleList.add(plate);
                            }
                        }

                        if (driverSize > 0) {
                            for (int i = 0; i < driverSize; i++) {
                                Driver driver = new Driver();
                                driver.setDriverId(queryDriverAndVehicleOutBean.result.driverList.get(i).driverId);
                                driver.setDriverName(queryDriverAndVehicleOutBean.result.driverList.get(i).driverName);

                                DriverList.add(driver);
                            }

                        }

                    }
                    // Runs only after both lists are complete, because initView picks its layout
                    // from their sizes.
                    initView();
                } else {
                    showError(queryDriverAndVehicleOutBean.errorCode, queryDriverAndVehicleOutBean.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                showError("网络不给力，请稍后重试");
            }
        });

    }

    @Override
    @NonNull
    public ChooseCarPresenter createPresenter() {
        return new ChooseCarPresenter();
    }

    private void initView() {
        // Picks one of four layouts: both lists empty, only drivers empty, only vehicles empty, or
        // both filled. In the first three, tishi is shown and tvPublicSure is relabelled. It also
        // gets a new listener that opens a management screen, replacing the bound listener that
        // returned the selection.
        if (0 == vehicleList.size() && 0 == DriverList.size()) {
            tishi.setVisibility(View.VISIBLE);
            xianshi.setVisibility(View.INVISIBLE);
            // tvTishi keeps its layout text in this case, unlike in the two branches below.
            tvPublicSure.setText("添加司机和车辆");
            tvPublicSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ChooseCarActivity.this, VehicleManagerActivity.class);
                    startActivity(i);
                    // Finishing without setResult leaves the caller with no selection data. This
                    // holds for all three prompt branches.
                    finish();
                }
            });

        } else {
            if (vehicleList.size() != 0 && 0 == DriverList.size()) {
                tishi.setVisibility(View.VISIBLE);
                xianshi.setVisibility(View.INVISIBLE);
                tvTishi.setText("您还没有司机，请查看司机情况！");
                tvPublicSure.setText("查看司机");
                tvPublicSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(ChooseCarActivity.this, DriverManegerActivity.class);
                        startActivity(i);
                        finish();
                    }
                });

            } else if (0 == vehicleList.size() && DriverList.size() != 0) {
                tishi.setVisibility(View.VISIBLE);
                xianshi.setVisibility(View.INVISIBLE);
                tvTishi.setText("您还没有车辆，请查看车辆情况！");
                tvPublicSure.setText("查看车辆");
                tvPublicSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(ChooseCarActivity.this, VehicleManagerActivity.class);
                        startActivity(i);
                        finish();
                    }
                });

            } else {
                // Only this branch shows the grids. tvPublicSure keeps the listener set at
                // binding, so a tap on it reaches onClickPublicSure.
                tishi.setVisibility(View.INVISIBLE);
                xianshi.setVisibility(View.VISIBLE);
                tvPublicSure.setText("确定");
                // isMulti is false. Each adapter's tap handler keeps at most one cell selected.
                vehicleAdapter = new VehicleAdapter(this, vehicleList, false);
                chooseCarGridView.setAdapter(vehicleAdapter);
                // Item clicks set vehicleId and the plate text but not plateNo, unlike the cell's
                // own click listener.
                chooseCarGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        vehicleId = vehicleList.get(i).getVehicleId();//dan选车辆
                        Logger.e("===========" + vehicleId);
                        Logger.e("111111111111" + vehicleList.get(i).getPlateNo());
                        tvPlateNo.setText(vehicleList.get(i).getPlateNo());
                    }

                });
                driverAdapter_2 = new driverAdapter(this, DriverList, false);
                chooseDriverGridView.setAdapter(driverAdapter_2);
                // Same as above for drivers: sets driverId and the name text, but not driverName.
                chooseDriverGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        driverId = DriverList.get(i).getDriverId();//单选司机
                        Logger.e("1111111111111" + driverId);
                        tvDriverName.setText(DriverList.get(i).getDriverName());
                        Logger.e("2222222222222" + DriverList.get(i).getDriverName());

                    }
                });
            }
        }


    }

    /**
     * Packs both ids into one comma-joined "return" extra. For example, vehicleId "7" and driverId
     * "12" give "7,12", and with nothing selected the concatenation gives "null,null". plateNo and
     * driverName are sent as separate extras and may be null. Result code 2 is set before finish
     * so that the caller receives the intent.
     */
    @OnClick(R.id.tv_public_sure)
    void onClickPublicSure() {
        String plateAnddri = vehicleId + "," + driverId;
        Intent data = new Intent();
        data.putExtra("return", plateAnddri);
        data.putExtra("plateNo", plateNo);
        data.putExtra("driverName", driverName);
        setResult(2, data);
        finish();
    }

    /**
     * Grid adapter over vehicleList that keeps one selection flag per position in mImage_bs. The
     * flags set each cell's background. A tap updates the flags, the activity's plateNo, vehicleId
     * and tvPlateNo, then redraws all cells.
     */
    class VehicleAdapter extends ListDataAdapter<Plate> {

        ViewHolder viewHolder;
        /**
         * Holds one flag per item, all false at start. It must match the list length, because
         * cells read it by position.
         */
        private List<Boolean> mImage_bs = new ArrayList<>();
        private List<Integer> mSelectItems = new ArrayList<>();
        private boolean multiChoose;

        public VehicleAdapter(Context context, List<Plate> list, boolean isMulti) {
            super(context, list);
            multiChoose = isMulti;
            for (int j = 0; j < list.size(); j++) {
                mImage_bs.add(false);
            }
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cell is inflated only when no recycled view is given. Storing the holder as the
            // view's tag lets a recycled cell reuse its bound txt view.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_car_grid_item, null);
                viewHolder = new ViewHolder(convertView, position);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Plate plate = (Plate) getItem(position);
            // Rebinds the cell to this position, so a recycled cell shows the current item's text,
            // background and click handling.
            viewHolder.setDate(context, plate, position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;

            ViewHolder(View view, int position) {
                ButterKnife.bind(this, view);
            }

            public void setDate(Context context, Plate driver, final int position) {
                if (driver == null) {
                    return;
                }

                // The background comes from the flag, not from view state, so notifyDataSetChanged
                // after a tap repaints every visible cell correctly.
                int i = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.choose_car_check;
                txt.setBackgroundResource(i);
                // Text is read from the activity's vehicleList rather than from the plate
                // argument. The adapter was constructed over that same list, so the two match by
                // position.
                txt.setText(vehicleList.get(position).getPlateNo());
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles with single choice: tapping the selected cell clears it, and
                        // tapping another cell clears all flags and then sets that one. For
                        // example, flags [F,T,F] become [T,F,F] after a tap on 0, and [F,F,F]
                        // after a second tap on 0.
                        boolean mImage_b = mImage_bs.get(position);
                        if (mImage_b) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }
                        // When the tap deselected the cell, plateNo and vehicleId are cleared.
                        plateNo = mImage_bs.get(position) ? vehicleList.get(position).getPlateNo() : null;
                        tvPlateNo.setText(plateNo);
                        vehicleId = mImage_bs.get(position) ? vehicleList.get(position).getVehicleId() : null;//dan选车辆
                        Logger.e("=======" + vehicleId);
                        // Calls through the activity's vehicleAdapter field, which initView set to
                        // this adapter. Redrawing all cells removes the highlight from the
                        // previously selected cell.
                        vehicleAdapter.notifyDataSetChanged();
                    }
                });
            }

        }

    }

    /**
     * Uses the same single-choice flag scheme as VehicleAdapter, but over DriverList with its own
     * flags. A tap sets driverName, driverId and tvDriverName, and unselected cells use the
     * public_cargo_text background.
     */
    class driverAdapter extends ListDataAdapter<Driver> {

        ViewHolder viewHolder;
        private List<Boolean> mImage_bs = new ArrayList<>();
        private List<Integer> mSelectItems = new ArrayList<>();
        private boolean multiChoose;

        public driverAdapter(Context context, List<Driver> list, boolean isMulti) {
            super(context, list);
            multiChoose = isMulti;
            for (int j = 0; j < list.size(); j++) {
                mImage_bs.add(false);
            }
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.choose_driver_grid_items, null);
                viewHolder = new ViewHolder(convertView, position);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Driver driver = (Driver) getItem(position);
            viewHolder.setDate(context, driver, position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.txt)
            TextView txt;

            ViewHolder(View view, int position) {
                ButterKnife.bind(this, view);
            }

            public void setDate(Context context, Driver driver, final int position) {
                if (driver == null) {
                    return;
                }
                int i = mImage_bs.get(position) ? R.drawable.choose_car_check_1 : R.drawable.public_cargo_text;
                txt.setBackgroundResource(i);
                txt.setText(DriverList.get(position).getDriverName());
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean mImage_b = mImage_bs.get(position);
                        if (mImage_b) {
                            mImage_bs.set(position, false);
                        } else {
                            for (int i = 0; i < mImage_bs.size(); i++) {
                                mImage_bs.set(i, false);
                            }
                            mImage_bs.set(position, true);
                        }
                        // When the tap deselected the cell, driverName and driverId are cleared.
                        driverName = mImage_bs.get(position) ? DriverList.get(position).getDriverName() : null;
                        tvDriverName.setText(driverName);
                        driverId = mImage_bs.get(position) ? DriverList.get(position).getDriverId() : null;//单选司机
                        Logger.e("++++++++++++++====" + driverId);
                        driverAdapter_2.notifyDataSetChanged();
                    }
                });
            }

        }

    }

}
