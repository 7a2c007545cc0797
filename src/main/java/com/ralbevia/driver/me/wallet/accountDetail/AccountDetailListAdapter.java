/*
 * Renders bill list entries into rows of account_detail_listitem. getView inflates a row only when
 * no recycled view is offered, and keeps a ViewHolder in the row's tag so later reuse skips the id
 * lookups. Every call refreshes all text views from the item at that position. setData turns the
 * numeric state and type codes into display labels and copies the serial number, trade time and
 * amount as given.
 */
package com.ralbevia.driver.me.wallet.accountDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.BillListOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class AccountDetailListAdapter extends ListDataAdapter<BillListOutBean.ResultBean.ListBean> {
    /**
     * This refers to the holder of the row most recently handled by getView and is overwritten on
     * each call.
     */
    ViewHolder viewHolder;

    public AccountDetailListAdapter(Context context, List<BillListOutBean.ResultBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent ignores any layout parameters set on the item's root
            // element.
            convertView = LayoutInflater.from(context).inflate(R.layout.account_detail_listitem, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        BillListOutBean.ResultBean.ListBean item = getItem(position);
        viewHolder.setData(context, item);
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.tvSerialNum)
        TextView tvSerialNum;
        @Bind(R.id.tvState)
        TextView tvState;
        @Bind(R.id.tvTradeT)
        TextView tvTradeT;
        @Bind(R.id.tvMoney)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void setData(Context context, BillListOutBean.ResultBean.ListBean item) {
            // State 0 shows success, 1 shows processing, and any other value shows failure.
            if (item.state == 0) {
                tvState.setText("成功");
            } else if (item.state == 1) {
                tvState.setText("正在处理");
            } else {
                tvState.setText("失败");

            }
            // Type 0 shows refund, 1 top-up and 2 withdrawal, and every other value is labelled
            // freight.
            if (item.type == 0) {
                tvType.setText("退款");

            } else if (item.type == 1) {
                tvType.setText("充值");

            } else if (item.type == 2) {
                tvType.setText("提现");
            } else {
                tvType.setText("运费");
            }

            // The serial number gets a label prefix, while the trade time and amount are shown
            // without formatting.
            tvSerialNum.setText("流水号：" + item.serial_num);
            tvTradeT.setText(item.trade_t);
            tvMoney.setText(item.money);
        }
    }

}
