/*
 * Shows one mall order. The screen reads the order id from its launch intent and asks the
 * presenter to load it. The presenter answers through setOrderDetailsInfo, which fills the status
 * line, address block, shop header, money totals and timeline rows, hiding rows whose value is
 * empty. Order items are listed by the inner adapter, whose row holder shows specs, price, count
 * and picture, plus a return control for received or reviewed orders. Tapping that control opens
 * the refund request screen when the item has no exchange yet, or fetches the existing exchange
 * and opens its handling screen.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.App;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.listview.ListView4ScrollView;
import com.ralbevia.driver.mall.RequestRefund.DealWithActivity;
import com.ralbevia.driver.mall.RequestRefund.RequestRefundActivity;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpecsJson;
import com.ralbevia.driver.mall.mvpview.OrderDetailsView;
import com.ralbevia.driver.mall.presenter.OrderDetailsPresenter;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.DetailOutBean;
import com.ralbevia.driver.model.bean.GetExchangeInBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends MvpActivity<OrderDetailsView, OrderDetailsPresenter> implements OrderDetailsView {


    /**
     * These fields are filled by ButterKnife.bind in onCreate from the id in each annotation; they
     * stay null until that call.
     */
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.ship_name)
    TextView shipName;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.receiver)
    TextView receiver;
    @Bind(R.id.phoneNum)
    TextView phoneNum;
    @Bind(R.id.receiverAddress)
    TextView receiverAddress;
    @Bind(R.id.tv_shoping)
    ImageView tvShoping;
    @Bind(R.id.tv_shoping_title)
    TextView tvShopingTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.list)
    ListView4ScrollView list;
    @Bind(R.id.freeInfo)
    TextView freeInfo;
    @Bind(R.id.preferential)
    TextView preferential;
    @Bind(R.id.payment)
    TextView payment;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.pay_number)
    TextView payNumber;
    @Bind(R.id.create_time)
    TextView createTime;
    @Bind(R.id.pay_time)
    TextView payTime;
    /**
     * Row holding the pay time; setOrderDetailsInfo shows it only when payState is "1".
     */
    @Bind(R.id.pay_state)
    LinearLayout payState;
    @Bind(R.id.delivery_time)
    TextView deliveryTime;
    @Bind(R.id.sucess_time)
    TextView sucessTime;
    /**
     * type01 and type02 are alternative address blocks, and setOrderDetailsInfo shows one and
     * hides the other depending on takeaway.
     */
    @Bind(R.id.type_01)
    LinearLayout type01;
    @Bind(R.id.receiverAddress02)
    TextView receiverAddress02;
    @Bind(R.id.type_02)
    LinearLayout type02;
    @Bind(R.id.yunfei)
    LinearLayout yunfei;
    @Bind(R.id.l_time)
    LinearLayout lTime;
    /**
     * These layouts wrap a label with its value, so a whole row can be hidden when the value is
     * empty.
     */
    @Bind(R.id.l_order_number)
    LinearLayout lOrderNumber;
    @Bind(R.id.l_create_time)
    LinearLayout lCreateTime;
    @Bind(R.id.l_delivery_time)
    LinearLayout lDeliveryTime;
    @Bind(R.id.l_sucess_time)
    LinearLayout lSucessTime;


    /**
     * Read from the launch intent; it is 0 when the extra is missing and is passed on as is.
     */
    int orderId;
    /**
     * Created only when the loaded order has at least one item, so it stays null for an empty item
     * list.
     */
    OrderDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_details_activity);
        // Registers the screen with App; onDestroy removes it again, so the two calls must stay
        // paired.
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding must follow setContentView, because the views only exist once the layout is
        // inflated, and must precede initView, because the presenter's answer writes into these
        // fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page session, which onPause closes.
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

    /**
     * Supplies the presenter that initView reaches through the inherited presenter field.
     */
    @NonNull
    @Override
    public OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }

    /**
     * 加载视图
     */
    private void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        // The load runs asynchronously through the presenter; its result comes back through
        // setOrderDetailsInfo.
        presenter.orderDetails(orderId);

    }

    /**
     * Bound to the back button; closing the screen is all it does.
     */
    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }


    /**
     * Fills the whole screen from one result. orderState selects the status text: "1" awaiting
     * payment, "2" awaiting shipment, "3" in transit, "4" received, "5" cancelled, "6" reviewed.
     * For example, state "3" with shipName "X" and shipNum "7" gives "待收货: X正在为您运输,请注意查收" followed
     * by a new line with "物流单号：7".
     */
    @Override
    public void setOrderDetailsInfo(final DetailOutBean.ResultEntity result) {
        // Each branch checks for a non-empty state before comparing, and any code outside 1 to 6
        // leaves the status text unchanged.
        if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("1")) {
            shipName.setText("待付款: 请完成付款");
        } else if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("2")) {
            shipName.setText("待发货: 商家正在准备商品，稍后发出");
        } else if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("3")) {
            if (!TextUtils.isEmpty(result.shipName)) {
                shipName.setText("待收货: " + result.shipName + "正在为您运输,请注意查收");
            }
            // When a tracking number exists, this overrides the text just set and appends the
            // number on a new line; a missing shipName becomes an empty string.
            if (!TextUtils.isEmpty(result.shipNum)) {
                shipName.setText("待收货: " + (TextUtils.isEmpty(result.shipName) ? "" : result.shipName) + "正在为您运输,请注意查收" + "\n物流单号：" + result.shipNum);
            }
        } else if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("4")) {
            if (!TextUtils.isEmpty(result.shipName)) {
                shipName.setText("已收货: 感谢使用" + result.shipName +"，期待再次为您服务");
            }
            if (!TextUtils.isEmpty(result.shipNum)) {
                shipName.setText("已收货: 感谢使用" + (TextUtils.isEmpty(result.shipName) ? "" : result.shipName) + "，期待再次为您服务" + "\n物流单号：" + result.shipNum);
            }
        } else if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("5")) {
            shipName.setText("已取消: 该订单已取消");
        } else if (!TextUtils.isEmpty(result.orderState) && result.orderState.equals("6")) {
            if (!TextUtils.isEmpty(result.shipName)) {
                shipName.setText("已评价: 感谢使用" + result.shipName +"，期待再次为您服务");
            }
            if (!TextUtils.isEmpty(result.shipNum)) {
                shipName.setText("已评价: 感谢使用" + (TextUtils.isEmpty(result.shipName) ? "" : result.shipName) + "，期待再次为您服务" + "\n物流单号：" + result.shipNum);
            }
        }

        // The send time is shown under the status only when a state is present and sendTime is
        // non-empty.
        if (!TextUtils.isEmpty(result.orderState)) {
            if (!TextUtils.isEmpty(result.sendTime)) {
                time.setVisibility(View.VISIBLE);
                time.setText(result.sendTime);
            } else {
                time.setVisibility(View.GONE);
            }
        }

        // takeaway "2" shows the single-address block type02 and hides the freight row; any other
        // value shows receiver, phone and address in type01. In both branches nothing changes when
        // fullAddress is empty.
        if (result.takeaway.equals("2")) {
            if (!TextUtils.isEmpty(result.fullAddress)) {
                type01.setVisibility(View.GONE);
                type02.setVisibility(View.VISIBLE);
                yunfei.setVisibility(View.GONE);
                receiverAddress02.setText(result.fullAddress);
            }

        } else {
            if (!TextUtils.isEmpty(result.fullAddress)) {
                type01.setVisibility(View.VISIBLE);
                type02.setVisibility(View.GONE);
                receiver.setText(result.receiver);
                phoneNum.setText(result.phoneNum);
                receiverAddress.setText(result.fullAddress);
            }
        }
        tvShopingTitle.setText(result.shop.shopName);
        // result is final so the listener can read the shop's phone number when the user taps to
        // call.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallPhoneDialog().show(OrderDetailsActivity.this,"联系商家",result.shop.phoneNum);
            }
        });
        // The adapter receives the order's state and id because each row needs them to decide
        // whether to offer a return and where to send it.
        if (result.orderItems.size() > 0) {
            adapter = new OrderDetailsAdapter(this, result.orderItems, result.orderState, result.orderId);
            list.setAdapter(adapter);
        }
        // Amounts are shown as the value followed by 元, so a shipMoney of 12.5 reads "12.5元".
        freeInfo.setText(result.shipMoney + "元");
        preferential.setText(result.integralMoney + "元");
        payment.setText(result.payMoney + "元");

        // From here on, each timeline row is hidden when its value is empty and shown with that
        // value otherwise.
        if (TextUtils.isEmpty(result.orderNum)) {
            lOrderNumber.setVisibility(View.GONE);
        } else {
            lOrderNumber.setVisibility(View.VISIBLE);
            orderNumber.setText(result.orderNum);
        }
        if (TextUtils.isEmpty(result.createTime)) {
            lCreateTime.setVisibility(View.GONE);
        } else {
            lCreateTime.setVisibility(View.VISIBLE);
            createTime.setText(result.createTime);
        }

        if (result.payState.equals("1")) {
            payState.setVisibility(View.VISIBLE);
            payTime.setText(result.payTime);
        } else {
            payState.setVisibility(View.GONE);
        }
        // sendTime feeds both the time line under the status and this delivery-time row.
        if (TextUtils.isEmpty(result.sendTime)) {
            lDeliveryTime.setVisibility(View.GONE);
        } else {
            lDeliveryTime.setVisibility(View.VISIBLE);
            deliveryTime.setText(result.sendTime);
        }
        if (TextUtils.isEmpty(result.receiveTime)) {
            lSucessTime.setVisibility(View.GONE);
        } else {
            lSucessTime.setVisibility(View.VISIBLE);
            sucessTime.setText(result.receiveTime);
        }
    }

    /**
     * Turns the order's items into list rows and holds the order state and id, which every row
     * needs for its return control.
     */
    class OrderDetailsAdapter extends ListDataAdapter<DetailOutBean.ResultEntity.OrderItemsEntity> {
        /**
         * Reassigned on each getView call; it only carries the holder of the row currently being
         * filled.
         */
        OrderDetailsAdapter.ViewHolder viewHolder;
        private final String orderState;
        private final int orderId;

        public OrderDetailsAdapter(Context context, List<DetailOutBean.ResultEntity.OrderItemsEntity> list, String orderState, int orderId) {
            super(context, list);
            this.orderState = orderState;
            this.orderId = orderId;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row is inflated only when no recycled view is offered; the holder is stored as
            // the tag so recycled rows reuse their looked-up views.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.order_details_items, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // getItem returns Object, hence the cast to the item type.
            final DetailOutBean.ResultEntity.OrderItemsEntity data = (DetailOutBean.ResultEntity.OrderItemsEntity) getItem(position);
            viewHolder.setData(context, data, position);

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.tv_shoping)
            ImageView tvShoping;
            @Bind(R.id.tv_shoping_title)
            TextView tvShopingTitle;
            @Bind(R.id.tv_phone)
            TextView tvPhone;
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
            @Bind(R.id.return_goods)
            TextView returnGoods;
            @Bind(R.id.l_return_goods)
            LinearLayout lReturnGoods;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Writes one item into the row. Because rows are recycled, every view that varies per
             * item is set again on each call.
             */
            public void setData(final Context context, final DetailOutBean.ResultEntity.OrderItemsEntity data, int position) {
                // A null item leaves the row as it was.
                if (data == null) {
                    return;
                }
                tvGoodsTitle.setText(data.name);
                // Joins the spec list as "name:value" pairs separated by " / ". For example, specs
                // Color/Red and Size/L become "Color:Red / Size:L". Without spec JSON the colour
                // text is cleared.
                if (!TextUtils.isEmpty(data.goodsSpecsJson)) {
                    GoodsSpecsJson goodsSpecsJson = new GoodsSpecsJson();
                    Type type = new TypeToken<List<GoodsSpecsJson.GoodsSpecsJsonEntity>>() {
                    }.getType();
                    // The TypeToken keeps the element type of the list, which a plain class
                    // literal would lose, so the JSON array is parsed into spec entries.
                    goodsSpecsJson.goodsSpecsJson = (List<GoodsSpecsJson.GoodsSpecsJsonEntity>) GsonUtils.parseJSONArray(data.goodsSpecsJson, type);
                    StringBuffer str = new StringBuffer();
                    for (int i = 0; i < goodsSpecsJson.goodsSpecsJson.size(); i++) {
                        String s = goodsSpecsJson.goodsSpecsJson.get(i).specName + ":" + goodsSpecsJson.goodsSpecsJson.get(i).specValue;
                        str.append(s);
                        if (i != goodsSpecsJson.goodsSpecsJson.size() - 1) {
                            str.append(" / ");
                        }
                    }
                    tvGoodsColor.setText(str);
                } else {
                    tvGoodsColor.setText("");
                }

                // Price is prefixed with the yuan sign and the count with " X ", so a count of 2
                // reads " X 2".
                tvGoodsPrice.setText("￥" + data.price);
                tvGoodsNum.setText(" X " + data.num);
                // The image address is built by appending the item's thumb to Constant.GOODS_ADDR.
                Glide.with(context).load(Constant.GOODS_ADDR + data.thumb).into(imgGoodsPicture);

                // The return row appears only for orders in state "4" or "6". exchangeState "1"
                // shows 退货中 (return in progress) and "3" shows 退货成功 (return completed); other
                // values keep whatever text the view already has.
                if (orderState.equals("4") || orderState.equals("6")) {
                    lReturnGoods.setVisibility(View.VISIBLE);
                    if (data.exchangeState.equals("1")) {
                        returnGoods.setText("退货中");
                    } else if (data.exchangeState.equals("3")) {
                        returnGoods.setText("退货成功");
                        returnGoods.setClickable(false);
                    }
                } else {
                    lReturnGoods.setVisibility(View.GONE);
                }

                // A new listener is set on every bind, replacing the one a recycled row carried
                // from its previous item.
                returnGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A completed return (state "3") does nothing on tap.
                        if ("3".equals(data.exchangeState)) {
                            return;
                        }
                        // State "0" means no exchange exists yet, so the refund request screen
                        // opens with the goods id and the order id.
                        if ("0".equals(data.exchangeState)) {
                            Intent intent = new Intent(context, RequestRefundActivity.class);
                            intent.putExtra("goodsId", data.goodsId);
                            intent.putExtra("orderId", orderId);
                            context.startActivity(intent);
                        } else {
                            // Any other state fetches the existing exchange record, keyed by goods
                            // id and order id.
                            GetExchangeInBean request = new GetExchangeInBean();
                            request.orderItem = new GetExchangeInBean.OrderItemEntity();
                            request.orderItem.goodsId = data.goodsId;
                            request.orderItem.orderId = orderId;
                            RalbeviaApi.getRalbeviaGoodsServiceApi().GetExchange(request, new Callback<GetExchangeOutBean>() {
                                @Override
                                public void success(GetExchangeOutBean getExchangeOutBean, Response response) {
                                    // On success, the exchange result is stored in Config before
                                    // the handling screen starts, and its exchangeId is passed as
                                    // an extra.
                                    if (getExchangeOutBean.success){
                                        Intent intent = new Intent(context, DealWithActivity.class);
                                        intent.putExtra("exchangeId",getExchangeOutBean.result.exchangeId);
                                        Config.setGetExchangeDate(getExchangeOutBean.result);
                                        context.startActivity(intent);
                                    }else {
                                        // A failed request shows the server's message.
                                        ToastUtil.show(context,getExchangeOutBean.message);
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A transport failure shows a generic "network error, try
                                    // again later" toast.
                                    ToastUtil.show(context, "网络异常，请稍后重试");
                                }
                            });
                        }
                    }
                });
            }

        }


    }


}
