/*
 * Lets a user top up a fuel card: pick an oil type and an amount from two grids or type an amount,
 * optionally offset part of the price with account points, then pay through Alipay or WeChat.
 * onCreate asks the presenter for the product, and setData builds both grids from its spec JSON
 * and then requests the default card and the user's points, whose callbacks adjust the selection
 * and the deduction. The selection lives in oilType, money, price and typePosition, and each
 * change is matched against goodsList to find the price, the goods and whether the pay button is
 * enabled. payClick validates and opens the pay dialog, and the recharge response in setPayOrder
 * starts the chosen payment.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.PayHandler;
import com.ralbevia.driver.base.listview.GridView4ScrollView;
import com.ralbevia.driver.mall.adapter.OilTypeAdapter;
import com.ralbevia.driver.mall.bean.SpecJsonBean;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodDetail_SpecJson;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpec;
import com.ralbevia.driver.mall.mvpview.MallOilView;
import com.ralbevia.driver.mall.presenter.MallOilPresenter;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.DefaultOilCardOutBean;
import com.ralbevia.driver.model.bean.GetProductDetailOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.RechargeInBean;
import com.ralbevia.driver.model.bean.RechargeOutBean;
import com.ralbevia.driver.myDialog.MallPayDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.WxUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OilCardActivity extends MvpActivity<MallOilView, MallOilPresenter> implements MallOilView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btnGridview)
    GridView4ScrollView btnGridview;
    @Bind(R.id.moneyGridView)
    GridView4ScrollView moneyGridView;
    @Bind(R.id.moneyEx)
    EditText moneyEx;
    @Bind(R.id.inputMoneyLayout)
    LinearLayout inputMoneyLayout;
    @Bind(R.id.payBtn)
    Button payBtn;
    @Bind(R.id.selectBtn)
    Button selectBtn;
    @Bind(R.id.cardInput)
    EditText cardInput;
    @Bind(R.id.usePoint)
    TextView usePoint;
    @Bind(R.id.deductionPointTv)
    TextView deductionPointTv;
    @Bind(R.id.pointsTv)
    TextView pointsTv;

    /**
     * Parsed spec groups of the product; setData reads group 0 as the oil types and group 1 as the
     * amounts.
     */
    private GoodDetail_SpecJson goodDetail_specJson = new GoodDetail_SpecJson();
    /**
     * Current selection, compared with spec value 0 (oilType) and spec value 1 (money) of each
     * goods; money can also be the "其他" entry, meaning a typed amount.
     */
    private String oilType = "";
    private String money = "";
    private OilTypeAdapter oilTypeAdapter;
    private OilTypeAdapter moneyAdapter;

    private IWXAPI api;
    private int points;
    /**
     * Kept as text and parsed with Float.parseFloat wherever the pay label is rebuilt; set to "0"
     * when the typed amount is empty or too small.
     */
    private String price = "";
    /**
     * Multiplied by a point count to give the deduction in yuan shown in deductionPointTv.
     */
    private double yuanPerPoint;       //点与元
    /**
     * Parsed as a float and multiplied by the amount to get the points to use, e.g. amount 200
     * with "0.1" gives 20 points.
     */
    private String exPoinPer;          //可抵现百分比
    private List<String> specValues;   //属性规格
    /**
     * Index into mTList for the chosen oil type; changeType sets it to the last typeValues entry
     * equal to oilType.
     */
    private int typePosition;    //油类下标
    private List<List<GoodsSpec.GoodsSpecEntity>> gList;
    private List<String> typeValues;  //油类集合
    /**
     * setData fills one entry per oil type, and every entry holds the same amounts, collected from
     * all goods.
     */
    private List<List<String>> mTList = new ArrayList<>();  //每个油类对应的金额集合
    // 金额集合
    private List<String> moneyTypeList;

    /**
     * Set by payClick to the goods matching the selection; if nothing matches, it keeps its
     * previous value.
     */
    int goodsId = 0;
    private int orderId;
    private String payType;
    private List<GetProductDetailOutBean.ResultEntity.GoodsListEntity> goodsList;
    private SpecJsonBean specJsonBean;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built while orderId is still 0; setPayOrder replaces it with a handler carrying the real
     * order id before any Alipay result is posted.
     */
    private PayHandler mHandler = new PayHandler(this, orderId); //支付宝支付后的信息处理
    private boolean canPay;   //是否可以支付
    @Bind(R.id.pointCheckBox)
    CheckBox pointCheckBox;

    @NonNull
    @Override
    public MallOilPresenter createPresenter() {
        return new MallOilPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since binding looks the views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_oil_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(OilCardActivity.this);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        // The productId extra must be a numeric string, or Integer.valueOf throws; the reply
        // arrives in setData.
        presenter.getProductDetail(Integer.valueOf(getIntent().getStringExtra("productId")));

        gList = new ArrayList<>();

        //油类单选

        btnGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                changeType(position);
            }
        });
        //金额单选
        moneyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggle: read the old flag, clear all flags when single-choice, then flip the
                // tapped one, so tapping the already-selected item leaves none selected.
                boolean bs = moneyAdapter.mImage_bs.get(position);
                if (!moneyAdapter.multiChoose) {
                    for (int i = 0; i < moneyAdapter.mImage_bs.size(); i++) {
                        moneyAdapter.mImage_bs.set(i, false);
                    }
                }
                if (bs) {
                    moneyAdapter.mImage_bs.set(position, false);

                } else {
                    moneyAdapter.mImage_bs.set(position, true);
                }
                // Taken from the current oil type's list so that position indexes the same amounts
                // the grid shows.
                moneyTypeList = mTList.get(typePosition);
                if (moneyTypeList.get(position).equals("其他")) {
                    // setText fires the watcher below before the next line, updating price and the
                    // point labels; price is then read back from the same text, "100".
                    inputMoneyLayout.setVisibility(View.VISIBLE);
                    moneyEx.setText("100");
                    String s = moneyEx.getText().toString();
                    if (s.equals("")) {
                        price = "0";
                    } else {
                        price = s;
                    }
                    money = "其他";
                } else {
                    // For a fixed amount, getPrice sets price from the goods matching money and
                    // oilType; with no match, price keeps its earlier value.
                    inputMoneyLayout.setVisibility(View.GONE);
                    money = moneyTypeList.get(position);
                    getPrice(money, oilType);
                }
                // With points on, the label is price minus deduction, e.g. price "200" and
                // deduction "15.0" show 185.0.
                if (pointCheckBox.isChecked()) {
                    if (!price.equals("")) {
                        payBtn.setText("立即支付:" + (Float.parseFloat(price) - Float.parseFloat(deductionPointTv.getText().toString())));
                    }
                } else {
                    payBtn.setText("立即支付:" + Float.parseFloat(price));
                }
                // caculate refreshes the point labels for this position, then ifCanPay enables the
                // button only if some goods matches. The "其他" check after it re-enables the button
                // even without a match.
                caculate(position);
                ifCanPay();
                if (specValues.get(position).equals("其他")) {
                    payBtn.setEnabled(true);
                    payBtn.setBackgroundResource(R.drawable.btn_commit);
                }
                exPoinPer = goodsAt(position).exPoinPer;
                moneyAdapter.notifyDataSetChanged();
            }

        });
        //监听输入金额
        moneyEx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of the typed amount, including the setText from the amount
                // grid.
                if (pointCheckBox.isChecked()) {
                    if (s.toString().equals("")) {
                        price = "0";
                        payBtn.setText("立即支付");
                        payBtn.setEnabled(false);
                        payBtn.setBackgroundResource(R.color.gray);
                    } else {
                        // The deduction used here is the one shown before this edit; it is
                        // recomputed below.
                        float v = Float.parseFloat(s.toString()) - Float.parseFloat(deductionPointTv.getText().toString());
                        if (v > 0) {
                            payBtn.setText("立即支付:" + v);
                            price = s.toString();
                        } else {
                            price = "0";
                            payBtn.setText("立即支付:" + price);
                        }
                        payBtn.setEnabled(true);
                        payBtn.setBackgroundResource(R.drawable.btn_commit);
                    }
                } else {
                    if (s.toString().equals("")) {
                        price = "0";
                        payBtn.setText("立即支付");
                        payBtn.setEnabled(false);
                        payBtn.setBackgroundResource(R.color.gray);
                    } else {
                        payBtn.setEnabled(true);
                        payBtn.setBackgroundResource(R.drawable.btn_commit);
                        // Without points, amounts under 1 are treated as price "0" but the button
                        // stays enabled; payClick rejects them later.
                        if (Float.parseFloat(s.toString()) < 1.0f) {
                            price = "0";
                            payBtn.setText("立即支付:" + price);
                        } else {
                            payBtn.setText("立即支付:" + Float.parseFloat(s.toString()));
                            price = s.toString();
                        }
                    }
                }
                // exPoinPer must already be set by caculate or an amount click, or parseFloat
                // fails on null.
                Float exP = Float.parseFloat(exPoinPer);
                String s1 = moneyEx.getText().toString();
                if (s1.equals("")) {
                    s1 = "0";
                }
                Float point = Float.parseFloat(s1) * exP;
                // Points used are capped by the balance, e.g. typed 200, exPoinPer "0.1", balance
                // 50 gives 20.0, while a balance of 10 gives 10.
                if (OilCardActivity.this.points > point) {
                    usePoint.setText("" + point);
                    deductionPointTv.setText(String.valueOf(point * yuanPerPoint));
                } else {
                    usePoint.setText("" + OilCardActivity.this.points);
                    deductionPointTv.setText(String.valueOf(OilCardActivity.this.points * yuanPerPoint));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics pause call in onPause pairs with this one to close the session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with App.addActivity in onCreate.
        App.removeActivity(this);
    }

    // 油类换标
    private void changeType(int position) {
        // Same toggle as the amount grid, applied to the oil-type flags.
        boolean bs = oilTypeAdapter.mImage_bs.get(position);
        if (!oilTypeAdapter.multiChoose) {
            for (int i = 0; i < oilTypeAdapter.mImage_bs.size(); i++) {
                oilTypeAdapter.mImage_bs.set(i, false);
            }
        }
        if (bs) {
            oilTypeAdapter.mImage_bs.set(position, false);

        } else {
            oilTypeAdapter.mImage_bs.set(position, true);
        }
        // moneyAdapter keeps the list it was built with, so this reassignment only changes which
        // list later position lookups use.
        moneyTypeList = mTList.get(position);
        moneyAdapter.notifyDataSetChanged();
        oilTypeAdapter.notifyDataSetChanged();
        // specJsonBean.specValues is the same list as typeValues, so the loop below finds this
        // entry again; with duplicates, the last one wins.
        oilType = specJsonBean.specValues.get(position);
        for (int i = 0; i < typeValues.size(); i++) {
            if (typeValues.get(i).equals(oilType)) {
                typePosition = i;
            }
        }
        ifCanPay();
    }


    /**
     * 请求数据成功, 得到数据后的操作
     */
    @Override
    public void setData(GetProductDetailOutBean.ResultEntity resultEntity) {
        // Without spec JSON, nothing is built and goodsList stays unset.
        if (TextUtils.isEmpty(resultEntity.specJson)) {
            return;
        }
        // The TypeToken keeps the generic element type so GsonUtils can build a typed list.
        Type type = new TypeToken<List<GoodDetail_SpecJson.SpecJsonEntity>>() {
        }.getType();
        goodDetail_specJson.specJson = (List<GoodDetail_SpecJson.SpecJsonEntity>) GsonUtils.parseJSONArray(resultEntity.specJson, type);
        Logger.e("颜色分类 : " + new Gson().toJson(goodDetail_specJson.specJson));

        goodsList = resultEntity.goodsList;
        // With no goods, only a toast appears and neither grid gets an adapter.
        if (goodsList.size() == 0) {
            ToastUtil.show(this, "暂无商品,稍后重试!");
        } else {
            // The first spec group supplies the oil types; the amounts come from each goods' own
            // spec JSON.
            GoodDetail_SpecJson.SpecJsonEntity specJsonEntity = goodDetail_specJson.specJson.get(0);
            List<SpecJsonBean> specJsonList = new ArrayList<>();
            specJsonBean = new SpecJsonBean();
            specJsonBean.specTypeId = specJsonEntity.specName;
            specJsonBean.specValues = specJsonEntity.specValues;
            try {
                //每个油类都收集全部商品的金额
                typeValues = specJsonEntity.specValues;
                // Each goods contributes its second spec value, deduplicated in first-seen order,
                // e.g. specs [A,100], [B,100], [A,200] give [100, 200] for every type.
                for (int i = 0; i < typeValues.size(); i++) {
                    List<String> moneyValues = new ArrayList<>();
                    for (int n = 0; n < goodsList.size(); n++) {
                        JSONArray jsonArray = new JSONArray(goodsList.get(n).goodsSpecsJson);
                        // A goods whose spec JSON has fewer than two entries throws JSONException,
                        // which ends setup here with no message.
                        String specValue = ((JSONObject) jsonArray.get(1)).getString("specValue");
                        if (!moneyValues.contains(specValue)) {
                            moneyValues.add(specValue);
                        }
                    }
                    mTList.add(moneyValues);
                }
                oilTypeAdapter = new OilTypeAdapter(this, typeValues, false);
                btnGridview.setAdapter(oilTypeAdapter);
                oilType = specJsonEntity.specValues.get(0);
                //金额
                GoodDetail_SpecJson.SpecJsonEntity specJsonEntity1 = goodDetail_specJson.specJson.get(1);
                specValues = specJsonEntity1.specValues;
                moneyTypeList = mTList.get(0);
                moneyAdapter = new OilTypeAdapter(this, moneyTypeList, false);
                moneyGridView.setAdapter(moneyAdapter);
                //初始状态 选中第一个
                money = moneyTypeList.get(0);
                if (money.equals("其他")) {
                    inputMoneyLayout.setVisibility(View.VISIBLE);
                    price = "100";
                } else {
                    price = String.valueOf(goodsList.get(0).price);
                }
                payBtn.setText("立即支付:" + Float.parseFloat(price));
                //判断一下默认的选择，以便按钮使用是否可点击。
                ifCanPay();
                // Requested only after both adapters exist, because their callbacks use
                // oilTypeAdapter, price and the labels.
                presenter.getDefaultCard();
                presenter.getUserAccount();
            } catch (JSONException e) {
            }
        }
    }

    /**
     * 获取默认加注卡号
     *
     * @param bean
     */
    @Override
    public void setCardNumData(DefaultOilCardOutBean bean) {
        // Only a non-empty card number changes the screen.
        if (!StringUtil.removeNull(bean.result.cardNum).equals("")) {
            cardInput.setText(bean.result.cardNum);
            // Type "1" selects the first oil type and "2" the second; clearing the flag first
            // makes changeType's toggle switch it on rather than off.
            if (bean.result.type.equals("1")) {
                oilTypeAdapter.mImage_bs.set(0, false);
                changeType(0);
            } else if (bean.result.type.equals("2")) {
                oilTypeAdapter.mImage_bs.set(1, false);
                changeType(1);
            }
        }
    }

    /**
     * 设置积分
     *
     * @param bean
     */
    @Override
    public void setUserAccount(GetUserAccountOutBean bean) {
        // The balance and rate arrive after the grids, so the labels and pay text are recomputed
        // here for amount position 0.
        points = bean.result.points;
        pointsTv.setText(points + "");
        yuanPerPoint = bean.result.yuanPerPoint;
        caculate(0);
        Float i;
        // Subtracts the deduction only when the points checkbox is ticked.
        if (pointCheckBox.isChecked()) {
            i = Float.parseFloat(price) - Float.parseFloat(deductionPointTv.getText().toString());
        } else {
            i = Float.parseFloat(price);
        }
        payBtn.setText("立即支付:" + Float.toString(i));

    }

    /**
     * 返回支付需要的订单信息,发送支付信息
     *
     * @param bean result orderId,orderNum,sellerId,orderDes
     */
    @Override
    public void setPayOrder(RechargeOutBean bean) {
        // Builds the payment request from the recharge reply; payType was stored when the user
        // picked a method in the dialog.
        CreateShopPayByThirdInBean cIn = new CreateShopPayByThirdInBean();
        cIn.payerId = Integer.valueOf(Config.getUserid());
        orderId = bean.result.orderId;
        // The Alipay thread posts its result to this handler, so it must carry the new orderId.
        mHandler = new PayHandler(this, orderId);
        List<CreateShopPayByThirdInBean.OrdersBean> payList = new ArrayList<>();
        CreateShopPayByThirdInBean.OrdersBean ordersBean = new CreateShopPayByThirdInBean.OrdersBean();
        ordersBean.payMoney = bean.result.payMoney;
        ordersBean.orderNum = bean.result.orderNum;
        ordersBean.payeeId = bean.result.sellerId;
        ordersBean.subjectBody = bean.result.orderDes;
        payList.add(ordersBean);
        cIn.orders = payList;
        cIn.returnUrl = "";
        cIn.totalPayMoney = bean.result.payMoney;
        // appType follows which app build is running.
        if (Config.isOwnerApp()) {
            cIn.appType = "owner";
        } else {
            cIn.appType = "driver";
        }
        if (payType.equals("alipay")) {
            cIn.thirdType = "alipay";
            presenter.createShopZfbPay(cIn);
        } else if (payType.equals("weixin")) {
            cIn.thirdType = "weixin";
            // Payment goes ahead only if the installed WeChat reports an API level of at least
            // this value; otherwise the loading view is hidden and the user is told to update.
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                hideLoading();
                Toast.makeText(this, "您的微信版本不支持微信支付,请下载更新到最新版本的微信后再尝试支付!", Toast.LENGTH_SHORT).show();
            } else {
                cIn.ipAddress = getIp();
                //微信支付
                showLoading("努力加载中...");
                presenter.createShopWxPay(cIn);
            }
        }
    }

    /**
     * 获取Ip
     */
    private String getIp() {
        // Falls back to DeviceUtils.getInterfaceIp when Wi-Fi is off or has no address (0).
        WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        if (!wm.isWifiEnabled()) {
            return DeviceUtils.getInterfaceIp();
        }
        WifiInfo wi = wm.getConnectionInfo();
        //获取32位整型IP地址
        int ipAdd = wi.getIpAddress();
        if (ipAdd == 0) {
            return DeviceUtils.getInterfaceIp();
        }
        //把整型地址转换成“*.*.*.*”地址
        String ip = intToIp(ipAdd);
        return ip;
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    @Override
    public void zfbPay(final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread and posts
        // the result string to mHandler tagged SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OilCardActivity.this);
                String result = alipay.pay(orderInfo);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void wxPay(String prepayId) {
        //调起微信支付
        PayReq req = WxUtil.getReq(prepayId);
        // WxUtil builds the request from the prepay id; api must already be registered, which
        // onCreate does.
        api.sendReq(req);
    }

    /**
     * 计算使用的积分及抵扣金额
     */
    private void caculate(int position) {
        //可抵现百分比
        exPoinPer = goodsAt(position).exPoinPer;
        // Refreshes exPoinPer from the goods at position. The points then come from the typed
        // amount when the input is shown (an empty input returns and leaves the labels as they
        // are), otherwise from money, with "其他" or empty counting as 0. Example: money "300",
        // exPoinPer "0.05" gives 15.0; a balance of 8 caps it to 8.
        Float exP = Float.parseFloat(exPoinPer);
        Float point;
        if (inputMoneyLayout.isShown()) {
            String s = moneyEx.getText().toString();
            if (s.equals("")) {
                return;
            } else {
                point = Float.parseFloat(s) * exP;
            }
        } else {
            if (TextUtils.isEmpty(money)) {
                point = 0f;
            } else if (!money.equals("其他")) {
                point = Float.parseFloat(money) * exP;
            } else {
                point = Float.parseFloat("0");
            }
        }
        if (points > point) {
            usePoint.setText("" + point);
            deductionPointTv.setText(String.valueOf(point * yuanPerPoint));
        } else {
            usePoint.setText("" + points);
            deductionPointTv.setText(String.valueOf(points * yuanPerPoint));
        }
    }

    /**
     * 判断是否可以支付
     */
    private boolean ifCanPay() {
        // Each non-matching goods before the first match greys and disables the button, and a
        // match enables it and returns true. With an empty goodsList, the button is left unchanged
        // and false is returned.
        for (int i = 0; i < goodsList.size(); i++) {
            String goodsSpecsJson = goodsList.get(i).goodsSpecsJson;
            Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
            }.getType();
            List<GoodsSpec.GoodsSpecEntity> list = (List<GoodsSpec.GoodsSpecEntity>) GsonUtils.parseJSONArray(goodsSpecsJson, tyep);
            String specValue0 = list.get(0).specValue;
            String specValue1 = list.get(1).specValue;
            if (oilType.equals(specValue0) && money.equals(specValue1)) {
                payBtn.setBackgroundResource(R.drawable.btn_commit);
                payBtn.setEnabled(true);
                return true;
            } else {
                payBtn.setBackgroundResource(R.color.gray);
                payBtn.setEnabled(false);
            }
        }
        return false;
    }

    /**
     * The goods of the chosen oil type at position of the amount grid.
     */
    private GetProductDetailOutBean.ResultEntity.GoodsListEntity goodsAt(int position) {
        // Finds the goods whose oil type equals oilType and whose amount equals the grid entry at
        // position; with no match, it returns the goods at the same index in goodsList.
        for (GetProductDetailOutBean.ResultEntity.GoodsListEntity goods : goodsList) {
            Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
            }.getType();
            List<GoodsSpec.GoodsSpecEntity> list = (List<GoodsSpec.GoodsSpecEntity>) GsonUtils.parseJSONArray(goods.goodsSpecsJson, tyep);
            if (oilType.equals(list.get(0).specValue) && moneyTypeList.get(position).equals(list.get(1).specValue)) {
                return goods;
            }
        }
        return goodsList.get(position);
    }

    /**
     * The parameters shadow the fields. The last matching goods sets price, and if none match,
     * price is unchanged.
     */
    private void getPrice(String money, String oilType) {
        for (int i = 0; i < goodsList.size(); i++) {
            String goodsSpecsJson = goodsList.get(i).goodsSpecsJson;
            Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
            }.getType();
            List<GoodsSpec.GoodsSpecEntity> list = (List<GoodsSpec.GoodsSpecEntity>) GsonUtils.parseJSONArray(goodsSpecsJson, tyep);
            String specValue0 = list.get(0).specValue;
            String specValue1 = list.get(1).specValue;
            if (oilType.equals(specValue0) && money.equals(specValue1)) {
                price = String.valueOf(goodsList.get(i).price);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 is the reply from OilCardManagerActivity; the type extra picks the oil type
        // as in setCardNumData, and the card number fills cardInput.
        if (resultCode == 1) {
            String cardNum = data.getStringExtra("cardNum");
            String type = data.getStringExtra("type");
            if (type.equals("1")) {
                oilTypeAdapter.mImage_bs.set(0, false);
                changeType(0);
            } else if (type.equals("2")) {
                oilTypeAdapter.mImage_bs.set(1, false);
                changeType(1);
            }
            Logger.e("~~", cardNum);
            cardInput.setText(cardNum);
        }
    }

    @OnClick(R.id.btnBack)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.selectBtn)
    public void selectClick() {
        // commit writes the preference synchronously, so "str" is stored before the card manager
        // opens; the request code is 1.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("str", "oilCard");
        edit.commit();
        Intent intent = new Intent(this, OilCardManagerActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Runs after the toggle, so the label reflects the new state; when unticked, price must be
     * numeric.
     */
    @OnClick(R.id.pointCheckBox)
    public void pointCheckClick() {
        if (pointCheckBox.isChecked()) {
            if (!price.equals("")) {
                payBtn.setText("立即支付:" + Float.toString(Float.parseFloat(price) - Float.parseFloat(deductionPointTv.getText().toString())));
            }
        } else {
            payBtn.setText("立即支付:" + Float.parseFloat(price));
        }
    }

    @OnClick(R.id.payBtn)
    public void payClick() {
        // Checks run in order, and the first failing one shows a toast and stops: an empty "其他"
        // amount, a typed amount below 100, then the card length for the selected oil type (16 for
        // one, 19 for the other).
        if (moneyAdapter.getItem(moneyAdapter.getCount() - 1).equals("其他") && price.equals("0")) {
            ToastUtil.show(OilCardActivity.this, "请输入大等于100元的充值金额");
        } else {
            if (inputMoneyLayout.isShown() && Float.parseFloat(moneyEx.getText().toString()) < 100) {
                ToastUtil.show(OilCardActivity.this, "充值金额必须大等于100元");
            } else {
                if (oilType.equals("中国石油") && cardInput.getText().toString().length() != 16) {
                    ToastUtil.show(OilCardActivity.this, "请输入正确的中国石油油卡卡号");
                } else {
                    if (oilType.equals("中国石化") && cardInput.getText().toString().length() != 19) {
                        ToastUtil.show(OilCardActivity.this, "请输入正确的中国石化油卡卡号");
                    } else {
                        // Finds the goods for the selection; for a fixed amount, price becomes the
                        // amount text itself.
                        for (int i = 0; i < goodsList.size(); i++) {
                            String goodsSpecsJson = goodsList.get(i).goodsSpecsJson;
                            Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
                            }.getType();
                            List<GoodsSpec.GoodsSpecEntity> list = (List<GoodsSpec.GoodsSpecEntity>) GsonUtils.parseJSONArray(goodsSpecsJson, tyep);
                            String specValue0 = list.get(0).specValue;
                            String specValue1 = list.get(1).specValue;
                            if (oilType.equals(specValue0) && money.equals(specValue1)) {
                                goodsId = goodsList.get(i).goodsId;
                                if (!inputMoneyLayout.isShown()) {
                                    price = money;
                                }
                                break;
                            }
                        }
                        Logger.e("~~~" + goodsId + "~~~~~" + price);
                        //选择支付方式对话框
                        MallPayDialog mallPayDialog = new MallPayDialog(this, new MallPayDialog.OnPayListener() {
                            // Runs when a pay method is chosen; the recharge reply comes back in
                            // setPayOrder.
                            @Override
                            public void pay(String type) {
                                showLoading("努力加载中...");
                                payType = type;
                                RechargeInBean in = new RechargeInBean();
                                in.fullAddress = cardInput.getText().toString();
                                in.goodsId = goodsId;
                                // The shown point count is truncated to an int, e.g. "12.7" is
                                // sent as 12.
                                if (pointCheckBox.isChecked()) {
                                    in.integralCost = (int) Float.parseFloat(usePoint.getText().toString());
                                } else {
                                    in.integralCost = 0;
                                }
                                // price must parse as a double here; "0" or the typed text both
                                // do.
                                in.price = Double.parseDouble(price);
                                presenter.recharge(in);
                            }
                        });
                        mallPayDialog.show();
                    }
                }
            }
        }
    }

}
