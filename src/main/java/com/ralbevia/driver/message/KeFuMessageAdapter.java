/*
 * Feeds customer-service notice entries into a list, one row per entry of the
 * QueryCustomNoticesOutBean list. getView inflates a row only when no recycled view is offered,
 * pairs it with a ViewHolder stored in the row's tag, and on reuse reads the holder back from the
 * tag instead of binding again. The holder's constructor lets ButterKnife fill its fields, and
 * setData then copies the entry's content and creation date into two of them.
 */
package com.ralbevia.driver.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.QueryCustomNoticesOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class KeFuMessageAdapter extends ListDataAdapter<QueryCustomNoticesOutBean.ResultEntity.ListEntity> {

    /**
     * Holds whichever holder the last getView call used; every call overwrites it, so it means
     * nothing between calls.
     */
    ViewHolder viewHolder;
    private AdapterListenter adapterListenter;

    public KeFuMessageAdapter(Context context, List<QueryCustomNoticesOutBean.ResultEntity.ListEntity> listEntityList) {
        super(context, listEntityList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.message_kefu_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueryCustomNoticesOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context, data);
        return convertView;
    }

    public void setClickListener(AdapterListenter adapterListenter) {
        this.adapterListenter = adapterListenter;
    }

    public static interface AdapterListenter{

    }

    class ViewHolder {
        @Bind(R.id.message_image)
        ImageView messageImage;
        @Bind(R.id.message_type)
        TextView messageType;
        @Bind(R.id.message_time)
        TextView messageTime;
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.textView37)
        TextView textView37;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * With null data nothing is written, so a recycled row keeps the texts of the entry it
         * showed before; the other three bound views keep what the layout or an earlier use gave
         * them.
         */
        public void setData(Context context, QueryCustomNoticesOutBean.ResultEntity.ListEntity data) {
            if (data != null) {
                message.setText(data.content);
                messageTime.setText(data.createDate);
            }
        }

    }
}
