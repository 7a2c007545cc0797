/*
 * Drives an order-confirmation screen for one goods item bought in a given count. It first fetches
 * the user's shipping addresses, then asks the presenter to price the item, and shows the item
 * rows, totals, shipping cost and point discount. On confirm it submits the order and hands the
 * returned pay info to the Alipay SDK. Control runs onCreate, isDefaultAddress, initView, then the
 * presenter, with setConfirmOil and gotoPay as the view-interface methods; setConfirmOil may call
 * jisuanwuliu, and both end in jisuann, which rewires the point checkbox. State is shared through
 * fields: status records whether an address came in the intent, addressId is filled by initView or
 * by the adapter rows, and totals, integraPrice and integralCost feed the shown total and the
 * submitted order.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpec;
import com.ralbevia.driver.mall.mvpview.ShopingConfrimView;
import com.ralbevia.driver.mall.presenter.ShopingConfrimPresenter;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CountShipCostInBean;
import com.ralbevia.driver.model.bean.CountShipCostOutBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.ralbevia.driver.model.bean.GetShipAddressListInBean;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.ralbevia.driver.model.bean.GetShopAddressInBean;
import com.ralbevia.driver.model.bean.GetShopAddressOutBean;
import com.ralbevia.driver.model.bean.GetUserAccountOutBean;
import com.ralbevia.driver.model.bean.GoddscountInBean;
import com.ralbevia.driver.model.bean.GoddscountOutBean;
import com.ralbevia.driver.model.bean.SubmitOrderInBean;
import com.ralbevia.driver.model.bean.SubmitOrderOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.WidgetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.MvpActivity;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 确认订单界面
 */
public class ShopingConfrimActivity extends MvpActivity<ShopingConfrimView, ShopingConfrimPresenter>
        implements ShopingConfrimView {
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
    ListView4ScrollView list;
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
    @Bind(R.id.user_integral)
    TextView userIntegral;
    @Bind(R.id.use_money)
    TextView useMoney;
    @Bind(R.id.pointCheckBox)
    CheckBox pointCheckBox;
    @Bind(R.id.tv_tishi)
    TextView tvTishi;

    /**
     * Order number from the pricing result, used when asking for the shipping cost.
     */
    String order;
    private int orderId;
    String takeaway;
    int oilStatus;
    ConfirmOilAdapter oilAdapter;
    GetUserAccountOutBean.ResultBean AccountDates;
    GetOilCardListOutBean.ResultEntity.CardListEntity oilCardDates;
    GetShipAddressListOutBean.ResultEntity.SaListEntity shipAddressDates;
    /**
     * Starts as an empty entity, so onClickSure's null check passes even before setConfirmOil
     * replaces it with the pricing result.
     */
    GoddscountOutBean.ResultEntity result = new GoddscountOutBean.ResultEntity();
    /**
     * Reused list for jisuanwuliu's request; it is cleared on each call so that only the current
     * order number is sent.
     */
    List<String> stringList = new ArrayList<>();
    int shipAddressId = 0;
    int cardId = 0;
    /**
     * 2 when the intent carried a chosen address id, 1 otherwise; the value 1 makes the quoted
     * shipMoney count in totals and lets rows set the shipping text.
     */
    int status;
    int exintegralCost;
    /**
     * totals is the order amount plus shipping before any point discount, integraPrice is that
     * discount in currency rounded to two decimals, and totalPrice is totals less the discount
     * when the checkbox is ticked.
     */
    Double totals = 0.0, amount = 0.0, shipMoney = 0.0, integraPrice = 0.0, IntegralMoney, totalPrice = 0.0;
    Double logisticsCost;
    /**
     * Address id sent with the order; 0 means none is known yet.
     */
    int addressId;
    String orderNum;
    /**
     * Points to spend on this order: the smaller of the user's points and exintegralCost.
     */
    int integralCost;
    /**
     * Message what code under which the payment result is posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Field initialisers run in declaration order and orderId has none, so the handler is built
     * with 0; onClickSure replaces it with one for the submitted order.
     */
    private PayHandler mHandler = new PayHandler(this, orderId);
    /**
     * Float copy of totalPrice, shown after each checkbox change.
     */
    float totalNmus;
    String strMoney;
    int points;
    /**
     * isDefault of the first address in the user's list; stays null when the list is empty, which
     * selectPlace reads as having no address.
     */
    String isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoping_confrim_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Views must be bound before isDefaultAddress, because its callbacks write to them.
        ButterKnife.bind(this);
        isDefaultAddress();
    }


    //判断网络上是否有默认地址
    private void isDefaultAddress() {
        GetShipAddressListInBean in = new GetShipAddressListInBean();
        // This asynchronous lookup gates the rest of setup: initView runs only on a successful
        // reply, so a failed request leaves the order data unloaded apart from the toast.
        RalbeviaApi.getRalbeviaGoodsServiceApi().getShipAddressList(in, new Callback<GetShipAddressListOutBean>() {
            @Override
            public void success(GetShipAddressListOutBean getShipAddressListOutBean, Response response) {
                if (getShipAddressListOutBean.success) {
                    if (getShipAddressListOutBean.total != 0) {
                        // Only the first address is checked; when total is 0, isDefault is left
                        // null.
                        isDefault = getShipAddressListOutBean.result.saList.get(0).isDefault;
                        Logger.e("isDefault=" + isDefault);
                    }
                    initView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.show(ShopingConfrimActivity.this, "网络异常，请稍后重试");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    private void initView() {
        // Read before the pricing request, so that setConfirmOil can take the user's point balance
        // from it.
        AccountDates = Config.getUserAccount();
        Intent intent = getIntent();
        String confirmOrder = intent.getStringExtra("confirmOrder");
        // The return value is discarded; the takeaway field is filled later from the pricing
        // result.
        intent.getStringExtra("takeaway");
        int goodId = intent.getIntExtra("goodsId", 0);
        int num = intent.getIntExtra("goodsNmu", 0);
        Logger.e("goodsNum===" + num);
        Logger.e("goodsId====" + goodId);
        // The purchase parameters are written to the user preferences file before any check, so
        // they are stored even when the method returns early.
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("str", "shipingOrder");
        editor.putString("num", String.valueOf(num));
        editor.putString("goodId", String.valueOf(goodId));
        editor.commit();
        // The confirmOrder extra must be present. Any value other than shipingOrder, or a zero
        // count or goods id, stops setup with no pricing request sent.
        if (!confirmOrder.equals("shipingOrder")) {
            return;
        } else if (num == 0 || goodId == 0) {
            return;
        } else {
            GoddscountInBean in = new GoddscountInBean();
            in.num = num;
            in.goodsId = goodId;
            // The pricing request goes out before the address is resolved below.
            presenter.Shoping(in);
            shipAddressId = intent.getIntExtra("shipAddressId", 0);
            if (shipAddressId != 0) {                           //选择了收货地址
                status = 2;
                // The chosen address itself comes from Config, not from the intent; only its id
                // decides this branch, and addressId takes the stored entry's id when one is
                // found.
                shipAddressDates = Config.getShipAddress();
                if (shipAddressDates != null) {
                    String receivers = shipAddressDates.receiver;
                    String phone = shipAddressDates.phoneNum;
                    String address = shipAddressDates.provinceName + shipAddressDates.cityName + shipAddressDates.regionName
                            + shipAddressDates.street;
                    int shipaddressId = shipAddressDates.shipAddressId;
                    addressId = shipaddressId;
                    Logger.e("setAdress====" + addressId);
                    receiver.setText(receivers);
                    phoneNum.setText(phone);
                    receiverAddress.setText(address);
                }
            } else {
                status = 1;                             //用户直接购买的，没有地址信息
                // selectPlace fills the labels from the default address but leaves addressId at 0,
                // for the adapter rows to supply.
                selectPlace();
            }

        }
    }

    //计算物流费
    private void jisuanwuliu(final String orderNum, int shipAddressId) {
        // The shared list is cleared before adding, so repeated calls send only this order number.
        stringList.clear();
        CountShipCostInBean in = new CountShipCostInBean();
        stringList.add(orderNum);
        in.orderNums = stringList;
        in.shipAddressId = shipAddressId;
        RalbeviaApi.getRalbeviaGoodsServiceApi().countShipCost(in, new Callback<CountShipCostOutBean>() {
            @Override
            public void success(CountShipCostOutBean countShipCostOutBean, Response response) {
                if (countShipCostOutBean.success) {
                    // logisticsCost must be non-null here, because comparing it with 0 unboxes it.
                    logisticsCost = countShipCostOutBean.result;
                    Logger.e("logisticsCost==" + logisticsCost);
                    // Both branches give amount plus logisticsCost: for example, amount 100.0 and
                    // cost 12.0 show 112.0, and a zero cost simply leaves amount.
                    if (logisticsCost != 0) {     //物流费不为0时的计算
                        totals = amount + logisticsCost;
                        allFreight.setText("￥" + totals);
                    } else {
                        totals = amount;
                        allFreight.setText("￥" + totals);
                    }
                    freeInfo.setText(takeaway + logisticsCost + "元");
                    Logger.e("logisticsCost==" + logisticsCost);
                    // Re-arms the point checkbox with the shipping-inclusive total, replacing the
                    // listener set from setConfirmOil.
                    jisuann(totals);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                ToastUtil.show(ShopingConfrimActivity.this, "物流费计算失败，请稍后重试");
            }
        });
    }

    //网络上有地址选择地址
    private void selectPlace() {
        // TextUtils.isEmpty also covers null, which is the value left when the address list was
        // empty.
        if (TextUtils.isEmpty(isDefault)) {
            tishi.setVisibility(View.VISIBLE);
            linearLayout14.setVisibility(View.INVISIBLE);
            tvTishi.setText("还没有地址，先去添加噢！");
            // Tapping the tip opens the address manager and closes this screen.
            tishi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(ShopingConfrimActivity.this, AddressmanagerActivity.class);
                    startActivity(i);
                    finish();
                }
            });

        } else {
            tishi.setVisibility(View.INVISIBLE);
            linearLayout14.setVisibility(View.VISIBLE);
            // Only an isDefault of 1 triggers a default-address request; any other non-empty value
            // shows the address row with its labels unset.
            if (isDefault.equals("1")) {
                GetShopAddressInBean in = new GetShopAddressInBean();
                in.isDefault = isDefault;
                // This request fills the labels only; addressId is not set here.
                RalbeviaApi.getRalbeviaGoodsServiceApi().getDefault(in, new Callback<GetShopAddressOutBean>() {
                    @Override
                    public void success(GetShopAddressOutBean getShopAddressOutBean, Response response) {
                        if (getShopAddressOutBean.success) {
                            if (getShopAddressOutBean != null) {
                                receiver.setText(getShopAddressOutBean.result.receiver);
                                phoneNum.setText(getShopAddressOutBean.result.phoneNum);
                                receiverAddress.setText(getShopAddressOutBean.result.provinceName +
                                        getShopAddressOutBean.result.cityName + getShopAddressOutBean.result.regionName
                                        + getShopAddressOutBean.result.street);

                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.show(ShopingConfrimActivity.this, "获取默认地址失败，请稍后重试");
                    }
                });
            }

        }
    }

    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }


    @OnClick(R.id.linearLayout14)                   //去地址管理界面
    public void onClickManagerAddress() {
        Intent i = new Intent(this, AddressmanagerActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public ShopingConfrimPresenter createPresenter() {
        return new ShopingConfrimPresenter();
    }


    @Override
    public void setConfirmOil(GoddscountOutBean.ResultEntity resultEntity) {
        // A fresh adapter is built for each pricing result, so the list shows only this result's
        // items.
        oilAdapter = new ConfirmOilAdapter(activity, resultEntity);     //容器Adapter
        list.setAdapter(oilAdapter);
        result = resultEntity;
        amount = resultEntity.amount;
        shipMoney = resultEntity.shipMoney;
        IntegralMoney = result.exIntegralMoney;
        exintegralCost = resultEntity.exIntegralCost;
        // With a chosen address (status 2), the total waits for jisuanwuliu instead of using the
        // quoted shipMoney.
        if (status == 1) {
            totals = amount + shipMoney;
            allFreight.setText("￥" + totals);
        }
        takeaway = WidgetUtils.getTextFromValue(this, R.array.takeaway, resultEntity.takeaway);
        order = resultEntity.orderNum;

        // addressId is non-zero here only if initView found a chosen address, so the shipping cost
        // is recomputed just in that case.
        if (addressId != 0) {
            jisuanwuliu(order, addressId);//获取订单号,地址ID,计算物流费 ；
        }
        // With no stored account, points keeps its previous value, which is 0 on first use.
        if (AccountDates != null) {
            Logger.e("AccountDates.points===" + AccountDates.points);
            if (AccountDates.points == 0) {
                points = 0;
            } else {
                points = AccountDates.points;
            }

        }
        // Worked example: 35 points against an exintegralCost of 50 spend all 35 points, worth
        // round(0.1 * 35 * 100) / 100.0 = 3.5. With 80 points, the full 50 are spent and the
        // server's exIntegralMoney is used.
        if (points >= exintegralCost) {
            integralCost = exintegralCost;//可抵扣的积分
            // IntegralMoney is unboxed here, so exIntegralMoney must be present whenever points
            // cover exintegralCost.
            integraPrice = Math.round(IntegralMoney * 100) / 100.0;
        } else {
            integralCost = points;
            integraPrice = Math.round((0.1 * points) * 100) / 100.0;
        }
        userIntegral.setText("可用" + points + "积分");
        useMoney.setText("抵￥:" + integraPrice + "元");
        // A zero discount hides the checkbox, so no discount can be chosen.
        if (integraPrice == 0) {
            pointCheckBox.setVisibility(View.GONE);
        } else {
            pointCheckBox.setVisibility(View.VISIBLE);
        }
        // Installs the checkbox listener with totals as they stand now; for status 2 this is the
        // earlier value until jisuanwuliu's reply replaces the listener.
        jisuann(totals);
    }

    private void jisuann(final Double totals) {
        // The listener captures the totals argument rather than the field, so each call fixes the
        // base total it uses; the shown total updates only when the checked state changes.
        pointCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both status branches compute the same amount, and for a status other than 1 or 2
                // totalPrice keeps its last value. Example: totals 120.5 and integraPrice 3.5 give
                // 117.0 when the box is ticked.
                if (isChecked) {                                                                             //选中加物流费的总价钱
                    if (status == 1) {
                        totalPrice = totals - integraPrice;
                    } else if (status == 2) {
                        totalPrice = totals - integraPrice;
                    }
                } else {                                                                                  //没有选中加物流费的总价钱
                    if (status == 1) {
                        totalPrice = totals;
                    } else if (status == 2) {
                        totalPrice = totals;
                    }
                }
                // Rounds to two decimals through hundredths: for example, 117.456 becomes 11746 /
                // 100.0f, which is 117.46.
                totalNmus = Math.round(totalPrice * 100) / 100.0f;//总金额保留两位小数
                Logger.e("totalPrice==" + totalNmus);
                allFreight.setText("￥ " + totalNmus);
            }
        });
    }

    @Override
    public void gotoPay(CreateShopPayByThirdOutBean bean) {
        // result and payInfo must be present; the string is handed to the SDK as is.
        String payInfo = bean.result.payInfo;
        pay(payInfo);
    }

    private void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ShopingConfrimActivity.this);
                String result = alipay.pay(payInfo);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // mHandler is read when the thread reaches this point, so it is the handler that
                // onClickSure built for the submitted order.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Called right after the thread starts, not when the payment finishes.
        hideLoading();
    }


    @OnClick(R.id.shoping)
    void onClickSure() {
        // The receiver label is the only gate: any filled-in receiver name lets the order go,
        // whatever addressId holds.
        if (TextUtils.isEmpty(receiver.getText().toString())) {
            ToastUtil.show(this, "请先选填收货地址！");
        } else {
            SubmitOrderInBean in = new SubmitOrderInBean();
            if (result != null) {
                in.orderNum = result.orderNum;
                // Points are spent only when the box is ticked and setConfirmOil worked out a
                // non-zero amount.
                if (integralCost == 0 || !pointCheckBox.isChecked()) {
                    in.integralCost = 0;
                } else {
                    in.integralCost = integralCost;
                }
                in.customerMemo = "0";
                in.invoiceHeader = "";
                in.isNeedInvoice = "";
                // addressId comes from the chosen address, or, when none was chosen, from the
                // pricing data via setData.
                in.shipAddressId = addressId;
                Logger.e("addressId==" + addressId);
                RalbeviaApi.getRalbeviaGoodsServiceApi().submitOrder(in, new Callback<SubmitOrderOutBean>() {
                    @Override
                    public void success(SubmitOrderOutBean submitOrderOutBean, Response response) {
                        if (submitOrderOutBean.success) {
                            Logger.e("submitOrders返回的结果" + new Gson().toJson(submitOrderOutBean.result));
                            CreateShopPayByThirdInBean payIn = new CreateShopPayByThirdInBean();
                            payIn.thirdType = "alipay";
                            // The user id must parse as an int, or parseInt throws.
                            payIn.payerId = Integer.parseInt(Config.getUserid());
                            Double totalPrice = 0.0;
                            SubmitOrderOutBean.ResultEntity order = submitOrderOutBean.result;
                            // Replaced before the pay request, so the payment result is handled
                            // for this order's id.
                            mHandler = new PayHandler(ShopingConfrimActivity.this, order.orderId);
                            totalPrice = order.payMoney;
                            //获取本软件的apptype
                            if (Config.isOwnerApp()) {
                                payIn.appType = "owner";
                            } else {
                                payIn.appType = "driver";
                            }
                            // The server's payMoney is charged, not the total shown on screen.
                            payIn.totalPayMoney = totalPrice;
                            ArrayList<CreateShopPayByThirdInBean.OrdersBean> ordersBeans = new ArrayList<CreateShopPayByThirdInBean.OrdersBean>();

                            CreateShopPayByThirdInBean.OrdersBean ordersBean = new CreateShopPayByThirdInBean.OrdersBean();
                            ordersBean.orderNum = order.orderNum;

                            // The payee is the shop from the pricing result held in the activity,
                            // while the amount and description come from the submitted order.
                            ordersBean.payeeId = result.shop.shopId;
                            ordersBean.payMoney = order.payMoney;
                            ordersBean.subjectBody = order.orderDes;
                            // A single order entry is sent, matching the one goods item priced on
                            // this screen.
                            ordersBeans.add(ordersBean);
                            payIn.orders = ordersBeans;
                            presenter.CreateShopPay(payIn);
                            payIn.orders = ordersBeans;
                        } else {
                            showError(submitOrderOutBean.errorCode, submitOrderOutBean.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.show(ShopingConfrimActivity.this, "提交订单失败，请稍后重试");
                    }
                });
            }
        }
    }

    /**
     * Lists the priced items of one pricing result; its rows also write order state back into the
     * activity through setData.
     */
    class ConfirmOilAdapter extends BaseAdapter {
        Context context;
        ViewHolder viewHolder;
        GoddscountOutBean.ResultEntity result;

        public ConfirmOilAdapter(Context context, GoddscountOutBean.ResultEntity result) {
            this.context = context;
            this.result = result;
        }

        @Override
        public int getCount() {
            // items must be non-null; an empty list shows no rows.
            return result.items.size();
        }

        @Override
        public Object getItem(int position) {
            return result.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the adapter does not identify items by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused: a view is inflated and bound only once, and later calls fetch its
            // holder from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_items, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The whole result is passed along with the position, and the holder picks its item by
            // index.
            viewHolder.setData(context, result, position);

            return convertView;
        }

        /**
         * Holds one row's views, which ButterKnife binds in the constructor.
         */
        class ViewHolder {
            @Bind(R.id.tv_shoping)
            ImageView tvShoping;
            @Bind(R.id.ship_name)
            LinearLayout shipName;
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
             * Besides filling the row, this writes the activity's orderNum from the data, its
             * addressId when none was chosen, and for status 1 also the shipping text.
             */
            public void setData(Context context, GoddscountOutBean.ResultEntity data, int position) {
                if (data != null) {
                    // data.shop must be non-null; every row repeats the same shop name.
                    tvShopingTitle.setText(data.shop.shopName);
                    tvGoodsNum.setText("X" + data.items.get(position).num);
                    tvGoodsPrice.setText("￥：" + data.items.get(position).price);
                    tvGoodsTitle.setText(data.items.get(position).name);
                    // The thumbnail URL is Constant.GOODS_ADDR followed by the item's thumb; a
                    // failed load shows the item drawable instead.
                    Glide.with(context)
                            .load(Constant.GOODS_ADDR + data.items.get(position).thumb)
                            .error(R.drawable.item)
                            .into(imgGoodsPicture);
                    orderNum = data.orderNum;
                    // The order data's address stands only when none was chosen in initView;
                    // addressId is the value onClickSure sends.
                    if (addressId == 0) {
                        addressId = data.shipAddressId;
                    }

                    String takeaway = WidgetUtils.getTextFromValue(ShopingConfrimActivity.this, R.array.takeaway, data.takeaway);
                    if (status == 1) {
                        freeInfo.setText(takeaway + data.shipMoney + "元");

                    }


                    GoodsSpec goodsSpec = new GoodsSpec();
                    // line2 and the ship-name row are made visible on every bind.
                    line2.setVisibility(View.VISIBLE);
                    shipName.setVisibility(View.VISIBLE);
                    // Without a spec string, tvGoodsColor is left unchanged.
                    if (!TextUtils.isEmpty(data.items.get(position).goodsSpec)) {
                        //商品规格
                        Type tyep = new TypeToken<List<GoodsSpec.GoodsSpecEntity>>() {
                        }.getType();
                        // The spec string is a JSON array, parsed here into name/value entities.
                        goodsSpec.goodsSpec = (List<GoodsSpec.GoodsSpecEntity>) GsonUtils.parseJSONArray(data.items.get(position).goodsSpec, tyep);
                        StringBuffer buffer = new StringBuffer();
                        // Entries are joined as name:value pairs separated by " , ", with no
                        // separator after the last: for example, entries colour/red and size/L
                        // give colour:red , size:L.
                        for (int i = 0; i < goodsSpec.goodsSpec.size(); i++) {
                            String s = goodsSpec.goodsSpec.get(i).specName + ":" + goodsSpec.goodsSpec.get(i).specValue;
                            buffer.append(s);
                            if (i != goodsSpec.goodsSpec.size() - 1) {
                                buffer.append(" , ");
                            }
                        }
                        tvGoodsColor.setText(buffer);
                    }
                }
            }
        }
    }
}
