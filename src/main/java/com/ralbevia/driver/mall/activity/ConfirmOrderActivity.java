/*
 * Confirms a cart order and starts an Alipay payment. onCreate fetches the ship address list, and
 * only on success does initView read the intent, ask the presenter to price the cart items and
 * choose between the address passed in and the default-address lookup. setConfirmOrder takes the
 * priced orders, fills the list and derives freight, points deduction and total. jisuanwuliu
 * replaces freight with the server's figure once an address id is known, and jisuann ties the
 * points checkbox to the displayed total. onClickSure submits the orders and passes the returned
 * pay amounts to the presenter, whose gotoPay callback runs the payment on a worker thread.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.PayHandler;
import com.ralbevia.driver.base.listview.BaseListView;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpec;
import com.ralbevia.driver.mall.mvpview.ConfirmOrderView;
import com.ralbevia.driver.mall.presenter.ConfirmOrderPresenter;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CountOrdersShipCostOutBean;
import com.ralbevia.driver.model.bean.CountShipCostInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GetShipAddressListInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.GetShopAddressInBean;
import com.ralbevia.driver.model.bean.GetShopAddressOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.model.bean.ShopcountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrdersInBean;
import com.ralbevia.driver.model.bean.SubmitOrdersOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.WidgetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ConfirmOrderActivity extends MvpActivity<ConfirmOrderView, ConfirmOrderPresenter> implements ConfirmOrderView {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    @Bind(R.id.receiver)
    TextView receiver;
    @Bind(R.id.phoneNum)
    TextView phoneNum;
    @Bind(R.id.receiverAddress)
    TextView receiverAddress;
    @Bind(R.id.address)
    LinearLayout address;
    @Bind(R.id.receiverAddress02)
    TextView receiverAddress02;
    @Bind(R.id.oil)
    LinearLayout oil;
    @Bind(R.id.linearLayout14)
    LinearLayout linearLayout14;
    @Bind(R.id.list)
    BaseListView list;
    @Bind(R.id.tv_reduce)
    TextView tvReduce;
    @Bind(R.id.tv_goods_nums)
    TextView tvGoodsNums;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.line1)
    LinearLayout line1;
    @Bind(R.id.textline)
    TextView textline;
    @Bind(R.id.freeInfo)
    TextView freeInfo;
    @Bind(R.id.line2)
    LinearLayout line2;
    @Bind(R.id.textline1)
    TextView textline1;
    @Bind(R.id.integral)
    TextView integral;
    @Bind(R.id.exIntegralMoney)
    EditText exIntegralMoney;
    @Bind(R.id.relativeLayout4)
    LinearLayout relativeLayout4;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.all_freight)
    TextView allFreight;
    @Bind(R.id.shoping)
    TextView shoping;
    @Bind(R.id.linearLayout13)
    LinearLayout linearLayout13;
    ConfirmOrderAdapter adapter;
    /**
     * Goods subtotal from the intent extra of the same name; setConfirmOrder parses it into
     * priceNum, so it must hold a decimal number.
     */
    String unitPriceNum;
    Double priceNum;
    List<ShopcountInBean.ItemsEntity> itemsDate;
    String isDefault;
    /**
     * Holds the freight of whichever order was handled last, because both setConfirmOrder and the
     * row binding overwrite it.
     */
    Double shipMoney = 0.0;
    String orderNum;
    Double IntegralMoney;
    Double logisticsCost;
    float totalPrice;
    int exintegralCost = 0;
    int addressId;
    List<SubmitOrdersInBean.OrdersEntity> ordersEntities = new ArrayList<>();
    /**
     * Subtotal plus freight rounded to cents. setConfirmOrder sets it on the status 1 path and
     * jisuanwuliu sets it after the server replies. Each jisuann listener captures the value
     * current when it was installed.
     */
    float totals;
    List<ShopcountInBean.ItemsEntity> itemsEntities = new ArrayList<>();
    /**
     * Priced orders from the last setConfirmOrder; onClickSure builds the submit request from
     * these and pairs them by index with the server's reply.
     */
    List<ShopcountOutBean.ResultEntity.OrdersEntity> orderList = new ArrayList<>();
    /**
     * Freight path marker: it stays 0 when an address id came in through the intent, becomes 1 in
     * initView when the default-address lookup is used, and becomes 2 once countOrdersShipCost
     * succeeds.
     */
    int status;
    @Bind(R.id.user_integral)
    TextView userIntegral;
    @Bind(R.id.use_money)
    TextView useMoney;
    @Bind(R.id.pointCheckBox)
    CheckBox pointCheckBox;
    @Bind(R.id.tv_tishi)
    TextView tvTishi;
    GoddscountOutBean.ResultEntity result = new GoddscountOutBean.ResultEntity();
    /**
     * Order numbers gathered by setConfirmOrder and sent to countOrdersShipCost; entries are only
     * added, never removed.
     */
    List<String> stringList = new ArrayList<>();
    int shipAddressId = 0;
    /**
     * These running sums start at zero, and the methods that use them only add to them.
     */
    Double allShipMoney = 0.0;
    Double alllogisticsCost = 0.0;
    int allexintegralCost = 0;
    /**
     * The user's redeemable points, copied from the cached account; it stays 0 when no account is
     * cached.
     */
    int points = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_order_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Views must be bound before isDefaultAddress, because its callback chain writes into
        // them.
        ButterKnife.bind(this);
        isDefaultAddress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration that onCreate made with App.addActivity.
        App.removeActivity(this);
    }

    /**
     * Requests the ship address list only to learn the first entry's default flag; isDefault stays
     * null when the list is empty. initView runs only on a successful response, so a network
     * failure or an unsuccessful reply leaves the screen unpopulated.
     */
    private void isDefaultAddress() {
        GetShipAddressListInBean in = new GetShipAddressListInBean();
        RalbeviaApi.getRalbeviaGoodsServiceApi().getShipAddressList(in, new Callback<GetShipAddressListOutBean>() {
            @Override
            public void success(GetShipAddressListOutBean getShipAddressListOutBean, Response response) {
                if (getShipAddressListOutBean.success) {
                    if (getShipAddressListOutBean.total != 0) {
                        // Only the first entry is checked. intDefaultAddress compares its string
                        // flag with "1" and "0".
                        isDefault = getShipAddressListOutBean.result.saList.get(0).isDefault;
                        Logger.e("isDefault=" + isDefault);
                    }
                    initView();
                }

            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ToastUtil.show(ConfirmOrderActivity.this, "网络异常，请稍后重试！");
            }
        });
    }

    public void onResume() {
        super.onResume();
        // Analytics session calls; each onResume here is paired with the onPause below.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @NonNull
    @Override
    public ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    /**
     * Money value of the points that can be applied, rounded to cents; setConfirmOrder sets it and
     * the jisuann listener subtracts it.
     */
    Double integraPrice;
    GetUserAccountOutBean.ResultBean AccountDates;

    private void initView() {
        AccountDates = Config.getUserAccount();
        Logger.e("AccountDates==" + new Gson().toJson(AccountDates));
        Intent intent = getIntent();
        String str = intent.getStringExtra("confirmOrder");
        unitPriceNum = intent.getStringExtra("unitPriceNum");
        // Stores a fixed marker string and the subtotal under the "user" preferences. commit
        // writes synchronously before the method continues.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sharedPreferences.edit();
        edit1.putString("str", "confirmOrder");
        edit1.putString("unitPriceNum", unitPriceNum);
        edit1.commit();
        // The "confirmOrder" extra must be present, since equals is called on it. With any other
        // value the presenter is not asked to price the cart.
        if (str.equals("confirmOrder")) {
            itemsDate = Config.getItemsEntities();
            ((ConfirmOrderPresenter)presenter).ShopingCar(itemsDate);
        }
        // A non-zero id means an address was picked elsewhere and cached in Config; zero falls
        // back to the default-address lookup.
        shipAddressId = intent.getIntExtra("shipAddressId", 0);
        if (shipAddressId != 0) {
            shipAddressDates = Config.getShipAddress();
            if (shipAddressDates != null) {
                String receivers = shipAddressDates.receiver;
                String phone = shipAddressDates.phoneNum;
                // The parts are joined with no separator, as province, city, region and then
                // street.
                String address = shipAddressDates.provinceName + shipAddressDates.cityName + shipAddressDates.regionName + shipAddressDates.street;
                int shipaddressId = shipAddressDates.shipAddressId;
                // Setting addressId here is what lets setConfirmOrder call jisuanwuliu for server
                // freight.
                addressId = shipaddressId;
                receiver.setText(receivers);
                phoneNum.setText(phone);
                receiverAddress.setText(address);
            }
        } else {
            status = 1;
            intDefaultAddress();

        }

    }

    /**
     * Asks the server for freight on the given order numbers shipped to addressId and shows it in
     * place of the locally summed freight. It is called only from setConfirmOrder, after priceNum
     * has been parsed. For example, priceNum 99.9 and two shipments of 5.0 and 8.5 give 13.5
     * freight and totals of 113.4.
     */
    private void jisuanwuliu(int addressId, List<String> stringList) {
        CountShipCostInBean in = new CountShipCostInBean();
        in.orderNums = stringList;
        in.shipAddressId = addressId;
        RalbeviaApi.getRalbeviaGoodsServiceApi().countOrdersShipCost(in, new Callback<CountOrdersShipCostOutBean>() {
            @Override
            public void success(CountOrdersShipCostOutBean countOrdersShipCostOutBean, Response response) {
                if (countOrdersShipCostOutBean.success) {
                    status = 2;
                    for (int i = 0; i < countOrdersShipCostOutBean.result.shipOrders.size(); i++) {
                        // alllogisticsCost is a field that is not zeroed before this loop, so a
                        // second successful reply adds onto the first.
                        alllogisticsCost = alllogisticsCost + countOrdersShipCostOutBean.result.shipOrders.get(i).shipMoney;
                    }
                    Logger.e("alllogisticsCost=" + alllogisticsCost);
                    freeInfo.setText("物流" + alllogisticsCost + "元");
                    // Math.round on the double gives a long count of cents, and dividing by 100f
                    // turns it back into a float amount.
                    totals = Math.round((priceNum + alllogisticsCost) * 100) / 100f;
                    allFreight.setText("￥" + totals);
                    // Replaces the checkbox listener installed for status 1, so toggling now uses
                    // the server-based total.
                    jisuann(totals, allexintegralCost);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                ToastUtil.show(ConfirmOrderActivity.this, "网络异常，请稍后重试！");
            }
        });
    }

    /**
     * Chooses between the prompt and the address panel from isDefault. A null or empty flag and
     * "0" both show the tishi prompt, which opens AddressmanagerActivity and finishes this screen.
     * "1" fetches the default address, and any other value shows the panel with nothing loaded.
     */
    private void intDefaultAddress() {
        if (TextUtils.isEmpty(isDefault)) {
            linearLayout14.setVisibility(View.INVISIBLE);
            tishi.setVisibility(View.VISIBLE);
            tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ConfirmOrderActivity.this, AddressmanagerActivity.class);
                    startActivity(i);
                    finish();
                }
            });
        } else {
            linearLayout14.setVisibility(View.VISIBLE);
            tishi.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(isDefault)) {
                if (isDefault.equals("1")) {
                    GetShopAddressInBean in = new GetShopAddressInBean();
                    in.isDefault = isDefault;
                    // This response fills only the three labels; addressId is not set from it.
                    RalbeviaApi.getRalbeviaGoodsServiceApi().getDefault(in, new Callback<GetShopAddressOutBean>() {
                        @Override
                        public void success(GetShopAddressOutBean getShopAddressOutBean, Response response) {
                            if (getShopAddressOutBean.success) {
                                if (getShopAddressOutBean != null) {
                                    receiver.setText(getShopAddressOutBean.result.receiver);
                                    phoneNum.setText(getShopAddressOutBean.result.phoneNum);
                                    receiverAddress.setText(getShopAddressOutBean.result.provinceName + getShopAddressOutBean.result.cityName + getShopAddressOutBean.result.regionName + getShopAddressOutBean.result.street);
                                }

                            }

                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            ToastUtil.show(ConfirmOrderActivity.this, "网络异常，请稍后重试！");
                        }
                    });
                } else if (isDefault.equals("0")) {
                    tishi.setVisibility(View.VISIBLE);
                    linearLayout14.setVisibility(View.INVISIBLE);
                    tvTishi.setText("您还没有默认地址，先去选择地址哈！");
                    tishi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(ConfirmOrderActivity.this, AddressmanagerActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });

                }
            }
        }


    }

    /**
     * Address cached in Config, read when the shipAddressId extra is non-zero.
     */
    GetShipAddressListOutBean.ResultEntity.SaListEntity shipAddressDates;

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    /**
     * Finishing here drops this screen from the back stack while the address manager is open.
     */
    @OnClick(R.id.linearLayout14)
    public void onClickManagerAddress() {
        Intent i = new Intent(this, AddressmanagerActivity.class);
        startActivity(i);
        finish();
    }

    String strMoney;

    /**
     * Builds the list from the priced orders and derives freight, the points deduction and the
     * total. The per-order freight and points cost, and the order numbers, go into fields that are
     * not reset here, so a repeated call adds to the earlier sums.
     */
    @Override
    public void setConfirmOrder(List<ShopcountOutBean.ResultEntity.OrdersEntity> list) {

        // This is the only sum reset at the start of each call.
        IntegralMoney = 0.0;
        for (int i = 0; i < list.size(); i++) {
            shipMoney = list.get(i).shipMoney;
            allShipMoney = allShipMoney + shipMoney;
            orderNum = list.get(i).orderNum;
            stringList.add(orderNum);
            exintegralCost = list.get(i).exIntegralCost;
            allexintegralCost = allexintegralCost + exintegralCost;
            // Every order's exIntegralMoney is summed, and the sum is used below as the deduction
            // amount.
            IntegralMoney = IntegralMoney + list.get(i).exIntegralMoney;
        }
        adapter = new ConfirmOrderAdapter(activity, list);
        this.list.setAdapter(adapter);
        orderList = list;
        Logger.e("" + new Gson().toJson(list));
        // Throws when unitPriceNum is null or not a number.
        priceNum = Double.parseDouble(unitPriceNum);
        // Only the default-address path uses local freight. For example, priceNum 99.9 and
        // allShipMoney 10.0 give totals of 109.9.
        if (status == 1) {
            freeInfo.setText("物流" + allShipMoney + "元");
            totals = Math.round((priceNum + allShipMoney) * 100) / 100f;
            jisuann(totals, allexintegralCost);
        }
        // On the other paths totals keeps its previous value, 0 on the first call, until
        // jisuanwuliu replaces it.
        allFreight.setText("￥" + totals);
        integral.setText("可抵用" + allexintegralCost + "积分");
        if (AccountDates != null) {
            Logger.e("AccountDates.points===" + AccountDates.points);
            // Together the branches just copy AccountDates.points; with no cached account, points
            // stays at 0.
            if (AccountDates.points == 0) {
                points = 0;
            } else {
                points = AccountDates.points;
            }
        }
        // When the points cover the full cost, the orders' own money value is used; otherwise each
        // point is worth 0.1. For example, 250 points against a cost of 300 give integralCost 250
        // and integraPrice 25.0.
        if (points >= allexintegralCost) {
            integralCost = allexintegralCost;
            integraPrice = Math.round(IntegralMoney * 100) / 100.0;
            Logger.e("integraPrice==" + integraPrice);
        } else {
            integralCost = points;
            Logger.e("integraPrice==" + integraPrice);
            integraPrice = Math.round(points * 0.1 * 100) / 100.0;
        }
        userIntegral.setText("可用" + points + "积分");
        useMoney.setText("抵￥:" + integraPrice + "元");
        // The Double is unboxed for this comparison; a zero deduction hides the checkbox, so no
        // points can be chosen.
        if (integraPrice == 0) {
            pointCheckBox.setVisibility(View.GONE);
        } else {
            pointCheckBox.setVisibility(View.VISIBLE);
        }
        // Server freight is requested only when an address id is already known; otherwise the
        // local freight sum remains the figure shown.
        if (addressId != 0) {
            jisuanwuliu(addressId, stringList);
        }
    }

    Double totalNmus;

    /**
     * Installs a listener that shows totals minus integraPrice while the box is checked, and
     * totals itself when it is not, rounded to cents. totals is the captured argument, while
     * integraPrice is read when the box toggles. The label changes only on a toggle, so calling
     * this does not refresh it. For example, totals 109.9 and integraPrice 25.0 show 84.9.
     */
    private void jisuann(final float totals, final int allexintegralCost) {
        pointCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pointCheckBox.isChecked()) {
                    if (status == 1) {
                        totalNmus = totals - integraPrice;
                    } else if (status == 2) {
                        totalNmus = totals - integraPrice;
                    }
                } else {
                    if (status == 1) {
                        totalNmus = Double.valueOf(totals);
                    } else if (status == 2) {
                        totalNmus = Double.valueOf(totals);
                    }
                }
                // Rounds to cents as a float, the same way totals is rounded.
                totalPrice = Math.round(totalNmus * 100) / 100f;
                Logger.e("totalNmus===" + totalPrice);
                allFreight.setText("￥ " + totalPrice);
            }
        });

    }

    /**
     * Points to redeem: the smaller of the user's points and the orders' total points cost.
     * onClickSure sends it only while the box is checked.
     */
    int integralCost = 0;
    /**
     * Message code that the pay result is posted under to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private int orderId;

    @Override
    public void gotoPay(CreateShopPayByThirdOutBean bean) {
        final String payInfo = bean.result.payInfo;
        pay(payInfo);
    }

    /**
     * Runs the blocking Alipay PayTask on a new thread and posts its result string to mHandler.
     * hideLoading runs as soon as the thread starts, not when the payment finishes.
     */
    private void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ConfirmOrderActivity.this);
                String result = alipay.pay(payInfo);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        hideLoading();
    }

    private HashMap<Integer, Double> total = new HashMap<>();
    /**
     * Field initializers run in declaration order, so PayHandler receives orderId's value at
     * construction time, which is 0.
     */
    private PayHandler mHandler = new PayHandler(this,orderId);

    /**
     * An empty receiver label is taken to mean no address; the label is filled only once an
     * address is loaded.
     */
    @OnClick(R.id.shoping)
    void onClickSure() {
        if (TextUtils.isEmpty(receiver.getText().toString())) {
            ToastUtil.show(this, "请先选填收货地址！");
        } else {
            SubmitOrdersInBean ordersInBean = new SubmitOrdersInBean();
            ordersInBean.orders = new ArrayList<>();
            // Each order is submitted with a fixed memo "0" and empty invoice fields.
            for (int i = 0; i < orderList.size(); i++) {
                ShopcountOutBean.ResultEntity.OrdersEntity ordersEntity = orderList.get(i);
                SubmitOrdersInBean.OrdersEntity entity = new SubmitOrdersInBean.OrdersEntity();
                entity.orderNum = ordersEntity.orderNum;
                entity.customerMemo = "0";
                entity.invoiceHeader = "";
                entity.isNeedInvoice = "";
                ordersInBean.orders.add(entity);
            }
            SubmitOrdersInBean in = new SubmitOrdersInBean();
            in.shipAddressId = addressId;
            // Sends points only when the box is checked and integralCost is non-zero. For example,
            // a checked box with integralCost 250 sends 250.
            if (integralCost == 0 || !pointCheckBox.isChecked()) {
                in.integralCost = 0;
            } else {
                in.integralCost = integralCost;
            }
            in.orders = ordersInBean.orders;
            RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrders(in, new Callback<SubmitOrdersOutBean>() {
                @Override
                public void success(SubmitOrdersOutBean submitOrdersOutBean, Response response) {
                    if (submitOrdersOutBean.success) {
                        Logger.e("submitOrders返回的结果" + new Gson().toJson(submitOrdersOutBean.result.orders));
                        CreateShopPayByThirdInBean payIn = new CreateShopPayByThirdInBean();
                        payIn.thirdType = "alipay";
                        // Config.getUserid() must be a numeric string, or parseInt throws.
                        payIn.payerId = Integer.parseInt(Config.getUserid());
                        // The pay total is the sum of the server's per-order payMoney, not the
                        // locally shown total.
                        double payMoney = 0;
                        for (int i = 0; i < submitOrdersOutBean.result.orders.size(); i++) {
                            payMoney = payMoney + submitOrdersOutBean.result.orders.get(i).payMoney;
                        }
                        payIn.totalPayMoney = payMoney;

                        ArrayList<CreateShopPayByThirdInBean.OrdersBean> ordersBeans = new ArrayList<>();

                        for (int i = 0; i < submitOrdersOutBean.result.orders.size(); i++) {
                            SubmitOrdersOutBean.ResultEntity.OrdersEntity ordersEntity = submitOrdersOutBean.result.orders.get(i);
                            CreateShopPayByThirdInBean.OrdersBean ordersBean = new CreateShopPayByThirdInBean.OrdersBean();
                            ordersBean.orderNum = ordersEntity.orderNum;
                            // Reply order i is paired with orderList entry i for the payee shop
                            // id, so the reply must list the same orders, in the same order and
                            // number.
                            ordersBean.payeeId = orderList.get(i).shop.shopId;
                            ordersBean.payMoney = ordersEntity.payMoney;
                            ordersBean.subjectBody = ordersEntity.orderDes;

                            ordersBeans.add(ordersBean);
                        }

                        // appType tells the pay request which app build it came from.
                        if (Config.isOwnerApp()) {
                            payIn.appType = "owner";
                        } else {
                            payIn.appType = "driver";
                        }

                        payIn.orders = ordersBeans;
                        ((ConfirmOrderPresenter)presenter).CreateShopPay(payIn);
                        payIn.orders = ordersBeans;


                    } else {
                        // An unsuccessful submit shows the server's error code and message instead
                        // of paying.
                        showError(submitOrdersOutBean.errorCode, submitOrdersOutBean.message);
                    }

                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    ToastUtil.show(ConfirmOrderActivity.this, "网络异常，请稍后重试！");
                }
            });
        }
    }

    /**
     * Order row adapter. Each row shows the shop header and the first item, and any further items
     * of that order go into the add container.
     */
    class ConfirmOrderAdapter extends ListDataAdapter<ShopcountOutBean.ResultEntity.OrdersEntity> {
        ViewHolder viewHolder;

        public ConfirmOrderAdapter(Context context, List<ShopcountOutBean.ResultEntity.OrdersEntity> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows get a holder stored in the view's tag; recycled rows take it back from the
            // tag, so rows are bound once.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_items, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ShopcountOutBean.ResultEntity.OrdersEntity data = (ShopcountOutBean.ResultEntity.OrdersEntity) getItem(position);
            viewHolder.setData(context, data, position);
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.ship_name)
            LinearLayout shipName;
            @Bind(R.id.tv_shoping)
            ImageView tvShoping;
            @Bind(R.id.add)
            LinearLayout add;
            @Bind(R.id.tv_shoping_title)
            TextView tvShopingTitle;
            @Bind(R.id.img_goods_picture)
            ImageView imgGoodsPicture;
            @Bind(R.id.tv_goods_title)
            TextView tvGoodsTitle;
            @Bind(R.id.tv_goods_color)
            TextView tvGoodsColor;
            @Bind(R.id.tv_goods_price)
            TextView tvGoodsPrice;
            @Bind(R.id.tv_goods_num)
            TextView tvGoodsNum;
            @Bind(R.id.card_view)
            CardView cardView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * data.items must be non-empty, because item 0 is read unconditionally.
             */
            public void setData(Context context, ShopcountOutBean.ResultEntity.OrdersEntity data, final int position) {
                if (data != null) {
                    if (data.items.size() > 1) {
                        // Clearing is needed because a recycled row may still hold the extra items
                        // of the order it showed before.
                        add.removeAllViews();
                        add.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Extra items start at index 1. For example, three items put item 0 in the
                        // main views and inflate two views for items 1 and 2.
                        for (int i = 1; i < data.items.size(); i++) {
                            View view = inflater.inflate(R.layout.confirm_order_items, null);
                            LinearLayout ship_name = (LinearLayout) view.findViewById(R.id.ship_name);
                            // Each extra item reuses the row layout, with its shop header hidden.
                            ship_name.setVisibility(View.GONE);
                            TextView tv_goods_num = (TextView) view.findViewById(R.id.tv_goods_num);
                            tv_goods_num.setText("X" + data.items.get(i).num);
                            TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
                            tv_goods_price.setText("￥：" + data.items.get(i).price);
                            TextView tv_goods_title = (TextView) view.findViewById(R.id.tv_goods_title);
                            tv_goods_title.setText(data.items.get(i).name);
                            ImageView img_goods_picture = (ImageView) view.findViewById(R.id.img_goods_picture);
                            // Image URL is GOODS_ADDR followed by the item's thumb; a failed load
                            // shows the item drawable.
                            Glide.with(context)
                                    .load(Constant.GOODS_ADDR + data.items.get(i).thumb)
                                    .error(R.drawable.item)
                                    .into(img_goods_picture);
                            add.addView(view);
                        }
                    } else {
                        add.removeAllViews();
                        add.setVisibility(View.GONE);
                    }
                    shipName.setVisibility(View.VISIBLE);
                    tvShopingTitle.setText(data.shop.shopName);
                    tvGoodsNum.setText("X" + data.items.get(0).num);
                    tvGoodsPrice.setText("￥：" + data.items.get(0).price);
                    tvGoodsTitle.setText(data.items.get(0).name);
                    Glide.with(context)
                            .load(Constant.GOODS_ADDR + data.items.get(0).thumb)
                            .error(R.drawable.item)
                            .into(imgGoodsPicture);
                    // Binding writes back into the activity's fields. When no address was chosen,
                    // addressId takes the first bound row's shipAddressId, and that is the value
                    // onClickSure submits.
                    orderNum = data.orderNum;
                    WidgetUtils.getTextFromValue(ConfirmOrderActivity.this, R.array.takeaway, data.takeaway);
                    shipMoney = data.shipMoney;
                    GoodsSpec goodsSpec = new GoodsSpec();
                    // Spec JSON is shown as name:value pairs joined with " , ". For example,
                    // Color=Red and Size=L show as "Color:Red , Size:L".
                    if (!TextUtils.isEmpty(data.items.get(0).goodsSpec)) {
                        Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
                        }.getType();
                        goodsSpec.goodsSpec = (List) GsonUtils.parseJSONArray(data.items.get(0).goodsSpec, tyep);
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < goodsSpec.goodsSpec.size(); i++) {
                            String s1 = goodsSpec.goodsSpec.get(i).specName + ":" + goodsSpec.goodsSpec.get(i).specValue;
                            buffer.append(s1);
                            if (i != goodsSpec.goodsSpec.size() - 1) {
                                buffer.append(" , ");
                            }
                        }
                        tvGoodsColor.setText(buffer);
                    } else {
                        tvGoodsColor.setText("");
                    }

                    // The shop name is set a second time here, with the same value as before.
                    tvShopingTitle.setText(data.shop.shopName);
                    if (addressId == 0) {
                        addressId = data.shipAddressId;
                    }


                }


            }
        }
    }
}
