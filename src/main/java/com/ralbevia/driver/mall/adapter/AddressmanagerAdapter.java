/*
 * Fills a list of shipping addresses, one row per SaListEntity, and gives each row a right-side
 * strip with delete, edit and make-default buttons. getView reuses a recycled row's ViewHolder
 * through the row's tag, sizes the strip, and wires the three buttons to the one
 * onRightItemClickListener. It then calls ViewHolder.setData to write the text and the
 * default-address marker. Each click reports the button's parent view and the position, then the
 * address id or the entity, and a listener must be set with setOnRightItemClickListener before any
 * click has an effect.
 */
package com.ralbevia.driver.mall.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetShipAddressListOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class AddressmanagerAdapter extends ListDataAdapter<GetShipAddressListOutBean.ResultEntity.SaListEntity> {
    /**
     * Holds the holder of the row getView handled last; each call overwrites it, so it is not
     * per-row state.
     */
    ViewHolder viewHolder;
    private int mRightWidth = 0;
    /**
     * Stays null until setOnRightItemClickListener is called, and every click handler checks it
     * and does nothing while it is null.
     */
    private onRightItemClickListener mListener = null;
    //在构造函数中将右侧按钮的宽度传递进来
    public AddressmanagerAdapter( Context context, List<GetShipAddressListOutBean.ResultEntity.SaListEntity> list, int rightWidth ) {
        super(context, list);
        mRightWidth = rightWidth;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is stored as the tag; otherwise the tag stored here is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.address_manager_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GetShipAddressListOutBean.ResultEntity.SaListEntity data = getItem(position);
        final int  addressId=data.shipAddressId;
        // isDefault is compared as text, so a row is the default only when the value prints as 1;
        // for example, 1 matches, while 0 or 2 do not.
        final String  defaultSatues = String.valueOf(data.isDefault);
        LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        viewHolder.itemRight.setLayoutParams(lp1);
        // A default row hides the make-default button. In both branches the strip ends up with a
        // fixed width of 360 pixels and full height.
        if(defaultSatues.equals("1")){
            viewHolder.itemRightTop.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(360,LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.itemRight.setLayoutParams(lp2);
        }else{
            viewHolder.itemRightTop.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(360,LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.itemRight.setLayoutParams(lp2);
        }
        // position and addressId are captured when the row is bound. A recycled row gets a new
        // listener that replaces the old one, so clicks always carry the values of the row now
        // shown.
        viewHolder.itemRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onRightItemClick((View) v.getParent(), position);
                    mListener.remove(addressId);
                }
            }
        });
        // Edit passes the whole entity rather than its id, so the listener gets every field of the
        // address.
        viewHolder.itemRightAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.editItemClick((View) v.getParent(), position);
                    mListener.edit(data);
                }
            }
        });

        viewHolder.itemRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.DefaultItemClick((View) v.getParent(), position);
                    mListener.isDefault(addressId);

                }
            }
        });
        // The holder's setData writes the visible text after the buttons are wired.
        viewHolder.setData(context,data,position);
        return convertView;
    }

    //创建ViewHolder


    static class ViewHolder {
        @Bind(R.id.receiver)
        TextView receiver;
        @Bind(R.id.phoneNum)
        TextView phoneNum;
        @Bind(R.id.receiverAddress)
        TextView receiverAddress;
        @Bind(R.id.tv_default)
        TextView tvDefault;
        @Bind(R.id.hidden)
        LinearLayout hidden;
        @Bind(R.id.item_right_txt)
        TextView itemRightTxt;
        @Bind(R.id.item_right_add)
        TextView itemRightAdd;
        @Bind(R.id.item_right_top)
        TextView itemRightTop;
        @Bind(R.id.item_right)
        LinearLayout itemRight;
        @Bind(R.id.card_view)
        LinearLayout cardView;

        private int hiddenVisibility;
        private ColorStateList defaultTextColors;
        private Drawable[] defaultDrawables;

        /**
         * Binds the fields first, then saves the hidden view's visibility and tvDefault's text
         * colours and compound drawables as inflated. setData restores them when a recycled row
         * shows a non-default address.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            hiddenVisibility = hidden.getVisibility();
            defaultTextColors = tvDefault.getTextColors();
            defaultDrawables = tvDefault.getCompoundDrawables();
        }
        /**
         * Does nothing for a null entity. Each call stores this row's id through
         * Config.setAddressId, so after a pass over the list the stored id is that of the last row
         * bound.
         */
        public void setData(Context ctx,GetShipAddressListOutBean.ResultEntity.SaListEntity data,int position){

            if(data!=null){
                final int  shipAddressId=data.shipAddressId;
                Config.setAddressId(shipAddressId+"");
                final String  defaultSatues = String.valueOf(data.isDefault);
                receiver.setText(data.receiver);
                phoneNum.setText(data.phoneNum);
                // The address is the plain concatenation of province, city, region and street,
                // with no separator.
                receiverAddress.setText(data.provinceName + data.cityName + data.regionName + data.street);
                // For the default address, 1 is saved under the Hawk key isDefault, the hidden
                // view is shown, and tvDefault gets a fixed text colour, a transparent background
                // and the selected01 drawable below its text.
                if(defaultSatues.equals("1")){
                    Hawk.put("isDefault",defaultSatues);
                    hidden.setVisibility(View.VISIBLE);
                    tvDefault.setTextColor(0xffff8400);
                    tvDefault.setBackgroundColor(0x00ffffff);
                    Drawable drawable= ctx.getResources().getDrawable(R.drawable.selected01);
                    // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                    // size is used.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvDefault.setCompoundDrawables(null,null,null,drawable);
                }else{
                    // Puts back the look saved in the constructor, undoing the visibility, colour
                    // and drawable that a default row left on this recycled view.
                    hidden.setVisibility(hiddenVisibility);
                    tvDefault.setTextColor(defaultTextColors);
                    tvDefault.setCompoundDrawables(defaultDrawables[0],defaultDrawables[1],defaultDrawables[2],defaultDrawables[3]);
                }
            }
        }

    }
    public void setOnRightItemClickListener( onRightItemClickListener listener ) {
        mListener = listener;
    }

    /**
     * Each button click calls one view-and-position method and then one data method, in that
     * order: onRightItemClick then remove, editItemClick then edit, DefaultItemClick then
     * isDefault.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
        void editItemClick(View v, int position);
        void DefaultItemClick(View v, int position);
        void edit(GetShipAddressListOutBean.ResultEntity.SaListEntity data);
        void remove(int addressId);
        void isDefault(int addressId);

    }
}
