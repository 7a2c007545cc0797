/*
 * Fills a list of oil cards, one row per CardListEntity, and gives each row a right-side strip
 * with delete, edit and make-default buttons. getView reuses a recycled row's ViewHolder through
 * the row's tag, sizes the strip, and wires the buttons to the one onRightItemClickListener. It
 * then calls setData to write the owner, number, card-type label and default marker. Button clicks
 * have no effect until setOnRightItemClickListener has been called.
 */
package com.ralbevia.driver.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralbevia.driver.Config;
import com.ralbevia.driver.R;
import com.ralbevia.driver.model.bean.GetOilCardListOutBean;
import com.melvolio.flroid.mvp.ListDataAdapter;

import java.util.List;

public class OilCardManagerAdapter extends ListDataAdapter<GetOilCardListOutBean.ResultEntity.CardListEntity> {

    ViewHolder viewHolder;
    private int mRightWidth = 0;
    /**
     * Stays null until a listener is set, and every click handler checks it before calling.
     */
    private onRightItemClickListener mListener = null;
    //在构造函数中将右侧按钮的宽度传递进来
    public OilCardManagerAdapter( Context context, List<GetOilCardListOutBean.ResultEntity.CardListEntity> list, int rightWidth ) {
        super(context, list);
        mRightWidth = rightWidth;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // With no recycled row, one is inflated and its holder is stored as the tag; otherwise
        // that tag is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.oil_card_manager_items, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final GetOilCardListOutBean.ResultEntity.CardListEntity data = getItem(position);
        final int  oilCardId=data.cardId;
        final String  defaultSatues = String.valueOf(data.isDefault);
        LinearLayout.LayoutParams lp1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        viewHolder.itemRight.setLayoutParams(lp1);
        // A card is the default only when isDefault prints as 1. The default card hides its
        // make-default button, and both branches give the strip a fixed 360-pixel width.
        if (defaultSatues.equals("1")){
            viewHolder.itemRightTop.setVisibility(View.GONE);
            LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(360,LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.itemRight.setLayoutParams(lp2);
        }else{
            viewHolder.itemRightTop.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp2=new LinearLayout.LayoutParams(360,LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.itemRight.setLayoutParams(lp2);
        }
        // Delete reports the parent view and position, then the captured card id; a recycled row's
        // new listener replaces the old one.
        viewHolder.itemRightTxt.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (mListener != null){
                    mListener.onRightItemClick((View) v.getParent(), position);
                    mListener.remove(oilCardId);
                }
            }
        } );
        // Unlike delete, edit and make-default each make a single call: edit with the whole
        // entity, and isDefault with the card id.
        viewHolder.itemRightAdd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (mListener != null){
                    mListener.edit(data);
                }
            }
        } );
        viewHolder.itemRightTop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (mListener != null){
                    mListener.isDefault(oilCardId);
                }
            }
        } );
        viewHolder.setData(context,data,position);
        return convertView;
    }

    //创建ViewHolder


    static class ViewHolder {
        @Bind(R.id.oil_name)
        TextView oilName;
        @Bind(R.id.oil_type)
        TextView oilType;
        @Bind(R.id.oil_number)
        TextView oilNumber;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }



        /**
         * Does nothing for a null entity. type must not be null, because equals is called on it.
         */
        public void setData(Context ctx,GetOilCardListOutBean.ResultEntity.CardListEntity data,int position){

            if(data!=null){
                final String  type =data.type;
                final String  defaultSatues = String.valueOf(data.isDefault);
                oilName.setText(data.owner);
                oilNumber.setText(data.cardNum);
                // Type 1 and type 2 each get their own label text, colour and background. Any
                // other type leaves the label as the inflated or recycled view had it.
                if (type.equals(String.valueOf(1))){
                    oilType.setText("中国石油");
                    oilType.setTextColor(0xffff8400);
                    oilType.setBackgroundResource(R.drawable.oil_card_press);
                }else if (type.equals(String.valueOf(2))){
                    oilType.setText("中国石化");
                    oilType.setTextColor(0xff4caf50);
                    oilType.setBackgroundResource(R.drawable.oil_card_pet);
                }
                // A default card stores 1 through Config.setOilCardDefault and shows hidden. A
                // non-default row does not touch hidden, so hidden keeps whatever visibility the
                // view already had.
                if(defaultSatues.equals("1")){
                    Config.setOilCardDefault(defaultSatues);
                    hidden.setVisibility(View.VISIBLE);
                }
            }
        }

    }
    public void setOnRightItemClickListener( onRightItemClickListener listener ) {
        mListener = listener;
    }

    /**
     * onRightItemClick is called before remove on delete. editItemClick is declared here, but no
     * button in this adapter calls it.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
        void editItemClick(View v, int position);
        void edit(GetOilCardListOutBean.ResultEntity.CardListEntity data);
        void remove(int oilCardId);
        void isDefault(int oilCardId);

    }
}
