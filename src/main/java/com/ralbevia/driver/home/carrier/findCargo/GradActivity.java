/*
 * Screen where a carrier bids on one cargo: it reads the cargo stored in Hawk under "grad", asks
 * the server through grabOrderAgain for any earlier bid and pre-fills the goods, vehicle, trip,
 * day and freight fields from it. The dispatch plan lives in the shared list listEntitys: entries
 * arrive from ChooseCarActivity through onActivityResult, are shown by the AddPlan adapter and are
 * removed one at a time by DeleteUnitDialog or all together by DeleteDialog. onClickSure checks
 * the fields, packs them with the plan into a GrabOrderInBean and hands it to the presenter;
 * success then stores the cargo and opens GradSuccessActivity.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.view.Utils;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.GrabOrderAgainInBean;
import com.ralbevia.driver.model.bean.GrabOrderAgainOutBean;
import com.ralbevia.driver.model.bean.GrabOrderInBean;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.myDialog.BaseDialog;
import com.ralbevia.driver.util.AppInfo;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements GradView itself; createPresenter supplies the Gradpresenter that onClickSure sends
 * the bid to.
 */
public class GradActivity extends MvpActivity<GradView, Gradpresenter> implements GradView {
    private Context context;
    @Bind(R.id.textView20)
    TextView textView20;
    @Bind(R.id.edit_goods_nums)
    EditText editGoodsNums;
    @Bind(R.id.tv_modify)
    TextView tvModify;
    @Bind(R.id.edit_vehicle_nums)
    EditText editVehicleNums;
    @Bind(R.id.edit_trip_count)
    EditText editTripCount;
    @Bind(R.id.edit_transport_day)
    EditText editTransportDay;
    @Bind(R.id.edit_freight)
    EditText editFreight;
    @Bind(R.id.choose_car)
    TextView chooseCar;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.rel_model)
    LinearLayout relModel;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.tv_add_car)
    TextView tvAddCar;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    /**
     * The dispatch plan, one entry per vehicle and driver pair; the adapter wraps this same list
     * object, so it is only ever changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    List<GrabOrderInBean.ListEntity> listEntitys = new ArrayList<>();
    /**
     * Cargo read from Hawk in initView; when nothing is stored it stays null and cargoId,
     * goodsNum, remainNum and status stay null with it.
     */
    private QueryRouteCargosOutBean.ResultEntity.ListEntity data;
    String cargoId;
    float cargoNum;
    float goodNum;
    String gradStatus;
    String goodsNum;
    /**
     * Upper bound for the goods amount in onClickSure when status is "3"; otherwise goodsNum is
     * the bound.
     */
    String remainNum;
    String status;
    /**
     * Null until the end of initView, which is why the network callback checks it before
     * refreshing.
     */
    AddPlan adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grad_activity);
        AppInfo.showErrorCode(this);
        // Must come before initView, which writes to the bound fields and sets the list's adapter.
        ButterKnife.bind(this);
        // Registered here and removed in onDestroy, so the App's record of this screen matches its
        // lifetime.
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
        // Paired with MobclickAgent.onPause for analytics session tracking.
        MobclickAgent.onResume(this);
    }

    @NonNull
    @Override
    public Gradpresenter createPresenter() {
        return new Gradpresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Fills the form from the cached cargo and the server's earlier bid, then attaches the
     * adapter; the form filling happens later, in the grabOrderAgain callback.
     */
    private void initView() {
        data = Hawk.get("grad");
        if (data != null) {
            cargoId = data.cargoId;
            // Final locals so the anonymous callback can read them; with devidable "0" the goods
            // amount is locked in both branches below.
            final String devidable=data.devidable;
            goodsNum = data.goodsNum;
            remainNum = data.goodsRemain;
            status = data.status;
            final String gradStatus = data.grabStatus;
            Logger.e("aaaaaaaaaaaaaaaa" + cargoId);
            GrabOrderAgainInBean in = new GrabOrderAgainInBean();
            in.cargoId = cargoId;
            // The request is asynchronous, so this callback runs after the call returns and may
            // find the adapter already set or not.
            RalbeviaApi.getRalbeviaServiceApi().grabOrderAgain(in, new Callback<GrabOrderAgainOutBean>() {
                @Override
                public void success(GrabOrderAgainOutBean grabOrderAgainOutBean, Response response) {
                    if (grabOrderAgainOutBean.success) {
                        Logger.e("sssssss=" + new Gson().toJson(grabOrderAgainOutBean.result));
                        // With grabStatus "0" the form starts fresh; with "1" it is restored from
                        // the earlier bid; other values leave the fields as they are.
                        if (gradStatus.equals("0")) {
                             if (devidable.equals(String.valueOf(0))) {
                                // Fixes the amount to the cargo's full goodsNum and takes away
                                // cursor and focus so it cannot be typed over; tvModify is shown
                                // instead.
                                editGoodsNums.setText(goodsNum);
                                editGoodsNums.setCursorVisible(false);
                                editGoodsNums.setFocusable(false);
                                editGoodsNums.setFocusableInTouchMode(false);
                                tvModify.setVisibility(View.VISIBLE);

                            } else if (devidable.equals((String.valueOf(1)))) {
                            }
                            // Cleared whatever devidable is, so only the goods amount can carry a
                            // value into a new bid.
                            editVehicleNums.setText("");
                            editTripCount.setText("");
                            editTransportDay.setText("");
                            editFreight.setText("");
                        } else if (gradStatus.equals("1")) {
                            // waybillMemo uses the same comma order that onClickSure writes into
                            // memo: goods, vehicles, trips, days, freight. For example
                            // "120,3,5,2,8000" fills the five fields in that order. Missing parts
                            // are left empty.
                            String[] carrier = (grabOrderAgainOutBean.result.waybillMemo + ",,,,").split(",", -1);
                            // The split uses limit -1, which keeps trailing empty strings, so the
                            // padded memo always yields at least five parts; for example "120,3"
                            // becomes "120,3,,,," and gives "120", "3" and three empty strings.
                            editGoodsNums.setText(carrier[0]);
                            editVehicleNums.setText(carrier[1]);
                            editTripCount.setText(carrier[2]);
                            editTransportDay.setText(carrier[3]);
                            editFreight.setText(carrier[4]);
                            if (devidable.equals(String.valueOf(0))) {
                                editGoodsNums.setCursorVisible(false);
                                editGoodsNums.setFocusable(false);
                                editGoodsNums.setFocusableInTouchMode(false);
                                tvModify.setVisibility(View.VISIBLE);

                            }
                            chooseCar.setText("已选派车方案:");
                            Logger.e("aaaaaaaaaaaa" + new Gson().toJson(grabOrderAgainOutBean.result.list));
                            if (grabOrderAgainOutBean.result.list != null) {
                                // Each returned vehicle and driver pair is copied into a
                                // GrabOrderInBean.ListEntity, the type onClickSure sends, and
                                // appended to the plan.
                                for (int i = 0; i < grabOrderAgainOutBean.result.list.size(); i++) {
                                    GrabOrderInBean.ListEntity entity = new GrabOrderInBean.ListEntity();
                                    Logger.e("out.result.list.size()==" + grabOrderAgainOutBean.result.list.size());
                                    entity.driverId = grabOrderAgainOutBean.result.list.get(i).driverId;
                                    entity.vehicleId = grabOrderAgainOutBean.result.list.get(i).vehicleId;
                                    entity.plateNo=grabOrderAgainOutBean.result.list.get(i).plateNo;
                                    entity.driverName=grabOrderAgainOutBean.result.list.get(i).driverName;
                                    listEntitys.add(entity);
                                    Logger.e("listEntitys" + new Gson().toJson(listEntitys));
                                }
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure only an error is shown, and the fields keep whatever they held.
                    showError("获取抢单信息失败，请稍后重试");
                }
            });

            // Set at once from the cached cargo, without waiting for the network reply.
            tvUnit.setText(data.goodsUnitName);
        }
        // Created even when data is null, so the list always has an adapter over listEntitys.
        adapter = new AddPlan(this, listEntitys);
        list.setAdapter(adapter);
    }

    /**
     * Vehicle count last read by onClickAddCar; only that method uses it.
     */
    int nums;

    @OnClick(R.id.tv_add_car)
    public void onClickAddCar() {
        String vehicleNums = editVehicleNums.getText().toString().trim();
        // An empty field counts as zero vehicles and blocks adding.
        if (TextUtils.isEmpty(vehicleNums))
            nums = 0;
        else
            nums = Integer.parseInt(vehicleNums);
        if (nums == 0) {
            getMvpView().showError("请先填写运输方案后，再添加派车方案!");
            return;
        } else if (listEntitys.size() >= nums) {
            getMvpView().showError("您的选择派车方案只有" + nums + "种，请勿再添加");
            return;
        } else {

            Intent i = new Intent(this, ChooseCarActivity.class);
            // Request code 16; the chosen vehicle and driver come back through onActivityResult.
            startActivityForResult(i, 16);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String stringExtra = null;
        if (data != null) {
            stringExtra = data.getStringExtra("return");
            String plateNo=data.getStringExtra("plateNo");
            String driverName=data.getStringExtra("driverName");
            Logger.e("aaaaaaaaa" + stringExtra);
            String[] str = stringExtra.split(",");
            GrabOrderInBean.ListEntity listEntity = new GrabOrderInBean.ListEntity();
            // A part equal to the text "null" means no choice on that side, and no entry is added;
            // the adapter is refreshed either way.
            if (!"null".equals(str[0]) && !"null".equals(str[1])) {
                listEntity.vehicleId = str[0];
                listEntity.driverId = str[1];
                listEntity.plateNo=plateNo;
                listEntity.driverName=driverName;
                listEntitys.add(listEntity);
            }
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

    }


    @OnClick(R.id.tv_cancel)
    public void onClickCancel() {
        // Leaves the screen without sending anything; the plan and the fields are discarded.
        finish();
    }

    /**
     * The grab went through (the presenter's only success): the success screen opens with the
     * cargo under "gradSUcess".
     */
    @Override
    public void success(String msg) {
        super.success(msg);
        // Stored before starting the success screen, which reads the cargo under this key.
        Hawk.put("gradSUcess", data);
        startActivity(new Intent(this, GradSuccessActivity.class));
        // Finishing here means going back from the success screen does not return to the bid form.
        finish();
    }

    @OnClick(R.id.tv_sure)
    public void onClickSure() {
        String cargoNmus = editGoodsNums.getText().toString().trim();
        String vehicleNums = editVehicleNums.getText().toString().trim();
        String tripCount = editTripCount.getText().toString().trim();
        String transportDay = editTransportDay.getText().toString().trim();
        String freight = editFreight.getText().toString().trim();
        if (TextUtils.isEmpty(cargoNmus)) {
            showError("请输入承运数量");
        } else if (!Utils.NumJudgment(cargoNmus)) {
            showError("您输入的承运数量格式不对");
        } else if (Float.parseFloat(cargoNmus) >= 100000) {
            showError("货物数量输入要小于10万的数！");
        } else {
            // For status "3" the bound is the remaining amount, otherwise the full amount; with
            // goodsNum 500 and remainNum 200, entering 300 is refused only under status "3".
            if (status.equals("3")) {
                if (Float.parseFloat(cargoNmus) > Float.parseFloat(remainNum)) {
                    showError("输入承运数量不能大于货源数量");
                    return;
                }
            } else if (Float.parseFloat(cargoNmus) > Float.parseFloat(goodsNum)) {
                showError("输入承运数量不能大于货源数量");
                return;
            }
            // Vehicles, trips and days are only checked for being non-empty, not for number
            // format.
            if (TextUtils.isEmpty(vehicleNums)) {
                showError("请输入承运车辆数");
            } else if (TextUtils.isEmpty(tripCount)) {
                showError("请输入承运趟次");
            } else if (TextUtils.isEmpty(transportDay)) {
                showError("请输入全部运达天数");
            } else if (TextUtils.isEmpty(freight)) {
                showError("请输入承运总运费");
            } else if (!Utils.NumJudgment(freight)) {
                showError("您输入的承运总运费格式不对");
            } else if (Float.parseFloat(freight) >= 1000000) {
                showError("您输入的承运总运费超过了1000000，请重新输入！");
            } else {
                GrabOrderInBean in = new GrabOrderInBean();
                in.cargoId = cargoId;
                in.goodsNum = cargoNmus;
                in.freightTotal = freight;
                // initView's restore branch reads this memo back by position, so the order of the
                // five values must match there.
                in.memo = cargoNmus + "," + vehicleNums + "," + tripCount + "," + transportDay + "," + freight;
                // The live plan list is sent as it stands, not a copy.
                in.list = listEntitys;
                // The bid is sent only when at least one dispatch entry exists; otherwise the user
                // is asked to add one.
                if (listEntitys.size()>0){
                    presenter.gradCargo(in);
                }else {
                    showError("请添加派车方案");
                }
            }
        }
    }

    @OnClick(R.id.tv_clear)
    public void onClickClear() {
        // The plan is emptied only when the dialog's positive button is pressed.
        new DeleteDialog().show(GradActivity.this, "您确认要清除此派车方案？");
    }

    /**
     * Confirmation dialog that empties the whole dispatch plan.
     */
    public class DeleteDialog {
        Activity context;

        public void show(Activity context, String message) {
            this.context = context;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            BaseDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Built as a field initializer, so it exists before show hands it to both buttons; each
         * press also dismisses the dialog.
         */
        private DialogInterface.OnClickListener dialogButtonClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // Clears the shared list in place so the adapter, which wraps the
                                // same list, shows it empty after the refresh.
                                listEntitys.clear();
                                adapter.notifyDataSetChanged();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                        dialog.dismiss();
                    }
                };
    }

    /**
     * Confirmation dialog that removes one plan entry, the one at the position given to show.
     */
    public class DeleteUnitDialog {
        Activity context;
        private int position;

        public void show(Activity context, String message, int position) {
            this.context = context;
            // The position is the row index captured when that row was last bound in getView.
            this.position = position;
            BaseDialog.Builder builder = new BaseDialog.Builder(context);
            builder.setTitle("提示");
            builder.setPositiveButton("确定", dialogButtonClickListener);
            builder.setNegativeButton("取消", dialogButtonClickListener);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.login_text_message, null);
            TextView loginMessage = (TextView) view.findViewById(R.id.login_message);
            loginMessage.setText(message);
            builder.setContentView(view);
            BaseDialog dialog = builder.create();
            dialog.show();
        }

        private DialogInterface.OnClickListener dialogButtonClickListener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // remove with an int argument removes by index; the rows after it
                                // shift up and are rebound with new positions on refresh.
                                listEntitys.remove(position);
                                Logger.e("position" + position);
                                adapter.notifyDataSetChanged();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                        dialog.dismiss();
                    }
                };
    }

    /**
     * Adapter that shows listEntitys as rows with plate number and driver name, each with a delete
     * button.
     */
    class AddPlan extends ListDataAdapter<GrabOrderInBean.ListEntity> {
        /**
         * Holds only the holder of the row bound most recently.
         */
        ViewHolder viewHolder;

        public AddPlan(Context context, List<GrabOrderInBean.ListEntity> list) {
            super(context, list);


        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when no view is offered for reuse; its holder is kept in
            // the view's tag so a reused row skips the id lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.plate_and_driver_items, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GrabOrderInBean.ListEntity listEntity = (GrabOrderInBean.ListEntity) getItem(position);
            // Rebinding on every call gives a reused row the current entry and the current
            // position for its delete button.
            viewHolder.setDate(context, listEntity,position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_vehicle_name)
            TextView tvVehicleName;
            @Bind(R.id.car_num)
            TextView carNum;
            @Bind(R.id.tv_car_delect)
            TextView tvCarDelect;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }


            /**
             * Shows the plate number in the first text and the driver name in the second; with a
             * null entry nothing is set.
             */
            public void setDate(Context context, GrabOrderInBean.ListEntity listEntity,final int position) {
                if (listEntity != null) {
                    tvVehicleName.setText(listEntity.plateNo);
                    carNum.setText(listEntity.driverName);
                    tvCarDelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog removes the entry at the position this row had when it
                            // was bound.
                            new DeleteUnitDialog().show(GradActivity.this, "您确认要删除此派车方案？", position);
                        }
                    });
                }
            }

        }
    }

}
