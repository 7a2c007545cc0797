/*
 * Shows cargo offers for a route and lets the driver filter them by start area, end area and
 * vehicle model, then open or grab an offer. The three filter values live in satrCity, endCity and
 * model and go to the presenter's getRefreshData on creation, on every resume, on pull-to-refresh,
 * after each picker result and after swapping ends; getMoreData pages with the same values. The
 * presenter answers through the FindCargoView callbacks: showListData builds a fresh adapter,
 * appendList later replaces or extends its rows, and hideActionLabel ends the list's refresh
 * states.
 */
package com.ralbevia.driver.home.carrier.findCargo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.home.auth.AuthActivity;
import com.ralbevia.driver.home.owner.myCargo.CargoDetailsActivity;
import com.ralbevia.driver.home.owner.publicCargo.CtitySelectActivity;
import com.ralbevia.driver.home.owner.publicCargo.ModelAndLongActivity;
import com.ralbevia.driver.message.extraParam.SixExtraParam;
import com.ralbevia.driver.model.bean.QueryRouteCargosOutBean;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.WidgetUtils;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FindCargoActivity extends MvpActivity<FindCargoView, FindCargoPresenter>
        implements FindCargoView, XListView.IXListViewListener {
    @Bind(R.id.btn_back)
    ImageView btnBack;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.top_bar)
    RelativeLayout topBar;
    @Bind(R.id.tv_city_left)
    TextView tvCityLeft;
    @Bind(R.id.select)
    ImageView select;
    @Bind(R.id.tv_city_right)
    TextView tvCityRight;
    @Bind(R.id.tv_cargo_model)
    TextView tvCargoModel;
    @Bind(R.id.linearLayout10)
    LinearLayout linearLayout10;
    @Bind(R.id.textView46)
    TextView textView46;
    @Bind(R.id.list)
    XListView cargoList;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    /**
     * Created anew by each non-empty showListData; appendList and setCargoDate use whichever
     * instance is current.
     */
    FindCargoAdapter adapter;

    /**
     * Area codes used as query filters, taken from the picker's returnCode; set to an empty string
     * when no full route is known.
     */
    private String endCity;

    private String satrCity;
    /**
     * Vehicle filter passed to the presenter, built in onActivityResult as type value, comma,
     * length value; empty when both picks are 不限.
     */
    private String model;
    /**
     * Read only by setCargoDate, where it gates the adapter reset.
     */
    int cargoPosition;
    /**
     * Becomes 1 once the driver changes any filter or swaps ends; showListData uses it to pick the
     * empty-state image, shuju when 1 and zwsj while still 0.
     */
    int status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("onCreate==","onCreate");
        setContentView(R.layout.find_cargo_activity);
        AppInfo.showErrorCode(this);

        App.addActivity(this);
        ButterKnife.bind(this);


        // A launch carrying msg_param supplies a JSON SixExtraParam whose startArea and endArea
        // preset the route before initView runs.
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {

            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                SixExtraParam msgParamEntity =
                        GsonUtils.parseJSON(msg_param, SixExtraParam.class);
                satrCity = msgParamEntity.startArea;
                endCity = msgParamEntity.endArea;
            }
        }
        // Must follow ButterKnife.bind, since initView touches cargoList and the city labels.
        initView();
    }

    @Override
    protected void onDestroy() {
            super.onDestroy();
            App.removeActivity(this);

        }

    @Override
    protected void onRestart() {

        Logger.e("onRestart==","onRestart");

        super.onRestart();
    }
    @Override
    public void onResume() {
        // Re-queries with the current filters each time the screen comes to the foreground; on
        // first start this follows the query initView has already issued.
        presenter.getRefreshData(satrCity, endCity, model);
        Logger.e("onResume==","onResume");
        super.onResume();
        MobclickAgent.onResume(this);
    }



    @NonNull
    @Override
    public FindCargoPresenter createPresenter() {
        return new FindCargoPresenter();
    }

    private void initView() {
        // Pull-down refresh is on; load-more starts off and is switched by the presenter through
        // setPullLoadEnable.
        cargoList.setPullRefreshEnable(true);
        cargoList.setPullLoadEnable(false);
        cargoList.setXListViewListener(this);

        // Both ends must be present to keep the preset route; if either is missing both are
        // cleared, so a half route never reaches the query.
        if (!TextUtils.isEmpty(satrCity) && !TextUtils.isEmpty(endCity)) {
            setStartEare(satrCity);
            setEndEare(endCity);


        } else {
            satrCity = "";
            endCity = "";
        }
        // The model filter always starts unset, whatever came with the intent.
        model="";
        presenter.getRefreshData(satrCity, endCity, model);

    }

    @OnClick(R.id.tv_cargo_model)
    void onClickModel() {
        status=1;
        Intent i = new Intent(this, ModelAndLongActivity.class);
        startActivityForResult(i, 3);

    }

    @OnClick(R.id.tv_city_left)
    void onClickStartPlace() {
        status=1;
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择出发地");
        // Request code 6 is matched in onActivityResult to update the start area; 7 updates the
        // end area and 3 the vehicle model.
        i.putExtra("type", "0");
        startActivityForResult(i, 6);
    }

    @OnClick(R.id.tv_city_right)
    void onClickEndPlace() {
        status=1;
        Intent i = new Intent(this, CtitySelectActivity.class);
        i.putExtra("place", "选择目的地");
        i.putExtra("type", "0");
        startActivityForResult(i, 7);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent changes nothing and triggers no query; resultCode is not
        // checked.
        if (data == null) {
            return;
        }
        String stringExtra = data.getStringExtra("return");
        String eareCode = data.getStringExtra("returnCode");
        Logger.e(stringExtra);
        if (requestCode == 6) {
            // An empty returnCode leaves the previous area in place, but the list is still
            // refreshed below.
            if (!TextUtils.isEmpty(eareCode)) {
                setStartEare(eareCode);
                satrCity = eareCode;

            }
        } else if (requestCode == 7) {
            if (!TextUtils.isEmpty(eareCode)) {

                setEndEare(eareCode);
                endCity = eareCode;
            }
        } else if (requestCode == 3) {
            // The model picker returns two labels joined by a comma, type first, length second;
            // each is converted with WidgetUtils.getValueFromText against its array. If the values
            // were 2 and 5, model becomes "2,5"; 不限 for the type gives ",5", and 不限 for the length
            // gives "2, ".
            String[] parts = stringExtra.split(",");
            String vehicleTyle = WidgetUtils.getValueFromText(this,
                    R.array.array_vehicle_type, parts[0]);
            String vehicleLength =WidgetUtils.getValueFromText(this,
                    R.array.array_vehicle_length, parts[1]);
            if ("不限".equals(parts[0]) && "不限".equals(parts[1])) {
                tvCargoModel.setText("不限");
                model ="";
            } else if ("不限".equals(parts[0])) {
                tvCargoModel.setText("不限" + "," + parts[1]);
               model = ","+ vehicleLength;
            } else if ("不限".equals(parts[1])) {
                tvCargoModel.setText(parts[0] + "," + "不限");
                model = vehicleTyle+", ";
            } else {
                tvCargoModel.setText(parts[0] + "," + parts[1]);
                model = vehicleTyle+","+ vehicleLength;
            }
        }
        // Every non-null result, including an unrecognised request code, refreshes the list with
        // the updated filters.
        presenter.getRefreshData(satrCity, endCity, model);
    }

    /**
     * Loads the code into the shared AddrUtil instance and reads back province, city and district,
     * so initProvinceDatas must run before the getters. The label shows the most specific level
     * present: district, else city, else province; a code resolving to a city with no district
     * shows the city name.
     */
    private void setEndEare(String eareCode) {

        AddrUtil.getInstance().initProvinceDatas(this, eareCode);
        String provincce = AddrUtil.getInstance().getProvince();
        String city = AddrUtil.getInstance().getCity();
        String district = AddrUtil.getInstance().getDistrict();
        if (TextUtils.isEmpty(city)) {

            tvCityRight.setText(provincce);
        } else if (TextUtils.isEmpty(district)) {
            tvCityRight.setText(city);
        } else {
            tvCityRight.setText(district);
        }
    }

    /**
     * Same lookup as setEndEare, writing the result to the start label.
     */
    private void setStartEare(String eareCode) {


        AddrUtil.getInstance().initProvinceDatas(this, eareCode);
        String provincce = AddrUtil.getInstance().getProvince();
        String city = AddrUtil.getInstance().getCity();
        String district = AddrUtil.getInstance().getDistrict();
        if (TextUtils.isEmpty(city)) {

            tvCityLeft.setText(provincce);
        } else if (TextUtils.isEmpty(district)) {
            tvCityLeft.setText(city);
        } else {
            tvCityLeft.setText(district);
        }
    }

    @Override
    public void showListData(List<QueryRouteCargosOutBean.ResultEntity.ListEntity> list) {
        // An empty result hides the list with INVISIBLE, which keeps its space, and shows the
        // tishi frame instead.
        if (list.size() == 0) {
            tishi.setVisibility(View.VISIBLE);
            cargoList.setVisibility(View.INVISIBLE);
            if(status==1) {
                imgTishi.setImageResource(R.drawable.shuju);
            }else {
                imgTishi.setImageResource(R.drawable.zwsj);
            }

        } else {
            tishi.setVisibility(View.INVISIBLE);
            cargoList.setVisibility(View.VISIBLE);
            // Each non-empty result replaces the adapter and re-registers both listeners, so
            // earlier rows and handlers are dropped.
            adapter = new FindCargoAdapter(activity, list);
            cargoList.setAdapter(adapter);
            adapter.setClickListener(new FindCargoAdapter.AdapterListenter() {
                @Override
                public void grad(QueryRouteCargosOutBean.ResultEntity.ListEntity data, int position) {
                    // Grabbing needs a login and then driver authentication; without
                    // authentication a dialog offers AuthActivity, and without login
                    // AppInfo.gotoLogin takes over.
                    if (Config.isLogin()) {
                    if (Config.ifDriverAuth()) {
                        Intent i = new Intent(FindCargoActivity.this, GradActivity.class);
                        // The chosen row reaches GradActivity through Hawk storage under the key
                        // grad, not as an Intent extra.
                        Hawk.put("grad", data);
                        startActivity(i);

                    } else {

                        new TipDialog(getActivity(), "提示", "您尚未认证,请认证成功后再来哦~!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(getActivity(), AuthActivity.class));
                                dialog.dismiss();

                            }
                        });

                    }
                } else {
                    AppInfo.gotoLogin(FindCargoActivity.this);

                }
                }
            });
            cargoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (Config.isLogin()) {
                        // The row is read from the parent's adapter at the clicked position and
                        // handed over through Config.setFindCargo; the publiced extra marks the
                        // details screen as opened from this list.
                        QueryRouteCargosOutBean.ResultEntity.ListEntity data = (QueryRouteCargosOutBean.ResultEntity.ListEntity) parent.getAdapter().getItem(position);
                        Intent i = new Intent(getActivity(), CargoDetailsActivity.class);
                        Config.setFindCargo(data);
                        i.putExtra("publiced","findCargo");
                        startActivity(i);
                    }else {
                        AppInfo.gotoLogin(FindCargoActivity.this);
                    }
                }
            });
        }

        }


    @Override
    public void showLoadingLabel() {
    }

    @Override
    public void hideActionLabel() {
        // Ends both the refresh and the load-more state whichever request finished, and stamps the
        // current time as the last refresh.
        cargoList.stopRefresh();
        cargoList.stopLoadMore();
        cargoList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        // Always reports a non-empty list to the presenter.
        return false;
    }

    @Override
    public void setListTotal(int count) {
        }

    @Override
    public void appendList(List<QueryRouteCargosOutBean.ResultEntity.ListEntity> list, boolean pulltorefresh) {
        // A pull-to-refresh page replaces the adapter's rows, any other page is added after them;
        // both use the adapter made by the last non-empty showListData.
        if (pulltorefresh) {
            adapter.refreshData(list);
            } else {
            adapter.appendData(list);
            }
        }


    @Override
    public void setPullLoadEnable(boolean enable) {
        cargoList.setPullLoadEnable(enable);
    }

    @Override
    public void onRefresh() {
        // Pull-down reloads the first results with the current filters, while onLoadMore asks for
        // the next page with the same filters.
        presenter.getRefreshData(satrCity, endCity, model);

       }

       @Override
    public void onLoadMore() {
        presenter.getMoreData(satrCity, endCity, model);
       }

       @OnClick(R.id.select)
    void onClickSelect() {
        status=1;
        // The labels and the cities the queries use are swapped together.
        String from = tvCityLeft.getText().toString().trim();
        String to = tvCityRight.getText().toString().trim();
        tvCityLeft.setText(to);
        tvCityRight.setText(from);
        String city = satrCity;
        satrCity = endCity;
        endCity = city;
        // model is kept as it was, and the list refreshes at once with the swapped route.
        presenter.getRefreshData(satrCity, endCity, model);
       }

       @OnClick(R.id.btn_back)
    void onClickClose() {
        finish();
       }

    @Override
    public void setCargoDate(int positon, QueryRouteCargosOutBean.ResultEntity cargoentity) {
        // The given position is stored and the adapter rebuilt from the entity's list only when
        // cargoPosition is already non-zero; otherwise the call changes nothing.
        if (cargoPosition != 0) {
            cargoPosition = positon;
            adapter = new FindCargoAdapter(activity, cargoentity.list);
            cargoList.setAdapter(adapter);
        }
    }
}
