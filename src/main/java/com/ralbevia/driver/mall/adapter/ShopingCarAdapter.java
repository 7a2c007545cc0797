/*
 * Feeds a list of cart entries to a list view, one row per entry, with per-position state kept in
 * static maps that other code reaches through static getters and setters. The constructor stores
 * the list in a static field and replaces every map, so the newest adapter's state is what all
 * callers see. getView reuses or inflates a row, attaches the checkbox listener and restores check
 * state, then the holder's setData fills the widgets and writes quantity, line total and goods id
 * back into the entry. The minus and plus buttons change the entry's num and call
 * notifyDataSetChanged, which reruns getView and so recomputes the line total.
 */
package com.ralbevia.driver.mall.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralbevia.driver.R;
import com.ralbevia.driver.mall.goodsDetails.jsonDate.GoodsSpecsJson;
import com.ralbevia.driver.model.bean.DelFromCartInBean;
import com.ralbevia.driver.model.bean.GetCartGoodsListOutBean;
import com.ralbevia.driver.util.Constant;
import com.ralbevia.driver.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopingCarAdapter extends ListDataAdapter<GetCartGoodsListOutBean.ResultEntity.CartListEntity> {
    private Context context;
    private static List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> goodsList;

    List<DelFromCartInBean.ItemsEntity> shopingList = new ArrayList<>();
    /**
     * Keyed by row position, not by goods id, and shared by every instance through the static
     * getter.
     */
    private static HashMap<Integer, Boolean> isSelected;    //每个位置的选中状态
    HashMap<Integer, Integer> mapShopid = new HashMap<>();
    HashMap<Integer, Integer> sameShopid = new HashMap<>();

    /**
     * Written by setData with the quantity of the row bound most recently, so it reflects only
     * that row.
     */
    int num;
    public static int goodNum;

    /**
     * Overwritten in setData with price times quantity of the last row bound; it is not a sum over
     * the cart.
     */
    public static Double totalPrice;
    /**
     * Fresh maps replace any earlier adapter's; prices and goodId start empty, and initDate fills
     * only isSelected and numbers.
     */
    public ShopingCarAdapter(Context context, List<GetCartGoodsListOutBean.ResultEntity.CartListEntity> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
        this.isSelected = new HashMap<Integer, Boolean>();
        this.numbers = new HashMap<Integer, Integer>();
        this.prices=new HashMap<Integer, Double>();
        this.goodId=new HashMap<Integer, Integer>();
        initDate(); //初始化
    }

    /**
     * Seeds one entry per index from 0 to size minus one; getView unboxes the isSelected entry for
     * its position, so every position shown needs one, and an empty list leaves both maps empty.
     */
    private void initDate() {
        for (int i = 0; i < goodsList.size(); i++) {
            getIsSelected().put(i, false); // 初始化时全不显示CheckBox的选择框
            getNumbers().put(i, 1);// 初始化时全设为一份
        }
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public GetCartGoodsListOutBean.ResultEntity.CartListEntity getItem(int position) {
        return goodsList.get(position);
    }



    @Override
    public long getItemId(int position) {
        return position;
    }

    ViewHolder viewHolder;
    int status;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its holder in the tag, so only new rows inflate the
        // layout and bind widgets.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shoping_car_items, null);
            viewHolder= new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced before setChecked below, so a change callback from a recycled
        // row writes to the current position, and the value it writes equals the one already
        // stored.
        init(viewHolder,position);
        GetCartGoodsListOutBean.ResultEntity.CartListEntity data = this.getItem(position);
        Double.valueOf(data.goods.price);

        viewHolder.cbChoice.setChecked(getIsSelected().get(position));
        // setData later replaces this text with the entry's own num, so the entry's value is what
        // stays displayed.
        viewHolder.tvGoodsNums.setText(getNumbers().get(position).toString());

        if (getIsSelected().get(position)) {
            viewHolder.cbChoice.setChecked(true);
        } else {
            viewHolder.cbChoice.setChecked(false);
        }
        viewHolder.setData(context,data ,position);

        return convertView;
    }

    //点击时改变选中状态
    private void init(final ViewHolder viewHolder, final int position) {

        viewHolder.cbChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSelected.put(position,true);
                getIsSelected().put(position, isChecked);
                viewHolder.cbChoice.setChecked(getIsSelected().get(position));
                Iterator iter = isSelected.entrySet().iterator();
                List<Boolean> array = new ArrayList<>();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    Integer key = (Integer) entry.getKey();
                    Boolean val = (Boolean) entry.getValue();
                    array.add(val);
                }
            }
        });

    }

    /**
     * All four maps follow this pattern: static fields keyed by row position whose setters replace
     * the map for every caller.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ShopingCarAdapter.isSelected = isSelected;
    }
    private static HashMap<Integer, Integer> numbers;

    public static HashMap<Integer, Integer> getNumbers() {
        return numbers;
    }

    public static void setNumbers(HashMap<Integer, Integer> numbers) {
        ShopingCarAdapter.numbers = numbers;
    }
    private static HashMap<Integer, Double> prices;

    public static HashMap<Integer, Double> getPrices() {
        return prices;
    }

    public static void setPrices(HashMap<Integer, Double> prices) {
        ShopingCarAdapter.prices = prices;
    }
    private static HashMap<Integer, Integer> goodId ;

    public static HashMap<Integer, Integer> getGoodId() {
        return goodId;
    }

    public static void setGoodId(HashMap<Integer, Integer> goodId) {
        ShopingCarAdapter.goodId = goodId;
    }
    /**
     * Inner rather than static so its click handlers can call the adapter's notifyDataSetChanged
     * and write the adapter's num field.
     */
    class ViewHolder {
        @Bind(R.id.cb_choice_shop)
        CheckBox cbChoiceShop;
        @Bind(R.id.cb_choice)
        CheckBox cbChoice;
        @Bind(R.id.tv_shoping)
        ImageView tvShoping;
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
        @Bind(R.id.tv_reduce)
        TextView tvReduce;
        @Bind(R.id.tv_goods_nums)
        TextView tvGoodsNums;
        @Bind(R.id.tv_add)
        TextView tvAdd;
        @Bind(R.id.card_view)
        CardView cardView;
        @Bind(R.id.ship_line)
        LinearLayout shipLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row from the entry and writes num, line total and goods id back into the
         * shared list at the same position.
         */
        public void setData(final Context context, final GetCartGoodsListOutBean.ResultEntity.CartListEntity data, final int position) {

            // Only null data is skipped; goods and shop inside it are dereferenced directly, so
            // each entry must carry them.
            if (data != null) {
                //isVisibility决定是否显示分隔线
                boolean isVisibility = data.isVisibility;

                if (isVisibility) {
                    shipLine.setVisibility(View.VISIBLE);
                } else {
                    shipLine.setVisibility(View.GONE);
                }
                tvShopingTitle.setText(data.goods.shop.shopName);
                Double price = data.goods.price;//单价
                tvGoodsTitle.setText(data.goods.title);
                tvGoodsPrice.setText("\uffe5" + price);
                // The image address is Constant.GOODS_ADDR followed by the entry's thumb path; if
                // loading fails the item drawable is shown instead.
                Glide.with(context).load(Constant.GOODS_ADDR + data.goods.thumb)
                        .error(R.drawable.item)
                        .into(imgGoodsPicture);
                GoodsSpecsJson goodsSpec = new GoodsSpecsJson();
                // Example: a spec array of color red and size L becomes "color:red / size:L"; the
                // separator is skipped after the last pair, and an empty or null string clears the
                // text.
                if (!TextUtils.isEmpty(data.goods.goodsSpecsJson)) {
                    Type type = new TypeToken<List<GoodsSpecsJson.GoodsSpecsJsonEntity>>() {}.getType();
                    goodsSpec.goodsSpecsJson = (List) GsonUtils.parseJSONArray(data.goods.goodsSpecsJson, type);//这里是一系列的规格参数（颜色，尺寸。。。）
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < goodsSpec.goodsSpecsJson.size(); i++) {
                        String s = goodsSpec.goodsSpecsJson.get(i).specName + ":" + goodsSpec.goodsSpecsJson.get(i).specValue;
                        buffer.append(s);
                        if (i != goodsSpec.goodsSpecsJson.size() - 1) {
                            buffer.append(" / ");
                        }
                    }
                    tvGoodsColor.setText(buffer);
                } else {
                    tvGoodsColor.setText("");
                }
                //获取数量
                num = data.num;
                tvGoodsNums.setText(String.valueOf(num));
                //价格
                totalPrice = price * num;
                goodsList.get(position).setNum(num);
                goodsList.get(position).setPrice(totalPrice);
                //将商品id存入对应条目
                int goodsId = data.goods.goodsId;
                goodsList.get(position).setGoodsid(goodsId);

                tvReduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The count comes from the displayed text, which setData keeps equal to
                        // data.num; text that is not an integer would make parseInt throw
                        // NumberFormatException.
                        String numString = tvGoodsNums.getText().toString();
                        int num = Integer.parseInt(numString);
                        // At 1 the tap does nothing, so this button never takes the quantity below
                        // 1.
                        if (num > 1) {
                            num--;
                            tvGoodsNums.setText(String.valueOf(num));
                            data.num = num;
                            // The redraw reruns setData for visible rows, which recomputes the
                            // line total from the new num.
                            notifyDataSetChanged();
                        }
                    }
                });

                tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String numString = tvGoodsNums.getText().toString();
                        int num = Integer.parseInt(numString);
                        num++;
                        tvGoodsNums.setText(String.valueOf(num));
                        data.num = num;
                        notifyDataSetChanged();
                    }
                });
            }

        }
    }
}
