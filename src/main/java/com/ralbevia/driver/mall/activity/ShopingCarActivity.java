/*
 * Shows the shopping cart list and keeps three things in step as the user taps: the per-row
 * selection map in ShopingCarAdapter, the total shown in allFreight (mirrored in unitPriceNum),
 * and itemsEntities, the goodsId/num pairs handed to checkout. The presenter loads pages of cart
 * items and calls back showListData, appendList and hideActionLabel. Row taps, the select-all box
 * and the delete button each rewrite the selection and recompute the total. Each then enables the
 * checkout button only when the total text is not "￥0.0". Checkout stores itemsEntities in Config
 * and starts ConfirmOrderActivity with the total.
 */
package com.ralbevia.driver.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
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
import com.ralbevia.driver.mall.adapter.ShopingCarAdapter;
import com.ralbevia.driver.mall.goodsOrder;
import com.ralbevia.driver.mall.mvpview.ShopingCarView;
import com.ralbevia.driver.mall.presenter.ShopingCarPresenter;
import com.ralbevia.driver.model.bean.DelFromCartInBean;
import com.ralbevia.driver.model.bean.DelectGoods;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.util.AppInfo;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopingCarActivity extends MvpActivity<ShopingCarView,ShopingCarPresenter> implements ShopingCarView,XListView.IXListViewListener {


    @Bind(R.id.btnBack)ImageView btnBack;
    @Bind(R.id.tv_delect) TextView tvDelect;
    @Bind(R.id.relativeLayout) RelativeLayout relativeLayout;
    @Bind(R.id.list)
    XListView goodslist;
    @Bind(R.id.cb_cart_all) CheckBox cbCartAll;
    @Bind(R.id.all_freight) TextView allFreight;
    @Bind(R.id.shoping) TextView shoping;
    @Bind(R.id.linearLayout13) LinearLayout linearLayout13;

    private int[] sumIntegral;
    public int goodsId;//商品id
    public int goodNum;//购买数量
    private int goodId;//商品id
    private int num;//购买数量
    private CheckBox item_cb_goods;
    public Double totalPrice;//总价格
    public double unitPriceNum ;//当点击确定时传递总价格到ConfirmOrderActivity中，也就是结算
    int position;
    int delectId;//点击条目时记录的待删除goodid
    int delectNum;//点击条目时记录的待删除position
    private int state;//点击过条目是1
    List<goodsOrder> shipList = new ArrayList<>();
    /**
     * Selected goodsId/num pairs sent to checkout: rebuilt from scratch by select-all, updated one
     * entry at a time by row taps, pruned on delete.
     */
    List<ShopcountInBean.ItemsEntity> itemsEntities = new ArrayList<>();
    ShopcountInBean.ItemsEntity entity = new ShopcountInBean.ItemsEntity();
    /**
     * Request list for presenter.Delect, cleared before each fill so earlier deletions are not
     * sent again.
     */
    List<DelFromCartInBean.ItemsEntity> delectGoodsId = new ArrayList<>();
    List<DelectGoods> delectGoodsList = new ArrayList<>();
    /**
     * Set in showListData; its indexes match the selection-map keys, while list positions handed
     * to the click listener are one higher.
     */
    List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> shopList;
    ShopingCarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // binding must come before initview, which uses goodslist.
        setContentView(R.layout.shoping_car_activity);
        // Registered with App here and removed in onDestroy, so the two calls stay paired.
        App.addActivity(this);
        AppInfo.showErrorCode(this);

        ButterKnife.bind(this);
        initview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can time each visit to this
        // screen.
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

    @NonNull
    @Override
    public ShopingCarPresenter createPresenter() {
        return new ShopingCarPresenter();
    }

    private void initview() {
        // Pull-to-refresh is on from the start, and load-more starts off until the presenter turns
        // it on through setPullLoadEnable; the first page is requested right away.
        goodslist.setPullRefreshEnable(true);
        goodslist.setPullLoadEnable(false);
        goodslist.setXListViewListener(this);
        presenter.getRefreshData();
    }



    @OnClick(R.id.btnBack)
    public void onClick() {
        finish();
    }

    /**
     * 展示数据
     * @param list
     */
    @Override
    public void showListData(final List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list) {
        // Called with a fresh page of cart items; it builds a new adapter and reinstalls the row
        // click listener each time.
        shopList = list;
        adapter = new ShopingCarAdapter(activity,list);
        goodslist.setAdapter(adapter);
        sumIntegral = new int[shopList.size()+1] ;


        //设置条目的点击事件，切换选中状态
        goodslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts one extra leading row, so position p maps to shopList index p-1;
                // for example, tapping the first item gives position 1, index 0.
                Logger.e("position : "+position);
                state = 1;
                // A row is recorded as the delete candidate only when none is recorded yet; any
                // further tap clears the record, so onClickDelect's single-item path deletes
                // nothing until another row is tapped.
                if (delectId ==0&&delectNum==0) {
                    delectId = shopList.get(position - 1).goods.goodsId;
                    delectNum = position;
                }else {
                    delectId = 0;
                    delectNum = 0;
                }
                boolean cu ;
                int pos=position-1;
                // Flips this row's selected flag; the adapter redraws its checkbox after
                // notifyDataSetChanged.
                if (!ShopingCarAdapter.getIsSelected().get(pos)) {
                    cu = true;
                } else {
                    cu = false;
                }


                ShopingCarAdapter.getIsSelected().put(pos, cu);

                adapter.notifyDataSetChanged();
                HashMap<Integer, Boolean> isSelected1 = ShopingCarAdapter.getIsSelected();

                Set set1 = isSelected1.entrySet();
                Iterator iterator1 = set1.iterator();
                // This total adds getPrice() once per selected row, without multiplying by num;
                // for example, selected rows priced 10.0 and 5.5 show ￥15.5.
                double unitPrice = 0.0;
                for (int i = 0; i < shopList.size(); i++) {
                    Boolean aBoolean = isSelected1.get(i);
                    if (aBoolean) {
                        int num = shopList.get(i).getNum();
                        unitPrice= unitPrice+shopList.get(i).getPrice();
                    }
                }
                allFreight.setText("￥"+unitPrice);
                unitPriceNum=unitPrice;
                boolean aBoolean = false;
                // Select-all is ticked only when the total is non-zero and every index 0..size-1
                // is selected; the loop stops at the first unselected row, leaving aBoolean false.
                if (unitPrice!=0) {
                    for (int i = 0; i < shopList.size(); i++) {
                        aBoolean = isSelected1.get(i);
                        if (!aBoolean) {
                            break;
                        }
                    }
                    if (aBoolean) {
                        cbCartAll.setChecked(true);
                    } else {
                        cbCartAll.setChecked(false);
                    }
                }else {
                    cbCartAll.setChecked(false);
                }
                //选中的才要保存goodsid
                for (int i = 0;i<shopList.size();i++){
                    Boolean aBoolean1 = isSelected1.get(i);
                    if (aBoolean1) {
                        int num =shopList.get(i).num;
                        int goodsid =shopList.get(i).goods.goodsId;
                        ShopcountInBean.ItemsEntity entity = new ShopcountInBean.ItemsEntity();
                        //如果集合第一次执行,要走这个方法
                        if(itemsEntities.size()==0){
                            entity.num=num;
                            entity.goodsId=goodsid;
                            itemsEntities.add(entity);
                        }else {

                            // A goodsId already present is not added again, so tapping rows
                            // repeatedly does not duplicate entries and keeps the num recorded on
                            // first add.
                            boolean tag = false;//表示集合中不存在
                            //集合中不是第一次，要对其中的商品id进行判断
                            for (int j =0;j<itemsEntities.size();j++){
                                int goodsId = itemsEntities.get(j).goodsId;
                                if (goodsid==goodsId){
                                    tag = true;
                                }
                            }
                            if(!tag){
                                //如果商品集合中没有，把这个加入到集合
                                entity.num=num;
                                entity.goodsId=goodsid;
                                itemsEntities.add(entity);
                            }

                        }
                    }else {
                        //当商品的单选框没有被选中时把商品从集合中移除
                        int goodsid =shopList.get(i).getGoodsid();
                        for (int k=0;k<itemsEntities.size();k++){
                            int goodsId = itemsEntities.get(k).goodsId;
                            if (goodsId==goodsid){
                                itemsEntities.remove(k);
                            }
                        }
                    }
                }
                //如果总金额是0则结算按钮不能点击
                String string = allFreight.getText().toString().trim();
                // "￥" + 0.0 concatenates to "￥0.0", so this text test matches exactly a zero
                // total; a total of 15.5 gives "￥15.5" and enables checkout.
                if (string.equals("￥0.0")){
                    shoping.setClickable(false);
                    shoping.setEnabled(false);
                    shoping.setBackgroundResource(R.color.common_grey);
                }else {
                    shoping.setClickable(true);
                    shoping.setEnabled(true);
                    shoping.setBackgroundResource(R.color.common_red);
                }
            }});


    }
    /**
     * Installs the given selection map on the adapter and recomputes the total as goods.price *
     * num over the selected rows; for example, price 12.5 with num 2 adds 25.0. It then unticks
     * select-all when the total is zero, sets the checkout button the same way as elsewhere, and
     * redraws the list. It reads keys 0..shopList.size()-1, so after a row removal the map must
     * already be shifted to match.
     */
    private void checkState(HashMap<Integer, Boolean> isSelected) {
        adapter.setIsSelected(isSelected);
        HashMap<Integer, Boolean> isSelected1 = adapter.getIsSelected();
        Set set1 = isSelected1.entrySet();
        Iterator iterator1 = set1.iterator();
        double unitPrice = 0.0;
        for (int i = 0; i < shopList.size(); i++) {
            Boolean aBoolean = isSelected1.get(i);
            if (aBoolean) {
                int num = shopList.get(i).num;
                unitPrice += shopList.get(i).goods.price * num;
            }
        }
        allFreight.setText("￥" + unitPrice);
        unitPriceNum=unitPrice;
        if (unitPrice==0){
            cbCartAll.setChecked(false);
        }
        //如果总金额是0则结算按钮不能点击
        String string = allFreight.getText().toString().trim();
        if (string.equals("￥0.0")){
            shoping.setClickable(false);
            shoping.setEnabled(false);
            shoping.setBackgroundResource(R.color.common_grey);
        }else {
            shoping.setClickable(true);
            shoping.setEnabled(true);
            shoping.setBackgroundResource(R.color.common_red);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingLabel() {

    }


    /**
     * Called by the presenter when a load ends: it stops both the refresh and the load-more
     * animations and stamps the header with the current time.
     */
    @Override
    public void hideActionLabel() {
        goodslist.stopRefresh();
        goodslist.stopLoadMore();
        goodslist.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {



    }
    /**
     * pulltorefresh true replaces the adapter's rows with list; false appends list as the next
     * page.
     */
    @Override
    public void appendList(List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list, boolean pulltorefresh) {
        if (pulltorefresh) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    @Override
    public void setNoTotal(int total) {

    }

    @Override
    public void setNoDate() {

    }


    @Override
    public void setPullLoadEnable(boolean b) {
        goodslist.setPullLoadEnable(b);
    }

    /**
     * Pull-down and pull-up gestures from XListView are forwarded to the presenter, whose results
     * come back through the view callbacks.
     */
    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    /**
     * Runs after the CheckBox has toggled itself, so isChecked() already gives the new state.
     */
    @OnClick(R.id.cb_cart_all)
    public void onClickSelectAll() {
        List<Integer> goodsNum = new ArrayList<>();
        List<Double> price = new ArrayList<>();
        if(cbCartAll.isChecked()){
            HashMap<Integer, Boolean> isSelected1 = adapter.getIsSelected();
            for (int i = 0; i < shopList.size(); i++) {
                adapter.getIsSelected().put(i, true);
            }
            cbCartAll.setChecked(true);
            adapter.setIsSelected(isSelected1);
            Set set1 = isSelected1.entrySet();
            Iterator iterator1 = set1.iterator();
            List<Boolean> array=new ArrayList<Boolean>();
            List<Integer>nums=new ArrayList<Integer>();
            while (iterator1.hasNext()) {
                Map.Entry mapentry = (Map.Entry) iterator1.next();
                Integer key = (Integer) mapentry.getKey();
                Boolean val = (Boolean) mapentry.getValue();
                array.add(val);
            }

            HashMap<Integer, Double> numAndPrice = adapter.getPrices();
            Set set2 = numAndPrice.entrySet();
            Iterator iterator2 = set2.iterator();
            while (iterator2.hasNext()) {
                Map.Entry mapentry = (Map.Entry) iterator2.next();
                Integer key = (Integer) mapentry.getKey();
                Double val = (Double) mapentry.getValue();
                goodsNum.add(key);
                price.add(val);
            }
            double unitPrice = 0.0;
            // In both branches itemsEntities is rebuilt from scratch from the selection; when
            // unticked every flag is false, so the list ends empty and the total is 0.0.
            itemsEntities.clear();
            for (int i = 0; i < shopList.size(); i++) {
                Boolean aBoolean = isSelected1.get(i);
                if (aBoolean) {
                    int num = shopList.get(i).num;
                    // This total multiplies by quantity; for example, two rows of price 3.0 × num
                    // 2 and 4.5 × num 1 give ￥10.5.
                    unitPrice += shopList.get(i).goods.price * num;
                    int goodsid =shopList.get(i).goods.goodsId;
                    ShopcountInBean.ItemsEntity entity = new ShopcountInBean.ItemsEntity();
                    entity.num=num;
                    entity.goodsId=goodsid;
                    itemsEntities.add(entity);
                    nums.add(num);
                }
            }
            allFreight.setText("￥"+unitPrice);
            unitPriceNum=unitPrice;
            adapter.notifyDataSetChanged();
        }else {
            HashMap<Integer, Boolean> isSelected1 = adapter.getIsSelected();
            for (int i = 0; i < shopList.size(); i++) {

                adapter.getIsSelected().put(i, false);
            }
            cbCartAll.setChecked(false);
            adapter.setIsSelected(isSelected1);
            Set set1 = isSelected1.entrySet();
            Iterator iterator1 = set1.iterator();
            List<Boolean> array=new ArrayList<Boolean>();
            List<Integer>nums=new ArrayList<Integer>();
            while (iterator1.hasNext()) {
                Map.Entry mapentry = (Map.Entry) iterator1.next();
                Integer key = (Integer) mapentry.getKey();
                Boolean val = (Boolean) mapentry.getValue();
                array.add(val);
            }
            double unitPrice = 0.0;
            itemsEntities.clear();
            for (int i = 0; i < shopList.size(); i++) {
                Boolean aBoolean = isSelected1.get(i);
                if (aBoolean) {
                    int num = shopList.get(i).num;
                    unitPrice += shopList.get(i).goods.price * num;
                    int goodsid =shopList.get(i).goods.goodsId;
                    ShopcountInBean.ItemsEntity entity = new ShopcountInBean.ItemsEntity();
                    entity.num=num;
                    entity.goodsId=goodsid;
                    itemsEntities.add(entity);
                    nums.add(num);
                }
            }
            allFreight.setText("￥"+unitPrice);
            unitPriceNum=unitPrice;
            adapter.notifyDataSetChanged();
        }

        //如果总金额是0则结算按钮不能点击
        String string = allFreight.getText().toString().trim();
        if (string.equals("￥0.0")){
            shoping.setClickable(false);
            shoping.setEnabled(false);
            shoping.setBackgroundResource(R.color.common_grey);
        }else {
            shoping.setClickable(true);
            shoping.setEnabled(true);
            shoping.setBackgroundResource(R.color.common_red);
        }
    }
    @OnClick(R.id.shoping)
    public void onClickShoping() {
        // The total travels as a String extra, so 25.0 becomes "25.0"; the goods list goes through
        // Config, which is set before startActivity.
        Intent i = new Intent(this, ConfirmOrderActivity.class);
        i.putExtra("confirmOrder", "confirmOrder");
        i.putExtra("unitPriceNum", unitPriceNum + "");
        Config.setItemsEntities(itemsEntities);
        startActivity(i);
    }
    /**
     * Has two paths that can both run. With select-all ticked, every row's goodsId is sent for
     * deletion and the local list is emptied at once. After a row tap with a recorded candidate,
     * that one goodsId is sent and its row is removed locally. In both paths the local changes
     * follow presenter.Delect immediately, without waiting for its result.
     */
    @OnClick(R.id.tv_delect)
    public void onClickDelect() {
        if (cbCartAll.isChecked()) {
            HashMap<Integer, Boolean> isSelected1 = adapter.getIsSelected();
            // Every row is marked selected first, so the loop below collects every goodsId.
            for (int i = 0; i < shopList.size(); i++) {
                adapter.getIsSelected().put(i, true);
            }
            cbCartAll.setChecked(true);
            adapter.setIsSelected(isSelected1);
            Set set1 = isSelected1.entrySet();
            Iterator iterator1 = set1.iterator();
            List<Boolean> array = new ArrayList<Boolean>();
            while (iterator1.hasNext()) {
                Map.Entry mapentry = (Map.Entry) iterator1.next();
                Integer key = (Integer) mapentry.getKey();
                Boolean val = (Boolean) mapentry.getValue();
                array.add(val);
            }
            delectGoodsId.clear();
            for (int i = 0; i < shopList.size(); i++) {
                Boolean aBoolean = isSelected1.get(i);
                if (aBoolean) {

                    DelFromCartInBean.ItemsEntity entity = new DelFromCartInBean.ItemsEntity();
                    entity.goodsId = shopList.get(i).goods.goodsId;
                    delectGoodsId.add(entity);
                }

            }
            // The list and checkout items are emptied and the total is set to ￥0.0, which the
            // check below turns into a disabled checkout button.
            shopList.clear();
            itemsEntities.clear();
            presenter.Delect(delectGoodsId);
            adapter.notifyDataSetChanged();
            allFreight.setText("￥0.0");
            cbCartAll.setChecked(false);
            //如果总金额是0则结算按钮不能点击
            String string = allFreight.getText().toString().trim();
            if (string.equals("￥0.0")) {
                shoping.setClickable(false);
                shoping.setEnabled(false);
                shoping.setBackgroundResource(R.color.common_grey);
            } else {
                shoping.setClickable(true);
                shoping.setEnabled(true);
                shoping.setBackgroundResource(R.color.common_red);
            }
        }
        if (state == 1) {
            DelFromCartInBean.ItemsEntity entity = new DelFromCartInBean.ItemsEntity();
            // Both values are zero when no candidate is recorded or when a second tap cleared it,
            // and then nothing is deleted.
            if (delectId > 0 && delectNum > 0) {
                delectGoodsId.clear();
                entity.goodsId = delectId;
                delectGoodsId.add(entity);
                boolean cu;
                int pos = delectNum - 1;
                if (!ShopingCarAdapter.getIsSelected().get(pos)) {
                    cu = true;
                } else {
                    cu = false;
                }

                ShopingCarAdapter.getIsSelected().put(pos, cu);
                presenter.Delect(delectGoodsId);
                // Walks backwards so removing an entry does not skip the one that slides into its
                // index.
                for (int k = itemsEntities.size() - 1; k >= 0; k--) {
                    if (itemsEntities.get(k).goodsId == delectId) {
                        itemsEntities.remove(k);
                    }
                }
                // Shifts the selection keys down over the removed row. For example, with rows
                // 0,1,2 and pos 1, shopList shrinks to 2, key 1 takes key 2's flag, and key 2 is
                // removed, so keys again run 0..size-1.
                if (pos < shopList.size()) {
                    shopList.remove(pos);
                    HashMap<Integer, Boolean> selected = ShopingCarAdapter.getIsSelected();
                    for (int i = pos; i < shopList.size(); i++) {
                        selected.put(i, selected.get(i + 1));
                    }
                    selected.remove(shopList.size());
                    checkState(selected);
                }
                // The candidate is cleared, so the next single-item delete needs a new row tap.
                delectId = 0;
                delectNum = 0;
                adapter.notifyDataSetChanged();
            }
        }

    }




}
