package com.ralbevia.driver.mall.adapter;

import android.content.Context;

import com.ralbevia.driver.base.adapter.BaseListSimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * The goods rows inside one order row of MallOrderListAdapter. Each goods map (goodsId,
 * productId, name, thumb, num, originalPrice, price, amount, goodsSpec, shipMoney, free, total,
 * exchangeState) fills the views of the row layout whose android:tag names its key, as in
 * BaseListSimpleAdapter; thumb is a picture address and loads into the tagged ImageView.
 */
public class MallOrderListItemAdapter extends BaseListSimpleAdapter {

    public MallOrderListItemAdapter(Context context, List<Map<String, Object>> data, int resource) {
        super(context, data, resource);
    }
}
