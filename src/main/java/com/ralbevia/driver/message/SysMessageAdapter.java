/*
 * Adapts system-notice entries to list rows. A row's layout is inflated only when no recycled view
 * is offered, and its ViewHolder is stored in the row's tag so later calls reuse the bound child
 * views. getView then fetches the entry for the position and lets the holder write the entry's
 * content and creation date into the row.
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
import com.ralbevia.driver.model.bean.QuerySystemNoticesOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class SysMessageAdapter extends ListDataAdapter<QuerySystemNoticesOutBean.ResultEntity.ListEntity> {

    private AdapterListenter adapterListenter;

    public SysMessageAdapter(Context context, List<QuerySystemNoticesOutBean.ResultEntity.ListEntity> data) {
        super(context, data);
    }

    public interface AdapterListenter {
    }

    /**
     * Holds whichever holder getView handled last; each call overwrites it before using it.
     */
    ViewHolder viewHolder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the inflater does not apply layout params from the
            // item's root element.
            convertView = LayoutInflater.from(context).inflate(R.layout.message_sys_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows come from this adapter's own inflation, so their tag holds the holder
            // stored when they were created.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QuerySystemNoticesOutBean.ResultEntity.ListEntity data = getItem(position);
        viewHolder.setData(context, data);
        return convertView;

    }


    public void setClickListener(AdapterListenter listener) {
        adapterListenter = listener;
    }

    /**
     * viewholder
     */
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
         * A null entry leaves the row's previous text in place, and only content and createDate
         * are written; the other three views keep their layout values.
         */
        public void setData(Context context, QuerySystemNoticesOutBean.ResultEntity.ListEntity data) {
            if (data != null) {
                message.setText(data.content);
                messageTime.setText(data.createDate);
            }
        }
    }
}
