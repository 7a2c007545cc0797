/*
 * Shows a pull-to-refresh list of mall orders as the view for MallOrderPresenter. The activity
 * asks the presenter for orders on each resume, pull-refresh and load-more. Results come back
 * through the MallOrderView methods: showListData replaces the rows, appendList adds a page, and
 * hideActionLabel ends the list's indicators. Each order bean is flattened through Gson and
 * org.json into a map of display values for the row layout.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbevia.driver.App;
import com.ralbevia.driver.R;
import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;
import com.ralbevia.driver.mall.adapter.MallOrderListAdapter;
import com.ralbevia.driver.mall.mvpview.MallOrderView;
import com.ralbevia.driver.mall.presenter.MallOrderPresenter;
import com.ralbevia.driver.model.bean.MallOrderOutBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.GsonBuilderUtil;
import com.ralbevia.driver.util.StringUtil;
import com.google.gson.Gson;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MallOrderListActivity extends MvpActivity<MallOrderView,MallOrderPresenter>  implements MallOrderView, XListView.IXListViewListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;

    @Bind(R.id.goodsList)
    XListView goodsList;
    private BaseListSimpleAdapter adapter;


    /**
     * One map per order; it is cleared and refilled in place and never reassigned, so the list
     * object given to the adapter in onCreate stays the one that is edited.
     */
    private List<Map<String,Object>> listData=new ArrayList<>();
    @Bind(R.id.noDataImg)
    ImageView noDataImg;



    @NonNull
    @Override
    public MallOrderPresenter createPresenter() {
        return new MallOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_order_activity);
        App.addActivity(this);
        AppInfo.showErrorCode(this);
        // Binding needs the layout from setContentView and must finish before goodsList is used on
        // the next lines, or those fields are still null.
        ButterKnife.bind(this);
        adapter = new MallOrderListAdapter(this, listData, R.layout.mall_order_items);
        goodsList.setAdapter(adapter);
        goodsList.setPullRefreshEnable(true);
        // Load-more starts off and is only switched on through setPullLoadEnable.
        goodsList.setPullLoadEnable(false);
        goodsList.setXListViewListener(this);
        goodsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }





    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AppInfo.showErrorCode(this);
        // Loading here rather than in onCreate fetches the orders again each time the screen comes
        // back to the front.
        presenter.getOrderList(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }



    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.removeActivity(this);
    }

    @Override
    public void showLoadingLabel() {

    }


    @Override
    public void hideActionLabel() {
        // Ends both the refresh and the load-more indicator, whichever one started the request,
        // and stamps the header with the current time.
        goodsList.stopRefresh();
        goodsList.stopLoadMore();
        goodsList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }


    @Override
    public void appendList(List<MallOrderOutBean.ResultBean.ListBean> list, boolean isLoadingMore) {
        // The next page is parsed as a fresh list, then the rows already shown go back in front.
        List<Map<String, Object>> shown = new ArrayList<>(listData);
        // showListData empties listData before refilling it, so the copy taken above is where the
        // earlier rows survive.
        showListData(list);
        listData.addAll(0, shown);
        // showListData set the image from the new page alone; this checks the merged list, so an
        // empty page after shown rows keeps the image hidden.
        noDataImg.setVisibility(listData.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showListData(List<MallOrderOutBean.ResultBean.ListBean> orderList) {
        // A missing key makes getString, getJSONObject or getJSONArray throw JSONException. That
        // order is skipped; the rest are still parsed and the adapter is notified.
        try {
            listData.clear();
            new GsonBuilderUtil();
            Gson gson = GsonBuilderUtil.getInstance().getGsonBuilder().create();
            // The beans become JSON text and are re-read as a JSONArray so each field can be
            // pulled out by key name.
            String result = gson.toJson(orderList);
            JSONArray productList = new JSONArray(result);
             if (productList.length() == 0) {
                noDataImg.setVisibility(View.VISIBLE);
             } else {
                 noDataImg.setVisibility(View.GONE);
             }
            for (int i = 0; i < productList.length(); i++) {
                try {
                Map<String, Object> map = new HashMap<String, Object>();
                JSONObject jsonobject = (JSONObject) productList.get(i);
                // orderId keeps its JSON type, unlike the other top-level fields, which are read
                // as strings through StringUtil.removeNull.
                map.put("orderId", jsonobject.get("orderId"));
                map.put("orderNum", StringUtil.removeNull(jsonobject.getString("orderNum")));
                map.put("customerId", StringUtil.removeNull(jsonobject.getString("customerId")));
                map.put("custName", StringUtil.removeNull(jsonobject.getString("custName")));
                map.put("createTime", StringUtil.removeNull(jsonobject.getString("createTime")));
                // The shop fields come from a nested object and are stored without removeNull.
                JSONObject shop = jsonobject.getJSONObject("shop");
                map.put("shopId", shop.getString("shopId"));
                map.put("shopName", shop.getString("shopName"));
                String phoneNum = shop.getString("phoneNum");
                map.put("phoneNum", phoneNum);
                map.put("takeaway", StringUtil.removeNull(jsonobject.getString("takeaway")));
                map.put("isExchange", StringUtil.removeNull(jsonobject.getString("isExchange")));
                map.put("free", StringUtil.removeNull(jsonobject.getString("free")));
                map.put("freeInfo", StringUtil.removeNull(jsonobject.getString("freeInfo")));
                map.put("amount", StringUtil.removeNull(jsonobject.getString("amount")));
                map.put("integralCost", StringUtil.removeNull(jsonobject.getString("integralCost")));
                map.put("integralMoney", StringUtil.removeNull(jsonobject.getString("integralMoney")));
                map.put("shipMoney", StringUtil.removeNull(jsonobject.getString("shipMoney")));
                map.put("total", StringUtil.removeNull(jsonobject.getString("total")));
                map.put("payMoney", StringUtil.removeNull(jsonobject.getString("payMoney")));
                map.put("receiveTime", StringUtil.removeNull(jsonobject.getString("receiveTime")));
                JSONArray items = jsonobject.getJSONArray("items");
                // The raw item array itself is stored in the row; goodsCount is built from its
                // length, e.g. 3 items gives 共3件商品.
                map.put("items", items);
                map.put("goodsCount", "共" + items.length() + "件商品");
                // This second put replaces the plain total stored above with the labeled amount,
                // e.g. total 12.50 becomes 合计:￥12.50.
                map.put("total", "合计:￥"+StringUtil.removeNull(jsonobject.getString("total")));
                String orderState = StringUtil.removeNull(jsonobject.getString("orderState"));
                // btnstate keeps the raw state code while orderState holds display text; codes 4
                // and 6 get the same text, and any code outside 1 to 6 leaves orderState out of
                // the map.
                map.put("btnstate", orderState);
                if ("1".equals(orderState)) {
                    map.put("orderState", "待付款");
                } else if ("2".equals(orderState)) {
                    map.put("orderState", "待发货");
                } else if ("3".equals(orderState)) {
                    map.put("orderState", "卖家已发货");
                } else if ("4".equals(orderState)) {
                    map.put("orderState", "交易成功");
                } else if ("5".equals(orderState)) {
                    map.put("orderState", "交易关闭");
                } else if ("6".equals(orderState)) {
                    map.put("orderState", "交易成功");
                }
                listData.add(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPullLoadEnable(boolean isEnable) {
        // Shows or hides the load-more footer, which starts disabled in onCreate.
        goodsList.setPullLoadEnable(isEnable);
    }

    @Override
    public void refreshList() {
        // Goes through the same presenter refresh as a pull gesture.
        onRefresh();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick(R.id.btnBack)
    public void backClick(){
        finish();

    }


}
