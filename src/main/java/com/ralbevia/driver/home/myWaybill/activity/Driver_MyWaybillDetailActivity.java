/*
 * Shows one waybill's details to a driver and offers the actions its status allows. onCreate
 * inflates and binds the layout, registers the activity with App, takes the waybill id from a push
 * payload or an extra, and asks the presenter for data; onResume asks again. The presenter answers
 * through setData, which adds derived fields to the result JSON, switches buttons by status code
 * and passes the JSON to ViewUtil.fillingPage to fill the page. Button handlers open related
 * screens or confirm actions through dialogs that call the presenter, which reports back through
 * setStatus and goPhoto.
 */
package com.ralbevia.driver.home.myWaybill.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.custom.RoundImageView;
import com.ralbevia.driver.home.myWaybill.mvpview.Driver_MyWayBillDetailView;
import com.ralbevia.driver.home.myWaybill.presenter.Driver_MyWayBillDetailPresenter;
import com.ralbevia.driver.message.extraParam.TwoExtraParam;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.AddrUtil;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ViewUtil;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 运单详情
 */

public class Driver_MyWaybillDetailActivity extends MvpActivity<Driver_MyWayBillDetailView, Driver_MyWayBillDetailPresenter> implements Driver_MyWayBillDetailView {


    @Bind(R.id.callBtn)
    ImageView callBtn;
    @Bind(R.id.imgIcon)
    RoundImageView imgIcon;
    @Bind(R.id.driver_detail)
    LinearLayout driver_detail;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.childBtn)
    TextView childBtn;
    @Bind(R.id.confirmBtn)
    TextView confirmBtn;
    @Bind(R.id.overBtn)
    TextView overBtn;
    @Bind(R.id.commentBtn)
    TextView commentBtn;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.plan)
    TextView plan;
    @Bind(R.id.personal_auth_status)
    ImageView personalAuthStatus;
    @Bind(R.id.enterprise_auth_status)
    ImageView enterpriseAuthStatus;

    @Bind(R.id.rbPerson)
    RatingBar rbPerson;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.rlInfo)
    RelativeLayout rlInfo;
    @Bind(R.id.addr_content)
    LinearLayout addrContent;
    @Bind(R.id.sy)
    TextView sy;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @Bind(R.id.tv_vehicle_nums)
    TextView tvVehicleNums;
    @Bind(R.id.tv_trip_count)
    TextView tvTripCount;
    @Bind(R.id.edit_transport_day)
    TextView editTransportDay;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.numLayout)
    LinearLayout numLayout;
    @Bind(R.id.tishi)
    LinearLayout tishi;

    @Bind(R.id.no)
    TextView no;

    @Bind(R.id.surplus_num_text)
    TextView surplusNumText;

    @Bind(R.id.surplus_num_texttip)
    TextView surplusNumTexttip;

    @Bind(R.id.surplus_num_textunit)
    TextView surplusNumTextunit;

    /**
     * Set from the intent in initView and overwritten by each response in setData; every handler
     * and presenter call uses this value.
     */
    private String waybill_id;
    //是否切断指派
    private boolean closeChild;
    /**
     * Holds the last parsed response. onClickChildBtn reads status_code from it, so it stays null
     * until setData has run.
     */
    private JSONObject result = null;

    /**
     * Filled from the response: consignor_phone is the number the call dialog receives, and an
     * empty consignor_level is what lets the comment button appear.
     */
    private String consignor_phone;
    private String consignor_level;
    private String consignor_content;
    private String cargo_goods_num;


    @Bind(R.id.vehicle_tishi)
    FrameLayout vehicleTishi;

    int nums;

    @NonNull
    @Override
    public Driver_MyWayBillDetailPresenter createPresenter() {
        return new Driver_MyWayBillDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, since every binding is a
        // required lookup that throws if its view is not in the layout.
        setContentView(R.layout.driver_mybillway_detail);
        ButterKnife.bind(this);
        // App.addActivity here is paired with App.removeActivity in onDestroy.
        App.addActivity(this);
        // initView runs after binding because it touches callBtn and plan.
        initView();
        newsTiShi();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }


    /**
     * Shows the vehicleTishi overlay only when both Config.isRegiser and Config.isWayBillDetails
     * return true. A tap sets nums to 1, clears the wayBillDetails flag and hides the overlay, so
     * a later call will not show it while that flag stays false.
     */
    private void newsTiShi() {
        if (Config.isRegiser()) {
            Logger.e("Config.isRegiser()==" + Config.isRegiser());
            if (Config.isWayBillDetails()) {
                vehicleTishi.setVisibility(View.VISIBLE);
                vehicleTishi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nums = 1;
                        Config.setWayBillDetails(false);
                        Logger.e("nums==" + nums);
                        vehicleTishi.setVisibility(View.GONE);
                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // onResume also runs right after onCreate, so a fresh start requests the data from both
        // initView and here. Each later return to the foreground reloads it, so status changes
        // made while away are shown.
        if (!waybill_id.equals("")) {
            presenter.getData(waybill_id);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //判断透传内容是否为空
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A push payload arrives as JSON in msg_param; its waybillId is parsed and turned into
            // the string id.
            String msg_param = bundle.getString("msg_param");
            if (msg_param != null) {
                TwoExtraParam msgParamEntity = GsonUtils.parseJSON(msg_param, TwoExtraParam.class);
                Logger.e("推送参数：" + msgParamEntity.waybillId + "");
                waybill_id = String.valueOf(msgParamEntity.waybillId);
            }
        }


        // An explicit waybill_id extra wins over the push payload because it is read second.
        if (getIntent().hasExtra("waybill_id"))
            waybill_id = getIntent().getStringExtra("waybill_id");
        // An empty id skips the request; waybill_id must be non-null at this point because equals
        // is called on it.
        if (!waybill_id.equals("")) {
            presenter.getData(waybill_id);
        }
        callBtn.setVisibility(View.VISIBLE);
        plan.setText("运输方案");

    }

    /**
     * Applies one server response. Status-dependent buttons and rows are hidden first, then those
     * the current status needs are shown.
     */
    @Override
    public void setData(JSONObject json) {
        try {
            // getJSONObject throws when result is missing, which jumps to the catch and leaves the
            // field result as it was before.
            result = json.getJSONObject("result");

            //运单号
            waybill_id = StringUtil.removeNull(result.getString("waybill_id"));


            //发货人
            consignor_phone = StringUtil.removeNull(result.getString("consignor_phone"));

            //等级
            consignor_level = StringUtil.removeNull(result.getString("consignor_level"));
            //评论内容
            consignor_content = StringUtil.removeNull(result.getString("consignor_content"));

            //头像
            String head_img = result.getString("head_img");
            // presenter.getImg converts head_img into what Glide loads; if loading fails, the
            // default head drawable is shown.
            Glide.with(getActivity())
                    .load(presenter.getImg(head_img))
                    .error(R.drawable.setting_head_default)
                    .into(imgIcon);

            //备注按逗号拆分为货量、车数、趟数、运输天数、运费
            String memo = StringUtil.removeNull(result.getString("memo"));
            // memo holds five comma-separated parts. For example, "20,2,3,5,800"
            // gives goods_num "20" through freight "800". Missing parts are left empty.
            String[] strings = (memo + ",,,,").split(",", -1);
            // With limit -1, split keeps trailing empty strings, and the four appended commas
            // guarantee at least five parts. For example "20,2" becomes "20,2,,,," and yields
            // "20", "2", "", "", "". Parts beyond the fifth are ignored.
            result.put("goods_num", strings[0]);
            result.put("vehicle_nums", strings[1]);
            result.put("trip_count", strings[2]);
            result.put("transport_day", strings[3]);
            result.put("freight", strings[4]);

            // memo is written back after removeNull, so the page reads the cleaned text.
            result.put("memo", memo);


            //企业用户认证信息
            if (result.get("enterprise_auth_status").equals("3")) {
                // The badge appears only when the JSON value equals the string "3".
                enterpriseAuthStatus.setVisibility(View.VISIBLE);
                enterpriseAuthStatus.setImageResource(R.drawable.qyrz);
            }
            //个人用户认证状态
            if (result.get("personal_auth_status").equals("3")) {
                personalAuthStatus.setVisibility(View.VISIBLE);
                personalAuthStatus.setImageResource(R.drawable.real_name_auth);
            }
            //起点
            String start_area = StringUtil.removeNull(result.getString("start_area"));
            //地址
            AddrUtil.getInstance().initProvinceDatas(getActivity(), start_area);
            // AddrUtil is a shared singleton. initProvinceDatas loads the parts of start_area and
            // the getters read them back, so these reads must finish before the end_area call
            // replaces them. With an empty city the label is the province alone; otherwise it is
            // province-city.
            if (AddrUtil.getInstance().getCity().equals("")) {
                result.put("start_address_procity", AddrUtil.getInstance().getProvince());
            } else {
                result.put("start_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
            }
            result.put("start_address_district", AddrUtil.getInstance().getDistrict());

            //终点
            String end_area = StringUtil.removeNull(result.getString("end_area"));

            //地址
            AddrUtil.getInstance().initProvinceDatas(getActivity(), end_area);
            // Same pattern for the end area. The district is stored apart from the province-city
            // label.
            if (AddrUtil.getInstance().getCity().equals("")) {
                result.put("end_address_procity", AddrUtil.getInstance().getProvince());
            } else {
                result.put("end_address_procity", AddrUtil.getInstance().getProvince() + "-" + AddrUtil.getInstance().getCity());
            }
            result.put("end_address_district", AddrUtil.getInstance().getDistrict());

            //取得卸货量
            String total_real_discharge_num = StringUtil.removeNull(result.getString("total_real_discharge_num"));
            // Both counts are numeric text. An empty or non-numeric string counts as 0.
            // The JSON keeps both counts as floats.
            result.put("total_real_discharge_num", parseCount(total_real_discharge_num));

            //取得装货量
            String total_real_load_num = StringUtil.removeNull(result.getString("total_real_load_num"));
            result.put("total_real_load_num", parseCount(total_real_load_num));
            //计算剩余数量
            Float total_real_surplus_num = parseCount(total_real_load_num) - parseCount(total_real_discharge_num);

            result.put("total_real_surplus_num", String.valueOf(total_real_surplus_num));

            // This local shadows the status TextView and keeps the raw code, which is kept as
            // status_code too. result's status is then overwritten with a label, and codes outside
            // 2–7 are left as they are.
            String status = result.getString("status");
            result.put("status_code", status);
            tishi.setVisibility(View.GONE);
            childBtn.setVisibility(View.GONE);
            confirmBtn.setVisibility(View.GONE);
            overBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            numLayout.setVisibility(View.GONE);
            surplusNumText.setVisibility(View.GONE);
            surplusNumTexttip.setVisibility(View.GONE);
            surplusNumTextunit.setVisibility(View.GONE);
            if (status.equals("2")) {
                result.put("status", "运输前");
                // Only status 2 shows the tishi row.
                tishi.setVisibility(View.VISIBLE);
            } else if (status.equals("3")) {
                result.put("status", "运输中");
            } else if (status.equals("4")) {
                result.put("status", "已到达");
            } else if (status.equals("5")) {
                result.put("status", "已支付");
            } else if (status.equals("6")) {
                result.put("status", "已了结");
            } else if (status.equals("7")) {
                result.put("status", "待付款");
            }

            // This chain still tests the local status, the raw code, not the label just written
            // into result.
            if ("2".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
            } else if ("3".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
            } else if ("4".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
                surplusNumText.setVisibility(View.VISIBLE);
                surplusNumTexttip.setVisibility(View.VISIBLE);
                surplusNumTextunit.setVisibility(View.VISIBLE);
            } else if ("5".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
                overBtn.setVisibility(View.VISIBLE);
                surplusNumText.setVisibility(View.VISIBLE);
                surplusNumTexttip.setVisibility(View.VISIBLE);
                surplusNumTextunit.setVisibility(View.VISIBLE);

            } else if ("6".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
                surplusNumText.setVisibility(View.VISIBLE);
                surplusNumTexttip.setVisibility(View.VISIBLE);
                surplusNumTextunit.setVisibility(View.VISIBLE);

                //确认点评后，不能再评论
                if ("".equals(consignor_level)) {
                    // The comment button appears only for status 6, and then only when
                    // consignor_level came back empty.
                    commentBtn.setVisibility(View.VISIBLE);
                }


                // closeChild is assigned only here; once true, onClickChildBtn carries it to the
                // assignment screen.
                closeChild = true;
            } else if ("7".equals(status)) {
                childBtn.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
                surplusNumText.setVisibility(View.VISIBLE);
                surplusNumTexttip.setVisibility(View.VISIBLE);
                surplusNumTextunit.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Runs outside the try, so after a JSONException the page is filled from result as far as
        // it had been updated. Before the first successful response, result is still null.
        ViewUtil.fillingPage(driver_detail, result);

    }

    /**
     * Turns count text into a float. Any string Float.parseFloat rejects, such as "" or "abc",
     * gives 0, while "12.5" gives 12.5.
     */
    private static float parseCount(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Makes the pre-draw listener in getViewLocation log childBtn's measured size only on its
     * first pre-draw pass.
     */
    boolean firstFlag = true;

    /**
     * 首次绘制前记录 childBtn 的测量宽高
     */
    private void getViewLocation() {
        ViewTreeObserver vto = childBtn.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (firstFlag) {
                    firstFlag = false;
                    int height = childBtn.getMeasuredHeight();
                    int width = childBtn.getMeasuredWidth();
                    Logger.e("height==" + height);
                    Logger.e("width==" + width);
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btnBack)
    public void onClickCardFaRen() {
        // Back just finishes the activity; onDestroy then removes it from App.
        this.finish();
    }

    @OnClick(R.id.childBtn)
    public void onClickChildBtn() {
        try {
            // CarrierAssignsActivity receives the waybill id, the raw status code saved by setData
            // and the closeChild flag.
            Intent intent = new Intent(this, CarrierAssignsActivity.class);
            intent.putExtra("waybill_id", waybill_id);
            // Sends the status code, which the pound screen tests.
            intent.putExtra("status", result.getString("status_code"));
            intent.putExtra("closeChild", closeChild);
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.overBtn)
    public void onClickOverBtn() {
        // presenter.over runs only from the dialog's click listener, after which the dialog is
        // dismissed.
        new TipDialog(this, "提示", "请确认您已收到货款后再了结,确认了结此单?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.over(Driver_MyWaybillDetailActivity.this, waybill_id);
                dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.commentBtn)
    public void onClickCommentBtn() {
        Intent intent = new Intent(this, Driver_CommentActivity.class);
        intent.putExtra("waybill_id", waybill_id);
        startActivity(intent);
    }

    @OnClick(R.id.confirmBtn)
    public void onClickConfirmBtn() {
        // confirmArrive runs only when the dialog's listener fires, with the id current at that
        // moment.
        new TipDialog(this, "提示", "确认送达此单后货主会收到付款提示,是否确认?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.confirmArrive(Driver_MyWaybillDetailActivity.this, waybill_id);
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setStatus(String s) {
        // The presenter passes a status label: 已送达 hides confirmBtn and 已了结 hides overBtn. Any
        // other text only updates the status view.
        status.setText(s);
        if (s.equals("已送达")) {
            confirmBtn.setVisibility(View.GONE);
        } else if (s.equals("已了结")) {
            overBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void goPhoto(Map<String, Object> map) {
        Intent intent = new Intent(this, DriverPoundActivity.class);
        //添加运单id
        map.put("waybill_id", waybill_id);
        // status is also sent as its own extra, so the map's status entry must be a String or this
        // cast throws.
        intent.putExtra("status", (String) map.get("status"));
        intent.putExtra("map", (Serializable) map);
        startActivity(intent);
    }

    @OnClick(R.id.callBtn)
    public void onClickcCallBtn() {
        // consignor_phone comes from the last setData; until a response arrives it has not been
        // set.
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
        callPhoneDialog.show(this, "呼叫", consignor_phone);

    }
}
