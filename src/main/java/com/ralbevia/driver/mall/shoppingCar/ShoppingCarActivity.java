/*
 * Shows the user's cart as a pull-to-refresh list and lets them select goods one by one, per shop
 * or all at once. They can also change quantities, delete the selected goods and go to order
 * confirmation with them. The presenter supplies data through `showListData`, `appendList`,
 * `setNoTotal`, `setNoDate` and `hideActionLabel`. The activity answers taps by recomputing totals
 * locally. Selection lives in a map from goods id to a boolean and is mirrored into each entity's
 * `ischeck` flag, which rows read when they are redrawn. The checkout button's colour,
 * clickability and enabled state are switched together wherever the selected total changes.
 */
package com.ralbevia.driver.mall.shoppingCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.activity.ConfirmOrderActivity;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpecsJson;
import com.ralbevia.driver.mall.mvpview.ShopingCarView;
import com.ralbevia.driver.mall.presenter.ShopingCarPresenter;
import com.ralbevia.driver.model.bean.DelFromCartInBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.ralbevia.driver.model.bean.ShopcountInBean;
import com.ralbevia.driver.util.AppInfo;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.ralbevia.driver.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.melvolio.flroid.mvp.MvpActivity;
import com.melvolio.flroid.utils.TimeUtils;
import com.melvolio.flroid.widget.xlistview.XListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts both as the presenter's view and as the list's refresh and load-more listener, so those
 * callbacks come straight back into this class.
 */
public class ShoppingCarActivity extends MvpActivity<ShopingCarView, ShopingCarPresenter> implements ShopingCarView,
        XListView.IXListViewListener{
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tv_delect)
    TextView tvDelect;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.list)
    XListView shopingCarList;
    @Bind(R.id.img_tishi)
    ImageView imgTishi;
    @Bind(R.id.tishi)
    FrameLayout tishi;
    @Bind(R.id.cb_cart_all)
    CheckBox cbCartAll;
    @Bind(R.id.all_freight)
    TextView allFreight;
    @Bind(R.id.shoping)
    TextView shoping;
    @Bind(R.id.linearLayout13)
    LinearLayout linearLayout13;
    /**
     * Assigned only in `showListData`, so `appendList` and the select-all handler rely on the
     * presenter having delivered a list first.
     */
    ShoppingCarAdapter adapter;
    /**
     * Maps goods id to selected. An id has no entry until its row is first bound or select-all
     * runs. Every total and delete loop treats a missing entry as not selected.
     */
    private HashMap<Integer, Boolean> SelectShopMap = new HashMap<>();


    /**
     * Replaced by the list reference from each `showListData` call. That same list is handed to
     * the adapter, so quantity edits made through it show in both.
     */
    private List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> goodsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before `ButterKnife.bind`, and binding must finish before
        // `initView` uses `shopingCarList`.
        setContentView(R.layout.shoping_car_activity);
        ButterKnife.bind(this);
        AppInfo.showErrorCode(this);
        initView();

    }
    /**
     * Analytics session tracking is paired between `onResume` and `onPause` so the time spent on
     * this screen is recorded.
     */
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
    /**
     * Load-more starts off and is turned on only when the presenter calls
     * `setPullLoadEnable(true)`. The first page is requested straight away rather than waiting for
     * a pull.
     */
    private void initView() {
        shopingCarList.setPullRefreshEnable(true);
        shopingCarList.setPullLoadEnable(false);
        shopingCarList.setXListViewListener(this);
        presenter.getRefreshData();
    }

    @OnClick(R.id.btnBack)
    public void onClickBack() {
        finish();
    }


    /**
     * Marks every goods in `goodsList` selected or unselected to match the box, then sets the
     * total and checkout button to suit.
     */
    @OnClick(R.id.cb_cart_all)
    public void onClickCartAll() {
        if (cbCartAll.isChecked()) {
            float totlePrice = 0.0f;
            for (int i = 0; i < goodsList.size(); i++) {
                int goodsId = goodsList.get(i).goods.goodsId;
                SelectShopMap.put(goodsId, true);
                double price = goodsList.get(i).goods.price;
                int num = goodsList.get(i).num;
                totlePrice += (num * price);
            }
            // The sum is kept as a float and rounded to cents. For example, 3 × 12.5 + 1 × 9.99
            // gives 47.49, then `round(4749.0)` is 4749, and dividing by 100 gives 47.49, shown as
            // "￥47.49".
            totlePrice = (float) Math.round(totlePrice * 100) / 100;
            allFreight.setText("￥" + totlePrice);
            shoping.setBackgroundResource(R.color.common_red);
                shoping.setClickable(true);
                shoping.setEnabled(true);

        } else {
            float totlePrice = 0.0f;
            for (int i = 0; i < goodsList.size(); i++) {
                int goodsId = goodsList.get(i).goods.goodsId;
                SelectShopMap.put(goodsId, false);
            }
            // A zero float prints as "0.0", so the label becomes "￥0.0". The item checkbox handler
            // compares against exactly that text.
            allFreight.setText("￥" + totlePrice);
            shoping.setBackgroundResource(R.color.common_grey);
                shoping.setClickable(false);
                shoping.setEnabled(false);
        }
        // The `ischeck` flag is set on the list kept by `Config`, and the adapter is then redrawn
        // so each row's checkbox reads its entity's flag again.
        List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> carList = Config.getCarList();//点击全选，判断单个选中状态
        if (carList != null) {
            for (int i = 0; i < carList.size(); i++) {
                carList.get(i).ischeck = cbCartAll.isChecked();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopingCarPresenter createPresenter() {
        return new ShopingCarPresenter();
    }
//----------------------------------------------上下拉加载的封装------------------------------------------------------------
    @Override
    public void onRefresh() {
        presenter.getRefreshData();
    }

    @Override
    public void onLoadMore() {
        presenter.getMoreData();
    }

    /**
     * Each call builds a new adapter over the incoming list, so the whole list is redrawn. The map
     * of selections is kept, so goods already chosen stay chosen after a refresh.
     */
    @Override
    public void showListData(List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list) {
        goodsList = list;
        adapter = new ShoppingCarAdapter(activity, list);
        shopingCarList.setAdapter(adapter);
        shopingCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetCartGoodsListOutBean.ResultEntity.CartListEntity item = (GetCartGoodsListOutBean.ResultEntity.CartListEntity) parent.getAdapter().getItem(position);

            }
        });
    }

    @Override
    public void showLoadingLabel() {

    }

    /**
     * Stops both the refresh and load-more indicators whichever one was running, and stamps the
     * header with the current time.
     */
    @Override
    public void hideActionLabel() {
        shopingCarList.stopRefresh();
        shopingCarList.stopLoadMore();
        shopingCarList.setRefreshTime(TimeUtils.getTime());
    }

    @Override
    public boolean isTheListEmpty() {
        return false;
    }

    @Override
    public void setListTotal(int total) {

    }

    /**
     * When `b` is true the adapter's data is replaced, otherwise the new page is added after the
     * existing rows.
     */
    @Override
    public void appendList(List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list, boolean b) {
        if (b) {
            adapter.refreshData(list);
        } else {
            adapter.appendData(list);
        }
    }

    /**
     * The presenter passes whether more pages exist, which shows or hides the load-more footer.
     */
    @Override
    public void setPullLoadEnable(boolean hasMore) {
        shopingCarList.setPullLoadEnable(hasMore);
    }


    /**
     * Collects the selected goods, with their counts, and their total, then opens the order
     * confirmation screen.
     */
    @OnClick(R.id.shoping)
    public void onClickShoping() {
        List<ShopcountInBean.ItemsEntity> itemsEntities = new ArrayList<>();
        float totlePrice = 0.0f;
        for (int i = 0; i < goodsList.size(); i++) {
            int goodsId = goodsList.get(i).goods.goodsId;
            // A missing entry means the row was never bound or selected, so the goods is skipped.
            Boolean isSelect = SelectShopMap.get(goodsId);
            if (isSelect != null) {
                if (isSelect) {
                    double price = goodsList.get(i).goods.price;
                    int num = goodsList.get(i).num;
                    totlePrice += (num * price);
                    ShopcountInBean.ItemsEntity itemsEntity = new ShopcountInBean.ItemsEntity();
                    itemsEntity.goodsId = goodsId;
                    itemsEntity.num = num;
                    itemsEntities.add(itemsEntity);
                }
            }
        }
        Intent i  = new Intent(ShoppingCarActivity.this, ConfirmOrderActivity.class);
        i.putExtra("confirmOrder", "confirmOrder");
        // The total goes out as the plain float string, without the cent rounding used for the
        // on-screen label.
        i.putExtra("unitPriceNum", "" + totlePrice);
        // The selected items travel through `Config`, not the `Intent`, and must be stored before
        // the activity is started.
        Config.setItemsEntities(itemsEntities);
        startActivity(i);
    }
//-------------------------------------------适配器-----------------------------------------------

    class ShoppingCarAdapter extends ListDataAdapter<GetCartGoodsListOutBean.ResultEntity.CartListEntity> {
        /**
         * Overwritten on every `getView` call, so it only points at the holder of the most
         * recently bound row.
         */
        ViewHolder viewHolder;

        public ShoppingCarAdapter(Context context, List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> list) {
            super(context, list);
        }

        /**
         * Reuses a recycled row by reading its holder from the view's tag, and inflates and tags a
         * new row only when none is offered.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The row is inflated without a parent.
                convertView = LayoutInflater.from(context).inflate(R.layout.shoping_car_items, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final GetCartGoodsListOutBean.ResultEntity.CartListEntity data = (GetCartGoodsListOutBean.ResultEntity.CartListEntity) getItem(position);

            viewHolder.setData(context, data, position);
            return convertView;

        }


        /**
         * Holds one row's views. Its listeners are reattached on each `setData`, so a recycled row
         * always acts on the entity it currently shows.
         */
        class ViewHolder {

            @Bind(R.id.cb_choice_shop)
            CheckBox cbChoiceShop;
            @Bind(R.id.tv_shoping)
            ImageView tvShoping;
            @Bind(R.id.tv_shoping_title)
            TextView tvShopingTitle;
            @Bind(R.id.ship_line)
            LinearLayout shipLine;
            @Bind(R.id.cb_choice)
            CheckBox cbChoice;

            @Bind(R.id.img_goods_picture)
            ImageView imgGoodsPicture;
            @Bind(R.id.tv_goods_title)
            TextView tvGoodsTitle;
            @Bind(R.id.tv_goods_color)
            TextView tvGoodsColor;

            @Bind(R.id.tv_goods_price)
            TextView tvGoodsPrice;
            @Bind(R.id.tv_reduce)
            TextView tvReduce;
            @Bind(R.id.tv_goods_nums)
            TextView tvGoodsNums;
            @Bind(R.id.tv_add)
            TextView tvAdd;
            @Bind(R.id.card_view)
            CardView cardView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * When `data` is null nothing is bound, and a recycled row keeps whatever it showed
             * before.
             */
            public void setData(Context context, final GetCartGoodsListOutBean.ResultEntity.CartListEntity data, final int position) {
                if (data != null) {
                    Boolean isSelect = SelectShopMap.get(data.goods.goodsId);
                    // Registers unseen goods as unselected. An existing entry is never overwritten
                    // here, so a selection survives the row being redrawn.
                    if (isSelect == null) {
                        SelectShopMap.put(data.goods.goodsId, false);
                    }

                cbChoice.setChecked(data.ischeck);//设置商品选择框status
                // Stores the new checked state, then `totalPrice` recomputes the total and returns
                // whether no goods is explicitly unselected, which drives the select-all box.
                cbChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectShopMap.put(data.goods.goodsId, cbChoice.isChecked());
                        boolean isTotalSelect = true;
                        //循环goodlist，根据map确认每个数据的选中状态并计算总价
                        isTotalSelect = totalPrice(isTotalSelect);
                        data.ischeck = cbChoice.isChecked();
                        cbCartAll.setChecked(isTotalSelect);//设置全选按钮status
                        // `totalPrice` only ever enables checkout, so it is disabled here. For
                        // example, unchecking the only selected goods leaves a total of 0.0f,
                        // written as "￥0.0", so the button turns grey.
                        if (allFreight.getText().toString().trim().equals("￥0.0")){
                            shoping.setBackgroundResource(R.color.common_grey);
                            shoping.setClickable(false);
                            shoping.setEnabled(false);
                        }


                    }
                });

                cbChoiceShop.setVisibility(View.VISIBLE);
                cbChoiceShop.setChecked(data.shopNameIscheck);//设置店铺选择框status
                // Applies this row's shop checkbox to every goods of the same shop in the `Config`
                // list, then recomputes the total from that list.
                cbChoiceShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Only this row's `shopNameIscheck` flag changes. Other rows of the same
                        // shop keep their own shop flag.
                        data.shopNameIscheck = cbChoiceShop.isChecked();
                        //判断商店id
                        int shopId = data.goods.shop.shopId;
                        //取出购物车商品列表
                        List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> carList = Config.getCarList();
                        if (carList != null) {
                            for (int i = 0; i < carList.size(); i++) {
                                int shopId1 = carList.get(i).goods.shop.shopId;
                                //匹配相同的商店id
                                if (shopId1 == shopId) {
                                    //设置相同商店id下的全部商品状态
                                    carList.get(i).ischeck = cbChoiceShop.isChecked();
                                    // The map is updated as well as `ischeck`, because the totals,
                                    // checkout and delete all read the map.
                                    SelectShopMap.put(carList.get(i).goods.goodsId, cbChoiceShop.isChecked());
                                }
                            }
                        }
                        Config.setCarList(carList);
                        // Recomputes over the `Config` list rather than `goodsList`, and resets
                        // each entity's `ischeck` from the map. Checkout is enabled as soon as one
                        // selected goods is found.
                        float totlePrice = 0.0f;
                        for (int i = 0; i < carList.size(); i++) {
                            int goodsId = carList.get(i).goods.goodsId;
                            Boolean isSelect = SelectShopMap.get(goodsId);
                            if (isSelect != null) {
                                if (isSelect) {
                                    double price = carList.get(i).goods.price;
                                    int num = carList.get(i).num;
                                    carList.get(i).ischeck = true;
                                    totlePrice += (num * price);
                                    shoping.setBackgroundResource(R.color.common_red);
                                    shoping.setClickable(true);
                                    shoping.setEnabled(true);
                                } else {
                                    carList.get(i).ischeck = false;
                                }
                            }
                        }
                        totlePrice = (float) Math.round(totlePrice * 100) / 100;
                        allFreight.setText("￥" + totlePrice);
                        // If the rounded total is exactly zero, no selected goods was found, so
                        // checkout is turned off.
                        if (totlePrice ==0){
                            shoping.setBackgroundResource(R.color.common_grey);
                            shoping.setClickable(false);
                            shoping.setEnabled(false);
                        }
                        // Redraws every row so sibling goods of the same shop show their new
                        // checkbox state.
                        adapter.notifyDataSetChanged();

                    }
                });

                // Reads the current count from the text, not from `data`, and raises it by one
                // only while it is below stock. For example, with stock 5 and "5" shown, the toast
                // appears and the count stays 5.
                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String numString = tvGoodsNums.getText().toString();
                        int num = Integer.parseInt(numString);
                        if (num < data.goods.stock) {
                            num++;
                        } else {
                            ToastUtil.show(ShoppingCarActivity.this, "已超出该商品的库存量");
                        }
                        tvGoodsNums.setText(String.valueOf(num));
                        // Both `goodsList` and the bound entity are updated, so the total, which
                        // reads `goodsList`, sees the new count.
                        goodsList.get(position).num = num;
                        data.num = num;
                        //设置购买数量后调用，TotalPrice方法获取当前价格并显示
                        totalPrice(true);


                    }
                });
                // The count never drops below 1. At 1 the tap does nothing, so removing a goods
                // needs the delete action.
                tvReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String numString = tvGoodsNums.getText().toString();
                        int num = Integer.parseInt(numString);
                        if (num > 1) {
                            num--;
                            tvGoodsNums.setText(String.valueOf(num));
                            goodsList.get(position).num = num;
                            data.num = num;
                            totalPrice(true);
                        }
                    }
                });
                // `isVisibility` decides whether this row shows the divider above its shop
                // heading.
                boolean isVisibility = data.isVisibility;
                if (isVisibility) {
                    shipLine.setVisibility(View.VISIBLE);
                } else {
                    shipLine.setVisibility(View.GONE);
                }
                tvShopingTitle.setText(data.goods.shop.shopName);
                tvGoodsTitle.setText(data.goods.title);
                double price = data.goods.price;
                tvGoodsPrice.setText("￥" + String.valueOf(price));
                // The thumbnail URL is the goods address constant followed by `thumb`. If loading
                // fails, the `item` drawable is shown.
                Glide.with(context).load(Constant.GOODS_ADDR + data.goods.thumb).error(R.drawable.item).into(imgGoodsPicture);

                //创建中间类型
                GoodsSpecsJson goodsSpec = new GoodsSpecsJson();
                //判断json是否为空
                if (!TextUtils.isEmpty(data.goods.goodsSpecsJson)) {
                    //如果不为空，使用gson方法强转type类型
                    Type tyep = new TypeToken<List<GoodsSpecsJson.GoodsSpecsJsonEntity>>() {
                    }.getType();
                    // The spec JSON array is joined as "name:value" pairs separated by " / ". For
                    // example, two specs, color red and size L, become "color:red / size:L". An
                    // empty or null spec string leaves the label blank.
                    goodsSpec.goodsSpecsJson = (List<GoodsSpecsJson.GoodsSpecsJsonEntity>) GsonUtils.parseJSONArray(data.goods.goodsSpecsJson, tyep);
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < goodsSpec.goodsSpecsJson.size(); i++) {
                        String s = goodsSpec.goodsSpecsJson.get(i).specName + ":" + goodsSpec.goodsSpecsJson.get(i).specValue;
                        buffer.append(s);
                        if (i != (goodsSpec.goodsSpecsJson.size() - 1)) {
                            buffer.append(" / ");
                        }
                    }
                    tvGoodsColor.setText(buffer);
                } else {
                    tvGoodsColor.setText("");
                }
                // Set last because the add and reduce handlers parse this text as the current
                // count.
                tvGoodsNums.setText(String.valueOf(data.num));

            }
            }

            /**
             * Sums count × price over `goodsList` for goods whose map entry is true, and sets each
             * entity's `ischeck` from its entry. It enables checkout when any goods is selected
             * but never disables it. The flag passed in is returned cleared if any entry is false.
             * For example, with {1: true, 2: false}, goods 1 at 2 × 10.0 and goods 2 at 1 × 5.0
             * give "￥20.0" and return false.
             */
            private boolean totalPrice(boolean isSelect) {
                //isSelect默认最终值为true

                float totlePrice = 0.0f;
                for (int i = 0; i < goodsList.size(); i++) {
                    int goodsId = goodsList.get(i).goods.goodsId;
                    //取出相同id的Map value
                    Boolean isChecked = SelectShopMap.get(goodsId);
                    if (isChecked != null) {
                        if (isChecked) {
                            double price = goodsList.get(i).goods.price;
                            int num = goodsList.get(i).num;
                            goodsList.get(i).ischeck = true;
                            totlePrice += (num * price);
                            shoping.setBackgroundResource(R.color.common_red);
                            shoping.setClickable(true);
                            shoping.setEnabled(true);
                        } else {
                            isSelect = false;
                            goodsList.get(i).ischeck = false;
                        }
                    }

                }
                totlePrice = (float) Math.round(totlePrice * 100) / 100;
                allFreight.setText("￥" + totlePrice);
                return isSelect;
            }
        }


    }

    /**
     * Sends the ids of all goods marked selected in the map to the presenter for deletion. An
     * empty cart sends nothing.
     */
    @OnClick(R.id.tv_delect)
    public void onClickDelect() {
        if (goodsList.size() > 0) {
            List<DelFromCartInBean.ItemsEntity> itemsEntityList = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                int goodsId = goodsList.get(i).goods.goodsId;
                Boolean isSelect = SelectShopMap.get(goodsId);
                if (isSelect != null) {
                    if (isSelect) {
                        DelFromCartInBean.ItemsEntity itemsEntity = new DelFromCartInBean.ItemsEntity();
                        itemsEntity.goodsId = goodsId;
                        itemsEntityList.add(itemsEntity);
                    }

                }
            }
            // Called even when nothing is selected, in which case the list sent is empty.
            presenter.Delect(itemsEntityList);
        }
    }

    /**
     * With zero goods, the hint is shown and the list hidden but still taking its space, and
     * select-all and checkout are both locked. Any other size enables checkout whatever is
     * currently selected.
     */
    @Override
    public void setNoTotal(int size) {
        if (size == 0) {
            tishi.setVisibility(View.VISIBLE);
            shopingCarList.setVisibility(View.INVISIBLE);
            //checkbox不可点击
            cbCartAll.setClickable(false);
            cbCartAll.setEnabled(false);
            //设置结算按钮样式，且不可点击
            shoping.setBackgroundResource(R.color.common_grey);
            shoping.setClickable(false);
            shoping.setEnabled(false);
        } else {
            tishi.setVisibility(View.INVISIBLE);
            shopingCarList.setVisibility(View.VISIBLE);
            cbCartAll.setClickable(true);
            cbCartAll.setEnabled(true);
            shoping.setBackgroundResource(R.color.common_red);
            shoping.setClickable(true);
            shoping.setEnabled(true);
        }
    }

    /**
     * Returns select-all, the total and checkout to their zero state, using the same "￥0.0" text
     * the item checkbox handler checks for.
     */
    @Override
    public void setNoDate() {
        cbCartAll.setChecked(false);
        allFreight.setText("￥0.0");
        shoping.setBackgroundResource(R.color.common_grey);
        shoping.setClickable(false);
        shoping.setEnabled(false);

    }

}
