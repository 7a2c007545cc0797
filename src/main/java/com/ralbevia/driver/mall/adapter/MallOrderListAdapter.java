/*
 * Binds each row of the shop order list. getView reads the row's map from listData, shows the
 * action buttons that fit its btnstate, parses the row's "items" JSON into a nested goods list and
 * attaches a btnListener to each button. btnListener turns a click into a confirm dialog, a server
 * call through RalbeviaApi or a jump to another activity; on success it edits the row's map and
 * calls notifyDataSetChanged so getView redraws the row. Payment runs from payBtn through
 * MallPayDialog to CreateShopPay, which asks the server for pay data and passes it to zfbPay
 * (Alipay, on a worker thread) or wxPay (WeChat). The context must be a MallOrderListActivity,
 * because the callbacks cast it to show and hide loading, refresh the list and show errors.
 */
package com.ralbevia.driver.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.PayHandler;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.base.listview.BaseListView;
import com.ralbevia.driver.mall.RequestRefund.DealWithActivity;
import com.ralbevia.driver.mall.RequestRefund.RequestRefundActivity;
import com.ralbevia.driver.mall.activity.MallCommentActivity;
import com.ralbevia.driver.mall.activity.MallOrderListActivity;
import com.ralbevia.driver.mall.activity.OrderDetailsActivity;
import com.ralbevia.driver.model.api.RalbeviaApi;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdInBean;
import com.ralbevia.driver.model.bean.CreateShopPayByThirdOutBean;
import com.ralbevia.driver.model.bean.DeleteInBean;
import com.ralbevia.driver.model.bean.DeleteOutBean;
import com.ralbevia.driver.model.bean.GetExchangeInBean;
import com.ralbevia.driver.model.bean.GetExchangeOutBean;
import com.ralbevia.driver.model.bean.OrderCancelInBean;
import com.ralbevia.driver.model.bean.OrderCancelOutBean;
import com.ralbevia.driver.model.bean.confirmReceivedInBean;
import com.ralbevia.driver.model.bean.confirmReceivedOutBean;
import com.ralbevia.driver.myDialog.CallPhoneDialog;
import com.ralbevia.driver.myDialog.MallPayDialog;
import com.ralbevia.driver.myDialog.TipDialog;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.StringUtil;
import com.ralbevia.driver.util.ToastUtil;
import com.ralbevia.driver.util.WxUtil;
import com.orhanobut.logger.Logger;
import com.melvolio.flroid.utils.DeviceUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 商城订单列表适配器
 */

public class MallOrderListAdapter extends BaseListSimpleAdapter {

    /**
     * Gains one nested item adapter on every getView call and never drops one, so it grows with
     * each row bind, scrolling included.
     */
    private List<MallOrderListItemAdapter> adapters = new ArrayList<>();
    /**
     * The same list object passed to the superclass, so removing a row or editing a row's map here
     * changes what the base adapter draws after notifyDataSetChanged.
     */
    List<Map<String, Object>> listData;
    Context context;
    /**
     * These button fields are reassigned on every getView call, so between calls they hold the
     * views of whichever row was bound last, not of a fixed row.
     */
    private TextView delBtn;
    private TextView payBtn;
    private TextView phoneBtn;
    private TextView sureBtn;
    private TextView reBtn;
    private TextView commentBtn;
    private TextView cancelBtn;
    /**
     * orderNum and orderId are overwritten from the current row in getView; orderId is also
     * overwritten when a refund button is clicked.
     */
    private String orderNum;
    private int orderId;
    /**
     * Records the payment type last picked in MallPayDialog.
     */
    private String payType;

    /**
     * Tag put in Message.what for the Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created only when Config reports the owner app or the driver app; wxPay and the WeChat
     * support check in CreateShopPay both call it.
     */
    private IWXAPI api;
    /**
     * Receives the Alipay result string that zfbPay posts from its worker thread.
     */
    private PayHandler mHandler;

    /**
     * Keeps both the context and the data list for later use by the click handlers, which index
     * listData by row position.
     */
    public MallOrderListAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super(context, data, resource);
        this.context = context;
        mHandler = new PayHandler(context);
        listData = data;

        // Each app type registers the WeChat API under its own app id; the id given to createWXAPI
        // and the one given to registerApp match in each branch.
        if (Config.isOwnerApp()) {
            api = WXAPIFactory.createWXAPI(context,
                    "YOUR_OWNER_WX_APP_ID");
            api.registerApp("YOUR_OWNER_WX_APP_ID");
        } else if (Config.isDriverApp()) {
            api = WXAPIFactory.createWXAPI(context,
                    "YOUR_DRIVER_WX_APP_ID");
            api.registerApp("YOUR_DRIVER_WX_APP_ID");
        }

    }

    /**
     * PayTask.pay blocks until the Alipay flow finishes, so it runs on a new thread and its result
     * reaches the UI side only through mHandler.
     */
    private void zfbPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {

            // PayTask needs an Activity, so this cast fails if the adapter was built with a
            // non-Activity context.
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo);

                // The raw result string goes out unparsed as msg.obj; reading it is left to
                // PayHandler.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The server reply's payInfo is passed in as the prepay id; WxUtil.getReq builds the PayReq
     * from it and sendReq hands it to the WeChat client.
     */
    private void wxPay(String prepayId) {
        PayReq req = WxUtil.getReq(prepayId);
        api.sendReq(req);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The superclass fills the row from the row's map; everything below adds buttons, nested
        // goods and click handling on top of that view.
        View view = super.getView(position, convertView, parent);

        // Views are looked up again on each bind because a recycled convertView may come from
        // another row.
        phoneBtn = (TextView) view.findViewById(R.id.phoneBtn);
        delBtn = (TextView) view.findViewById(R.id.delBtn);
        payBtn = (TextView) view.findViewById(R.id.payBtn);
        commentBtn = (TextView) view.findViewById(R.id.commentBtn);
        sureBtn = (TextView) view.findViewById(R.id.sureBtn);
        reBtn = (TextView) view.findViewById(R.id.reBtn);
        cancelBtn = (TextView) view.findViewById(R.id.cancelBtn);

        // Each button gets its own listener holding this row's position, so a click acts on
        // listData at that index even after the view is reused.
        phoneBtn.setOnClickListener(new btnListener(position));
        delBtn.setOnClickListener(new btnListener(position));
        commentBtn.setOnClickListener(new btnListener(position));
        sureBtn.setOnClickListener(new btnListener(position));
        reBtn.setOnClickListener(new btnListener(position));
        cancelBtn.setOnClickListener(new btnListener(position));
        // Each branch sets all six togglable buttons, so a recycled view is fully reset. A
        // btnstate outside "1" to "6", or a missing one, changes no visibility and leaves whatever
        // the view showed before. phoneBtn is never toggled here.
        String btnstate = (String) listData.get(position).get("btnstate");
        if ("1".equals(btnstate)) {//待付款
            payBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);

            sureBtn.setVisibility(View.GONE);
            reBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
        }else if ("2".equals(btnstate)) {//待发货
            cancelBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            reBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
        } else if ("3".equals(btnstate)) {//收货
            sureBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            reBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else if ("4".equals(btnstate)) {//交易成功
            reBtn.setVisibility(View.VISIBLE);
            commentBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else if ("5".equals(btnstate)) {//交易关闭
            delBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            reBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        } else if ("6".equals(btnstate)) {//退款成功
            delBtn.setVisibility(View.VISIBLE);
            payBtn.setVisibility(View.GONE);
            sureBtn.setVisibility(View.GONE);
            reBtn.setVisibility(View.GONE);
            commentBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
        }

        // A new nested adapter and an empty list are created on every bind. The list is handed to
        // the adapter first and filled by the loop below, and the adapter is notified once parsing
        // ends.
        BaseListView goodsList = (BaseListView) view.findViewById(R.id.goodsList);
        List<Map<String, Object>> iList = new ArrayList<>();
        final MallOrderListItemAdapter adapter = new MallOrderListItemAdapter(context, iList, R.layout.mall_order_list_item);
        goodsList.setAdapter(adapter);
        // Parsed on every bind, so a non-numeric orderId throws NumberFormatException here and the
        // row cannot be drawn.
        orderId = Integer.valueOf((String) (listData.get(position)).get("orderId"));
        orderNum = (String) (listData.get(position)).get("orderNum");

        JSONArray jsonArray = (JSONArray) (listData.get(position)).get("items");
        // Reset before the loop because a recycled view may still show an exchange label from
        // another row.
        reBtn.setText("申请退款");
        // An item whose JSON lacks any key read here throws JSONException, which skips only that
        // item, so the nested list can end up shorter than "items".
        for (int j = 0; j < jsonArray.length(); j++) {
            try {
                Map<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                map.put("goodsId", jsonObject.getString("goodsId"));// 商品id
                map.put("productId", jsonObject.getString("productId"));// 产品
                map.put("name", jsonObject.getString("name"));// 商品名称
                // The thumb path from the item is appended to Constant.GOODS_ADDR to form the
                // image address.
                map.put("thumb", Constant.GOODS_ADDR + StringUtil.removeNull(jsonObject.getString("thumb")));// 商品图片
                map.put("num", jsonObject.getString("num"));// 商品数量
                map.put("originalPrice", jsonObject.getString("originalPrice"));// 原价
                map.put("price", "￥" + jsonObject.getString("price"));// 现价
                map.put("amount", jsonObject.getString("amount"));// 订单金额
                // goodsSpec arrives as a JSON array held in a string, so it is parsed a second
                // time here.
                JSONArray array = new JSONArray(jsonObject.getString("goodsSpec"));
                String goodsSpec = "";
                // Joins spec pairs with a space and no leading space; for example
                // [{"specName":"Color","specValue":"Red"},{"specName":"Size","specValue":"L"}]
                // yields "Color:Red Size:L", and an empty array yields "".
                for (int n = 0; n < array.length(); n++) {
                    JSONObject object = array.getJSONObject(n);
                    if (n == 0) {
                        goodsSpec = goodsSpec + object.getString("specName")
                                + ":" + object.getString("specValue");
                    } else {
                        goodsSpec = goodsSpec + " "
                                + object.getString("specName") + ":"
                                + object.getString("specValue");
                    }

                }
                map.put("goodsSpec", goodsSpec);// 规格

                map.put("shipMoney", jsonObject.getString("shipMoney"));// 运费
                map.put("free", jsonObject.getString("free"));// 配送方式
                map.put("total", jsonObject.getString("total"));// 支付金额

                // This runs once per item, so with several items the last one whose state is "1"
                // to "4" sets reBtn's text. Any other state, including "0", leaves 申请退款, set
                // before the loop.
                String exchangeState = (String) jsonObject.get("exchangeState");
                // These branches also override the commentBtn visibility chosen from btnstate:
                // while a return is in progress (state "1") it shows only for btnstate "6", and an
                // exchange in progress (state "2") always hides it; states "3" and "4" change only
                // the labels.
                if ("1".equals(exchangeState)) {
                    reBtn.setText("退货中");
                    map.put("exchangeState", "退货中");
                    if (btnstate.equals("6")) {
                        commentBtn.setVisibility(View.VISIBLE);
                    } else {
                        commentBtn.setVisibility(View.GONE);
                    }
                } else if ("2".equals(exchangeState)) {
                    reBtn.setText("换货中");
                    map.put("exchangeState", "换货中");
                    commentBtn.setVisibility(View.GONE);
                } else if ("3".equals(exchangeState)) {
                    reBtn.setText("退货成功");
                    map.put("exchangeState", "退货成功");
                } else if ("4".equals(exchangeState)) {
                    reBtn.setText("换货成功");
                    map.put("exchangeState", "换货成功");
                }

                // Only items parsed without error reach the nested list; the pay listener below
                // reads this same list.
                iList.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // iList holds the items parsed above for this row; the pay request names the first one.
        payBtn.setOnClickListener(new btnListener(position, iList));

        // Refreshes the nested list now that the loop has filled it.
        adapter.notifyDataSetChanged();
        adapters.add(adapter);

        // Tapping a goods line and tapping the row itself both open the order details; orderId is
        // parsed again from listData at click time rather than taken from the orderId field, which
        // later binds overwrite.
        goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("orderId", Integer.valueOf((String) (listData.get(position)).get("orderId")));
                context.startActivity(intent);
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.putExtra("orderId", Integer.valueOf((String) (listData.get(position)).get("orderId")));
                context.startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Only "alipay" and "weixin" send a request; any other type does nothing and leaves the
     * loading indicator the caller showed. The Alipay path relies on that caller's loading and
     * hides it in both callbacks.
     */
    public void CreateShopPay(CreateShopPayByThirdInBean in, String type) {
        if (type.equals("alipay")) {
            RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopZfbPay(in,
                    new Callback<CreateShopPayByThirdOutBean>() {
                        @Override
                        public void success(CreateShopPayByThirdOutBean out, Response response) {
                            Logger.e(out.toString());
                            // On success, payInfo goes straight to zfbPay; either way the loading
                            // started before this call is hidden.
                            if (out.success) {
                                String payInfo = out.result.payInfo;
                                zfbPay(payInfo);
                            } else {
                                ToastUtil.show(context, out.message);
                            }
                            ((MallOrderListActivity) context).hideLoading();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            ((MallOrderListActivity) context).hideLoading();
                            // Error text containing "retrofit.RetrofitError" gets a generic
                            // network message; other text is shown to the user as it is.
                            if (error.toString().contains("retrofit.RetrofitError")) {
                                ToastUtil.show(context, "网络不给力,请稍后重试");
                            } else {
                                ToastUtil.show(context, error.toString());
                            }
                        }
                    });
        } else if (type.equals("weixin")) {
            // 微信客户端需支持支付接口
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ((MallOrderListActivity) context).hideLoading();
                Toast.makeText(context, "您的微信版本不支持微信支付,请下载更新到最新版本的微信后再尝试支付!", Toast.LENGTH_SHORT).show();
            } else {
                // The WeChat order carries the device IP from getIp, which is read only on this
                // path.
                in.ipAddress = getIp();
                ((MallOrderListActivity) context).showLoading("努力加载中...");
                // Loading is shown again before the request and hidden in both callbacks; the
                // success payInfo is used as the prepay id for wxPay.
                RalbeviaApi.getRalbeviaUserAccountServiceApi().createShopWxPay(in, new Callback<CreateShopPayByThirdOutBean>() {
                            @Override
                            public void success(CreateShopPayByThirdOutBean out, Response response) {
                                Logger.e(out.toString());
                                if (out.success) {
                                    String payInfo = out.result.payInfo;
                                    wxPay(payInfo);
                                } else {
                                    ToastUtil.show(context, out.message);
                                }
                                ((MallOrderListActivity) context).hideLoading();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ((MallOrderListActivity) context).hideLoading();
                                // Unlike the Alipay path, every WeChat failure shows the raw error
                                // text.
                                ToastUtil.show(context, error.toString());
                            }
                        }
                );
            }
        }
    }

    // 获取ip
    private String getIp() {
        // Uses the Wi-Fi address when Wi-Fi is on and has a nonzero address; otherwise it falls
        // back to DeviceUtils.getInterfaceIp.
        WifiManager wm = (WifiManager) context
                .getSystemService(context.WIFI_SERVICE);
        if (!wm.isWifiEnabled()) {
            return DeviceUtils.getInterfaceIp();
        }
        WifiInfo wi = wm.getConnectionInfo();
        // 获取32位整型IP地址
        int ipAdd = wi.getIpAddress();
        // A zero address means Wi-Fi reports no address, so the interface lookup is used instead.
        if (ipAdd == 0) {
            return DeviceUtils.getInterfaceIp();
        }
        // 把整型地址转换成“*.*.*.*”地址
        String ip = intToIp(ipAdd);
        return ip;
    }

    private String intToIp(int i) {

        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
                + "." + (i >> 24 & 0xFF);
    }

    /**
     * One instance per button per bind. It dispatches on the clicked view's id, and each branch
     * reads its row again from listData at click time.
     */
    class btnListener implements View.OnClickListener {
        int position;
        /**
         * Set only for the pay button; the other buttons use the one-argument constructor and
         * leave it null.
         */
        List<Map<String, Object>> iList;
        /**
         * Filled from the first item when the refund button is clicked and then sent on to the
         * refund or exchange screen.
         */
        private int goodsId;

        btnListener(int position) {
            this.position = position;
        }

        btnListener(int position, List<Map<String, Object>> iList) {
            this.position = position;
            this.iList = iList;
        }

        @Override
        public void onClick(View v) {
            // The merchant's phone number is taken from the row's "phoneNum" entry and shown in
            // CallPhoneDialog.
            if (v.getId() == R.id.phoneBtn) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog();
                callPhoneDialog.show(context, "联系商家", (String) (listData.get(position)).get("phoneNum"));
            } else if (v.getId() == R.id.delBtn) {
                // Delete runs only after the user confirms. On success the row is removed from
                // listData, so later rows shift up one index. A success reply with success false
                // removes nothing and shows no toast, but the dialog is still dismissed.
                new TipDialog(context, "提示", "确认删除此订单?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        DeleteInBean deleteInBean = new DeleteInBean();
                        deleteInBean.orderId = (String) (listData.get(position)).get("orderId");
                        deleteInBean.token = Config.getToken();
                        RalbeviaApi.getRalbeviaGoodsServiceApi().delete(deleteInBean, new Callback<DeleteOutBean>() {
                            @Override
                            public void success(DeleteOutBean out, Response response) {
                                if (out.success) {
                                    ToastUtil.show(context, out.message);
                                    listData.remove(position);
                                    notifyDataSetChanged();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.show(context, error.toString());
                                dialog.dismiss();
                            }
                        });
                    }
                });
            } else if (v.getId() == R.id.payBtn) {
                // The pay request is built only after the user picks a type in MallPayDialog, and
                // that type is used both for thirdType and for the branch in CreateShopPay.
                MallPayDialog payDialog = new MallPayDialog(context, new MallPayDialog.OnPayListener() {
                    @Override
                    public void pay(String type) {
                        payType = type;

                        // One order is paid at a time, so totalPayMoney always equals that order's
                        // payMoney; for example payMoney "58.5" gives totalPayMoney 58.5.
                        Double price = 0d;
                        CreateShopPayByThirdInBean cIn = new CreateShopPayByThirdInBean();
                        cIn.payerId = Integer.valueOf(Config.getUserid());
                        List<CreateShopPayByThirdInBean.OrdersBean> payList = new ArrayList();
                        CreateShopPayByThirdInBean.OrdersBean ordersBean = new CreateShopPayByThirdInBean.OrdersBean();
                        // One entry for the order: payMoney, orderNum and the seller come from the
                        // order. A null or non-numeric payMoney throws NumberFormatException. The
                        // first item's name becomes subjectBody.
                        String s1 = (String) (listData.get(position)).get("payMoney");
                        ordersBean.payMoney = Double.parseDouble(s1);
                        ordersBean.orderNum = (String) (listData.get(position)).get("orderNum");
                        ordersBean.payeeId = Integer.valueOf((String) (listData.get(position)).get("shopId"));
                        // Throws IndexOutOfBoundsException if no item of this row parsed.
                        ordersBean.subjectBody = (String) iList.get(0).get("name");
                        payList.add(ordersBean);
                        price = price + ordersBean.payMoney;
                        cIn.orders = payList;
                        cIn.returnUrl = "";
                        cIn.thirdType = type;

                        cIn.totalPayMoney = price;

                        // appType follows the build: "owner" for the owner app and "driver" for
                        // anything else, including builds where the WeChat API was never created.
                        if (Config.isOwnerApp()) {
                            cIn.appType = "owner";
                        } else {
                            cIn.appType = "driver";
                        }

                        ((MallOrderListActivity) context).showLoading("努力加载中...");

                        CreateShopPay(cIn, type);
                    }
                });
                payDialog.show();
            } else if (v.getId() == R.id.commentBtn) {
                // The item list is rebuilt from the row's JSON here instead of reusing the
                // bind-time list, and it adds "array", the raw goodsSpec string, alongside the
                // joined text.
                Intent intent = new Intent(context, MallCommentActivity.class);
                List<Map<String, Object>> itemData = new ArrayList<Map<String, Object>>();
                JSONArray jsonArray = (JSONArray) (listData.get(position)).get("items");
                for (int j = 0; j < jsonArray.length(); j++) {
                    try {
                        Map<String, Object> map = new HashMap<String, Object>();
                        JSONObject jsonObject = (JSONObject) jsonArray.get(j);
                        map.put("productId", jsonObject.getString("productId"));// 产品
                        map.put("name", jsonObject.getString("name"));// 商品名称
                        map.put("thumb", Constant.GOODS_ADDR + jsonObject.getString("thumb"));// 商品图片
                        map.put("num", jsonObject.getString("num"));// 商品数量
                        map.put("goodsId", jsonObject.getString("goodsId"));// 商品id
                        map.put("price", "￥" + jsonObject.getString("price"));// 商品价格
                        JSONArray array = new JSONArray(jsonObject.getString("goodsSpec"));
                        String goodsSpec = "";
                        for (int n = 0; n < array.length(); n++) {
                            JSONObject object = array.getJSONObject(n);
                            Logger.e("~~~~" + object);
                            if (n == 0) {
                                goodsSpec = goodsSpec + object.getString("specName") + ":" + object.getString("specValue");
                            } else {
                                goodsSpec = goodsSpec + " " + object.getString("specName") + ":" + object.getString("specValue");
                            }
                        }
                        map.put("goodsSpec", goodsSpec);// 商品规格(显示用)
                        map.put("array", jsonObject.getString("goodsSpec"));// 商品规格(提交用)
                        itemData.add(map);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Going through String.valueOf accepts orderId stored as a String or as another
                // type, as long as its text is numeric.
                int orderId = Integer.parseInt(String.valueOf(listData.get(position).get("orderId")));//订单id
                // An ArrayList of HashMaps whose values are all Strings, so the cast to
                // Serializable holds for the extra.
                intent.putExtra("items", (Serializable) itemData);
                intent.putExtra("orderId", orderId);
                context.startActivity(intent);
            } else if (v.getId() == R.id.sureBtn) {
                // On confirmed receipt the row's map is switched to btnstate "4" and orderState
                // 交易成功, and notifyDataSetChanged makes getView redraw it with the completed-order
                // buttons.
                new TipDialog(context, "提示", "请确认收到货物后再确认收货,是否确认?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        confirmReceivedInBean in = new confirmReceivedInBean();
                        in.token = Config.getToken();
                        in.orderId = (String) (listData.get(position)).get("orderId");
                        RalbeviaApi.getRalbeviaGoodsServiceApi().confirmReceived(in, new Callback<confirmReceivedOutBean>() {
                            @Override
                            public void success(confirmReceivedOutBean out, Response response) {
                                ToastUtil.show(context, out.message);
                                if (out.success) {
                                    // These fields point at the last bound row's views; the
                                    // getView pass started by notifyDataSetChanged sets the
                                    // buttons from the updated btnstate.
                                    reBtn.setVisibility(View.VISIBLE);
                                    commentBtn.setVisibility(View.VISIBLE);
                                    sureBtn.setVisibility(View.GONE);
                                    listData.get(position).put("orderState", "交易成功");
                                    listData.get(position).put("btnstate", "4");
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ToastUtil.show(context, error.toString());
                                dialog.dismiss();
                            }
                        });
                        // Dismisses the dialog as soon as the request is sent, without waiting for
                        // the reply.
                        dialog.dismiss();
                    }
                });
            } else if (v.getId() == R.id.reBtn) {
                // Only the first item of the order is considered: an exchangeState of "0" opens a
                // new refund request, and any other value looks up the existing exchange and opens
                // its handling screen. A missing key throws JSONException, which is caught, and
                // nothing opens.
                try {
                    JSONArray jsonArray = (JSONArray) (listData.get(position)).get("items");
                    JSONObject object = (JSONObject) jsonArray.get(0);
                    goodsId = Integer.valueOf((String) object.get("goodsId"));
                    orderId = Integer.valueOf((String) (listData.get(position)).get("orderId"));
                    if ("0".equals(object.get("exchangeState"))) {
                        Intent intent = new Intent(context, RequestRefundActivity.class);
                        intent.putExtra("goodsId", goodsId);
                        intent.putExtra("orderId", orderId);
                        context.startActivity(intent);
                    } else {
                        GetExchangeInBean in = new GetExchangeInBean();
                        in.orderItem = new GetExchangeInBean.OrderItemEntity();
                        in.orderItem.goodsId = goodsId;
                        in.orderItem.orderId = orderId;
                        RalbeviaApi.getRalbeviaGoodsServiceApi().GetExchange(in, new Callback<GetExchangeOutBean>() {
                            @Override
                            public void success(GetExchangeOutBean out, Response response) {
                                if (out.success) {
                                    Intent intent = new Intent(context, DealWithActivity.class);
                                    intent.putExtra("exchangeId", out.result.exchangeId);
                                    // The exchange result is stored in Config before
                                    // DealWithActivity starts.
                                    Config.setGetExchangeDate(out.result);
                                    context.startActivity(intent);
                                } else {
                                    ToastUtil.show(context, out.message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                ToastUtil.show(context, "网络不给力,请稍后重试");
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (v.getId() == R.id.cancelBtn) {
                //取消订单
                final OrderCancelInBean inBean = new OrderCancelInBean();
                // The order id is parsed at click time, before the dialog, so a non-numeric id
                // throws here and no dialog appears.
                inBean.orderId = Integer.valueOf((String) (listData.get(position)).get("orderId"));

                new TipDialog(context, "提示", "确认取消该订单?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        ((MallOrderListActivity) context).showLoading("努力加载中...");
                        RalbeviaApi.getRalbeviaGoodsServiceApi().orderCancel(inBean, new Callback<OrderCancelOutBean>() {
                            @Override
                            public void success(OrderCancelOutBean out, Response response) {
                                if (out.success) {
                                    // btnstate "2" is the paid, not-yet-shipped state, so the
                                    // cancel toast there also tells the user about the refund
                                    // timing.
                                    if((listData.get(position)).get("btnstate").equals("2")){
                                        ToastUtil.show(context, "取消订单成功，退款将在1个工作日内完成处理，3~7个工作日退至支付账号中，请注意查收");
                                    }else{
                                        ToastUtil.show(context, "取消成功");
                                    }
                                    // The row is marked closed (btnstate "5") locally, so the
                                    // redraw shows only the delete button without reloading from
                                    // the server.
                                    listData.get(position).put("orderState", "交易关闭");
                                    listData.get(position).put("btnstate", "5");
                                    notifyDataSetChanged();
                                } else {
                                    ToastUtil.show(context, out.message);
                                    // A refused cancel whose errorCode is "-3031" also reloads the
                                    // whole list through the activity.
                                    if (out.errorCode.equals("-3031")) {
                                        ((MallOrderListActivity) context).refreshList();
                                    }
                                }
                                ((MallOrderListActivity) context).hideLoading();
                                dialog.dismiss();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                ((MallOrderListActivity) context).hideLoading();
                                // This branch needs the error text to equal
                                // "retrofit.RetrofitError" exactly, whereas the Alipay failure
                                // handler only checks that the text contains it.
                                if (error.toString().equals("retrofit.RetrofitError")) {
                                    ((MallOrderListActivity) context).showError(error.toString(), "网络不给力,请稍候重试!");
                                } else {
                                    ((MallOrderListActivity) context).showError(error.toString(), error.toString());
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
            }
        }
    }

}
