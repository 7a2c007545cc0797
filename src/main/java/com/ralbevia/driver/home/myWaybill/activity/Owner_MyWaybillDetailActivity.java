/*
 * Shows one cargo order and the waybills shipped under it. The cargo id comes either from a push
 * payload, a JSON string in "msg_param", or from a plain "cargo_id" extra. The presenter is then
 * asked for the data when the screen is created, again on every onResume, and whenever refreshData
 * is called. The presenter answers through setData. setData turns the start and end area codes
 * into readable names, flattens each waybill into a string map in listData for OwnerListAdapter,
 * and hands the augmented result object to ViewUtil.fillingPage for the rest of the page.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.BaseListView;
import com.ralbevia.driver.home.myWaybill.adapter.OwnerListAdapter;
import com.ralbevia.driver.home.myWaybill.mvpview.Owner_MyWayBillDetailView;
import com.ralbevia.driver.home.myWaybill.presenter.Owner_MyWayBillDetailPresenter;
import com.ralbevia.driver.message.extraParam.ThreeExtraParam;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ViewUtil;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货主端--查看运单详情
 */
public class Owner_MyWaybillDetailActivity extends MvpActivity<Owner_MyWayBillDetailView, Owner_MyWayBillDetailPresenter> implements Owner_MyWayBillDetailView {

    @Override
    @NonNull
    public Owner_MyWayBillDetailPresenter createPresenter() {
        return new Owner_MyWayBillDetailPresenter();
    }

    /**
     * Stays null when the intent has no extras, so onResume and refreshData check for null and
     * empty before fetching.
     */
    private String cargo_id;//货单ID
    private String carrier_phone;//司机手机
    private OwnerListAdapter adapter;

    @Bind(R.id.content)
    LinearLayout content;
    @Bind(R.id.waybill_no_layout)
    LinearLayout waybill_no_layout;//装运清单
    @Bind(R.id.driver_list)
    BaseListView driverList;
    @Bind(R.id.btnBack)
    ImageView btnBack;//返回
    @Bind(R.id.goods_num_text)
    TextView goodsNumText;
    /**
     * Cleared and refilled by setData, then announced to the adapter with notifyDataSetChanged.
     */
    private List<Map<String, String>> listData = new ArrayList<>();//保存货单列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.owner_mybillway_detail);
        ButterKnife.bind(this);
        App.addActivity(this);
        AppInfo.showErrorCode(this);/** 回调未知异常*/

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void onResume() {/** umeng页面统计*/
        super.onResume();
        MobclickAgent.onResume(this);
        // onResume also runs right after onCreate, so on first launch getData is requested here as
        // well as in initView.
        if (cargo_id != null && !cargo_id.equals("")) {
            presenter.getData(cargo_id);
        }
    }

    @Override
    public void onPause() {/** umeng页面统计*/
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 刷新界面数据
     */
    public void refreshData() {
        if (cargo_id != null && !cargo_id.equals("")) {
            presenter.getData(cargo_id);
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        //获取传递的字段
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //获取传递的字段
            String msg_param = bundle.getString("msg_param");
            // A push launch carries the id inside a JSON payload; a normal launch passes it
            // directly.
            if (msg_param != null) {//推送
                //得到消息参数JSON对象
                ThreeExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, ThreeExtraParam.class);
                Logger.e("推送参数：" + msgParamEntity.cargoId);

                cargo_id = String.valueOf(msgParamEntity.cargoId);//货单ID
            } else {//正常跳转
                cargo_id = StringUtil.removeNull(getIntent().getStringExtra("cargo_id"));//货单ID
            }

            if (!cargo_id.equals("")) {
                presenter.getData(cargo_id);
            }
        }

        // The adapter is attached whether or not an id was found, so the list is empty until
        // setData fills listData.
        adapter = new OwnerListAdapter(Owner_MyWaybillDetailActivity.this, listData,
                R.layout.mybillway_details_items);
        //货源列表
        driverList.setAdapter(adapter);
        //装运清单
        waybill_no_layout.setVisibility(View.GONE);
    }

    /**
     * 获取装运清单
     */
    @Override
    public void setData(JSONObject json) {
        // Declared outside the try, so the fill step at the end still runs after a JSON failure.
        // It then gets null if "result" was missing, or the partly augmented object otherwise.
        JSONObject result = null;
        try {
            // Clearing first makes a refresh replace the rows instead of appending to them.
            listData.clear();
            result = json.getJSONObject("result");
            //出发地
            String start_area = StringUtil.removeNull(result.getString("start_area"));
            // AddrUtil is a shared instance that keeps only the last decoded area. The start names
            // must therefore be read before end_area is decoded.
            AddrUtil.getInstance().initProvinceDatas(getActivity(), start_area);
            // With no city only the province is shown; otherwise they are joined with a hyphen, so
            // province P and city C give "P-C".
            if (AddrUtil.getInstance().getCity().equals("")) {
                result.put("start_address_procity", AddrUtil.getInstance().getProvince());
            } else {
                result.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-"
                +AddrUtil.getInstance().getCity());
            }

            result.put("start_address_district", AddrUtil.getInstance().getDistrict());
            //目的地
            String end_area = StringUtil.removeNull(result.getString("end_area"));
            AddrUtil.getInstance().initProvinceDatas(getActivity(), end_area);
            if (AddrUtil.getInstance().getCity().equals("")) {
                result.put("end_address_procity", AddrUtil.getInstance().getProvince());
            } else {
                result.put("end_address_procity", AddrUtil.getInstance().getProvince() +"-"
                +AddrUtil.getInstance().getCity());
            }

            result.put("end_address_district", AddrUtil.getInstance().getDistrict());
            //装运货单列表
            JSONArray jsonList = result.getJSONArray("waybills");
            // Each waybill becomes one map of strings, keyed by the names the adapter reads.
            for (int i = 0; i < jsonList.length(); i++) {
                Map<String, String> map = new HashMap<>();
                JSONObject jsonObject = (JSONObject) jsonList.get(i);

                map.put("carrier_phone", StringUtil.removeNull(jsonObject.getString("carrier_phone")));//司机手机
                map.put("memo", StringUtil.removeNull(jsonObject.getString("memo")));//备注
                map.put("waybill_id", StringUtil.removeNull(jsonObject.getString("waybill_id")));//运单ID
                map.put("waybill_no", StringUtil.removeNull(jsonObject.getString("waybill_no")));//编号
                map.put("total_waybill", StringUtil.removeNull(jsonObject.getString("total_waybill")));//货单数
                map.put("carrier_name", StringUtil.removeNull(jsonObject.getString("carrier_name")));//司机名称
                map.put("personal_auth_status", StringUtil.removeNull(jsonObject.getString("personal_auth_status")));//个人认证状态
                map.put("enterprise_auth_status", StringUtil.removeNull(jsonObject.getString("enterprise_auth_status")));//企业认证状态
                map.put("carrier_id", StringUtil.removeNull(jsonObject.getString("carrier_id")));//司机ID
                map.put("good_comment_rate", StringUtil.removeNull(jsonObject.getString("good_comment_rate")));//好评率
                // The raw head_img value is passed through the presenter's getImg before it is
                // stored.
                map.put("head_img", presenter.getImg
                        (StringUtil.removeNull(jsonObject.getString("head_img"))));//头像

                // The unit name comes from the cargo order, so it is the same on every row.
                map.put("goods_unit_name", StringUtil.removeNull(result.getString("goods_unit_name")));//计量单位名称
                //运单实际转卸货数量
                String total_real_discharge_num = StringUtil.removeNull(jsonObject.getString("total_real_discharge_num"));
                // Parsing and printing back as a float normalises the text, so "12" is stored as
                // "12.0".
                map.put("total_real_discharge_num", String.valueOf(Float.parseFloat
                        (total_real_discharge_num)));

                //运单实际转装货数量
                String total_real_load_num = StringUtil.removeNull(jsonObject.getString("total_real_load_num"));
                map.put("total_real_load_num", String.valueOf(Float.parseFloat
                        (total_real_load_num)));

                // Remaining quantity is loaded minus discharged. A load of "30" and a discharge of
                // "12.5" give "17.5".
                map.put("total_real_surplus_num", String.valueOf(Float.valueOf(Float.parseFloat
                        (total_real_load_num) - Float.parseFloat
                        (total_real_discharge_num))));//运单实际剩余数量


                String status = StringUtil.removeNull(jsonObject.getString("status"));

                // Codes 2 to 7 map to display labels. Any other code leaves the map with no
                // "status" key.
                if (status.equals("2")) {
                    map.put("status", "运输前");
                } else if (status.equals("3")) {
                    map.put("status", "运输中");
                } else if (status.equals("4")) {
                    map.put("status", "已到达");
                } else if (status.equals("5")) {
                    map.put("status", "已支付");
                } else if (status.equals("6")) {
                    map.put("status", "已了结");
                } else if (status.equals("7")) {
                    map.put("status", "待付款");
                }

                map.put("carrier_level", StringUtil.removeNull(jsonObject.getString("carrier_level")));/** 评价等级*/
                map.put("carrier_content", StringUtil.removeNull(jsonObject.getString("carrier_content")));/** 评价内容*/

                // memo holds comma-separated values read by position: quantity, vehicle count,
                // trip count, transport days, freight. For example, "100,2,3,5,800" gives
                // goods_num "100", vehicle_nums "2", trip_count "3", transport_day "5" and freight
                // "800". The whole memo is also kept under "memo".
                String[] strings = StringUtil.removeNull(jsonObject.getString("memo")).split(",");
                map.put("goods_num", strings[0]);//数量
                map.put("vehicle_nums", strings[1]);//车辆数
                map.put("trip_count", strings[2]);//趟数
                map.put("transport_day", strings[3]);//运输天数
                map.put("freight", strings[4]);//运费

                listData.add(map);
            }

            // A single notification after the loop redraws all rows at once.
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // By this point result also carries the four derived address keys written above.
        ViewUtil.fillingPage(content, result);
    }

    /**
     * 返回事件
     */
    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }
}
